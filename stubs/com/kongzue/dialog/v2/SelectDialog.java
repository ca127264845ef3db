// Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2): a two-button confirmation dialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {
    public static void show(Context context, String title, String message,
                            String okText, DialogInterface.OnClickListener onOk,
                            String cancelText, DialogInterface.OnClickListener onCancel) {
        // A plain system AlertDialog; the library's show returns its own styled dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, onOk)
                .setNegativeButton(cancelText, onCancel)
                .show();
    }
}
