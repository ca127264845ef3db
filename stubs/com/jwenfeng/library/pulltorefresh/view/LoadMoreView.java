// Stand-in for jwenfeng PullToRefresh's LoadMoreView: the text shown below the content while loading more.
package com.jwenfeng.library.pulltorefresh.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadMoreView extends TextView {
    public LoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setBackgroundColor(0xFFFFFFFF);
        setText("正在加载...");
    }
}
