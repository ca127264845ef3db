// Stand-in for NoticeView (ezy.ui.view): a TextSwitcher that shows the given lines one after another every few seconds.
package ezy.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;

public class NoticeView extends TextSwitcher implements Runnable {
    private static final int INTERVAL = 3000;
    private List<String> lines;
    private int index;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView text = new TextView(context);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            return text;
        });
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void start(List<String> lines) {
        this.lines = lines;
        index = 0;
        removeCallbacks(this);
        if (!lines.isEmpty()) {
            show(lines.get(0));
            postDelayed(this, INTERVAL);
        }
    }

    @Override
    public void run() {
        index = (index + 1) % lines.size();
        show(lines.get(index));
        postDelayed(this, INTERVAL);
    }

    // Writes the line into the view not shown now and shows it. TextSwitcher.setText picks that view from a field
    // that Robolectric's ViewAnimator shadow does not keep, so it would always write the same view.
    private void show(String line) {
        ((TextView) getChildAt(1 - getDisplayedChild())).setText(line);
        showNext();
    }
}
