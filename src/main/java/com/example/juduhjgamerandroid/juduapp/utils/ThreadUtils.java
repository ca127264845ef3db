/*
 * Posts the runnable to the main looper's queue, so code on any thread can touch UI.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
