// Stand-in for YCNotification (com.ycbjie.notificationlib): builds and posts a notification with chained settings.
package com.ycbjie.notificationlib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class NotificationUtils extends ContextWrapper {
    private static final String CHANNEL_ID = "default";
    private final NotificationManager manager;
    private boolean ongoing;
    private PendingIntent contentIntent;
    private String ticker;
    private Uri sound;
    private int priority;
    private long[] vibrate;

    public NotificationUtils(Context base) {
        super(base);
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息",
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void clearNotification() {
        manager.cancelAll();
    }

    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent intent) {
        this.contentIntent = intent;
        return this;
    }

    public NotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationUtils setVibrate(long[] pattern) {
        this.vibrate = pattern;
        return this;
    }

    public void sendNotification(int id, String title, String content, int icon) {
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(ongoing)
                .setContentIntent(contentIntent)
                .setTicker(ticker)
                .setSound(sound)
                .setPriority(priority)
                .setVibrate(vibrate)
                .build());
    }
}
