package com.example.juduhjgamerandroid.juduapp.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.juduhjgamerandroid.juduapp.base.MyApplication;

public class ZToast {
    /**
     * Shows a short toast; may be called from any thread (upload callbacks run off the main thread).
     */
    public static void showShort(String msg) {
        // Uses the application context, so the caller needs no Context of its own.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }
}
