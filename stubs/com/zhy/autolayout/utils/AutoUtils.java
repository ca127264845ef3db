// Stand-in for AndroidAutoLayout's AutoUtils (com.zhy.autolayout.utils): sizes are used as written, so autoSize leaves the view alone.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}
