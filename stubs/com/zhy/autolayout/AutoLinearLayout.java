// Stand-in for AndroidAutoLayout's AutoLinearLayout (com.zhy.autolayout): a plain LinearLayout, no design-size scaling.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
