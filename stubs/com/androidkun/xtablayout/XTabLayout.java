// Stand-in for XTabLayout (com.androidkun.xtablayout): the design library's TabLayout plus setAllCaps for the tab titles.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllCaps(boolean allCaps) {
        setAllCaps(this, allCaps);
    }

    private static void setAllCaps(View view, boolean allCaps) {
        if (view instanceof TextView) {
            ((TextView) view).setAllCaps(allCaps);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setAllCaps(((ViewGroup) view).getChildAt(i), allCaps);
            }
        }
    }
}
