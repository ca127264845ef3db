// Stand-in for jwenfeng PullToRefresh's PullToRefreshLayout: a FrameLayout around one content child; dragging down at its top calls refresh(), dragging up at its bottom calls loadMore().
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.jwenfeng.library.pulltorefresh.view.LoadMoreView;

public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private View content, header, footer;
    private BaseRefreshListener listener;
    private boolean canRefresh = true;
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        setHeaderView(new HeadRefreshView(getContext()));
        setFooterView(new LoadMoreView(getContext()));
    }

    public void setHeaderView(View view) {
        removeView(header);
        header = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooterView(View view) {
        removeView(footer);
        footer = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void finishRefresh() {
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        footer.setVisibility(GONE);
    }

    /** 1 = pulled down at the top, -1 = pulled up at the bottom, 0 = neither. */
    private int pull(float dy, int distance) {
        if (dy > distance && canRefresh && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -distance && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return pull(ev.getY() - downY, touchSlop) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            // Unlike the library, the header does not follow the finger: once released past three
            // touch slops, it just appears and refresh is called.
            int pull = pull(ev.getY() - downY, 3 * touchSlop);
            if (pull == 1) {
                header.setVisibility(VISIBLE);
                listener.refresh();
            } else if (pull == -1) {
                footer.setVisibility(VISIBLE);
                listener.loadMore();
            }
        }
        return true;
    }
}
