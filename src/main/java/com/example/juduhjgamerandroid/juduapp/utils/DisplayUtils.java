/*
 * Hides the soft keyboard on a touch down outside both the focused text field and a list of views
 * to ignore. It compares the raw screen coordinates of the touch with each view's on-screen
 * rectangle.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class DisplayUtils {
    /**
     * On a touch down outside the focused text field and outside excludeViews, hides the keyboard.
     */
    public static void hideInputWhenTouchOtherView(Activity activity, MotionEvent ev, List<View> excludeViews) {
        // Only the initial touch counts; moves and releases never hide the keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        for (View view : excludeViews) {
            if (isTouchInView(view, ev)) {
                return;
            }
        }
        // Nothing happens unless an EditText has focus.
        View focus = activity.getCurrentFocus();
        if (focus instanceof EditText && !isTouchInView(focus, ev)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private static boolean isTouchInView(View view, MotionEvent ev) {
        Rect rect = new Rect();
        // getGlobalVisibleRect gives screen coordinates, the same space as getRawX and getRawY.
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
