/*
 * Two static helpers: one looks for the app's own process among the running ones and checks its
 * importance, the other builds a notification titled with the app's label and shown with its icon,
 * then posts it under a tag and id.
 */
package com.zenvetia.message.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Message notifications of the teacher chat poll: whether the app is in front, and a status-bar
 * notification per new message (keyed by tag and message id).
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "message";

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which counts as not in front.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named like the package is looked at. FOREGROUND importance alone
            // counts, so a visible but covered app reads as not in front.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void showNotification(Context context, String tag, int id, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on, a notification needs a channel. Creating one that already exists
            // keeps the user's settings, so repeating it on every call is allowed.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setAutoCancel(true);
        // A later call with the same tag and id replaces this notification instead of adding
        // another.
        manager.notify(tag, id, builder.build());
    }
}
