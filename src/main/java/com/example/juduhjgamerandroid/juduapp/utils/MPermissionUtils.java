/*
 * Requests runtime permissions and routes the answer back to one listener. If every permission is
 * already granted, the listener is called at once. Otherwise the request code and listener are
 * stored in static fields, and the screen must forward its onRequestPermissionsResult here. Only
 * one request can be pending: a new request replaces the stored listener.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions; the listener hears the answer at once when all are already
 * granted, else when the screen passes the result to onRequestPermissionsResult.
 */
public class MPermissionUtils {
    private static int mRequestCode;
    /**
     * Cleared once an answer is delivered, so a repeated result callback does nothing.
     */
    private static OnPermissionListener mListener;

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        if (granted(activity, permissions)) {
            listener.onPermissionGranted();
        } else {
            mRequestCode = requestCode;
            mListener = listener;
            // The system answers in the activity's onRequestPermissionsResult, which must pass the
            // same arguments to this class's version.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void requestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, OnPermissionListener listener) {
        // getContext is null while the fragment is not attached.
        if (granted(fragment.getContext(), permissions)) {
            listener.onPermissionGranted();
        } else {
            mRequestCode = requestCode;
            mListener = listener;
            // Fragment.requestPermissions delivers the result to the fragment's own callback, not
            // the activity's.
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result for another code, say 2 while 1 is pending, is ignored and the stored listener
        // is kept.
        if (mListener == null || requestCode != mRequestCode) {
            return;
        }
        OnPermissionListener listener = mListener;
        mListener = null;
        // One refusal denies the whole request: results [GRANTED, DENIED] call onPermissionDenied
        // once.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied();
                return;
            }
        }
        listener.onPermissionGranted();
    }

    private static boolean granted(Context context, String[] permissions) {
        // An empty permissions array counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
