package com.example.juduhjgamerandroid.juduapp.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Logs msg in pieces, since the system log cuts long lines (whole JSON replies).
     */
    public static void e(String tag, String msg) {
        // Logs 3000-character pieces: 7000 characters log 3000, 3000 and 1000. An empty msg logs
        // nothing.
        for (int i = 0; i < msg.length(); i += 3000) {
            Log.e(tag, msg.substring(i, Math.min(msg.length(), i + 3000)));
        }
    }
}
