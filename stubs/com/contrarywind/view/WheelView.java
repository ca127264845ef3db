// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): shows the current value between its neighbours; a vertical drag steps through the values.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the item and its neighbours as three text lines; a drag steps one item per line height,
 * with none of the library wheel's fling scrolling.
 */
public class WheelView extends TextView {
    private List<String> items = new ArrayList<>();
    private int current;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLines(3);
    }

    public void setItems(List<String> items) {
        this.items = items;
        setCurrentItem(current);
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        setText((current > 0 ? items.get(current - 1) : "") + "\n" + items.get(current) + "\n"
                + (current < items.size() - 1 ? items.get(current + 1) : ""));
    }

    public int getCurrentItem() {
        return current;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int steps = (int) ((lastY - event.getY()) / getLineHeight());
            if (steps != 0) {
                setCurrentItem(current + steps);
                lastY -= steps * getLineHeight();
            }
        }
        return true;
    }
}
