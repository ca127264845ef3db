// Stand-in for the Hyphenate IM SDK log helper (com.hyphenate.util.EMLog): writes to android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
