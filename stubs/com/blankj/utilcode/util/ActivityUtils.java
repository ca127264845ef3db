// Stand-in for AndroidUtilCode (com.blankj.utilcode): starting and finishing activities without a Context at hand.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityUtils {
    public static void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(Utils.app, cls));
    }

    // Started from the newest activity that is not finishing, else from the Application as a new task.
    public static void startActivity(Intent intent) {
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = Utils.ACTIVITIES.get(i);
            if (!a.isFinishing()) {
                a.startActivity(intent);
                return;
            }
        }
        Utils.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void finishAllActivities() {
        for (Activity a : new ArrayList<>(Utils.ACTIVITIES)) {
            a.finish();
        }
    }
}
