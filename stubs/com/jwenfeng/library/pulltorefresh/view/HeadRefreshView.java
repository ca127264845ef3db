// Stand-in for jwenfeng PullToRefresh's HeadRefreshView: the text shown above the content while refreshing.
package com.jwenfeng.library.pulltorefresh.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class HeadRefreshView extends TextView {
    public HeadRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setBackgroundColor(0xFFFFFFFF);
        setText("正在刷新...");
    }
}
