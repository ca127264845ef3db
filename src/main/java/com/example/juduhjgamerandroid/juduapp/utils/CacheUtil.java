/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtil {

    /**
     * E.g. "0.00KB", "12.50KB", "1.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
        // Below 1 MiB the size is given in KB, otherwise in MB, both with base 1024: 2048 bytes
        // gives "2.00KB" and 1572864 gives "1.50MB".
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long getSize(File file) {
        // getExternalCacheDir can be null when external storage is unavailable, so null counts as
        // 0 bytes.
        if (file == null) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as empty.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes what is inside dir, keeping dir itself.
     */
    private static void clear(File dir) {
        if (dir == null || dir.listFiles() == null) {
            return;
        }
        for (File f : dir.listFiles()) {
            // Children are emptied first, because File.delete fails on a directory that is not
            // empty.
            if (f.isDirectory()) {
                clear(f);
            }
            f.delete();
        }
    }
}
