/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve:
 * the handler for arriving push messages. Notification messages are really shown in the status
 * bar; custom messages get no default handling.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengMessageHandler {
    private static final String CHANNEL_ID = "push";
    private static int nextId = 1;

    /** Shows the notification built by getNotification. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        if (context == null || msg == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        synchronized (UmengMessageHandler.class) {
            nm.notify(nextId++, getNotification(context, msg));
        }
    }

    /** Custom messages are not displayed; subclasses handle them. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /**
     * Builds the default notification: the message title and text, the app icon, and a tap that
     * opens the launcher activity with the message extras.
     */
    @SuppressWarnings("deprecation")
    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true);
        if (msg != null) {
            builder.setContentTitle(msg.title).setContentText(msg.text);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            if (msg != null) {
                for (Map.Entry<String, String> e : msg.extra.entrySet()) {
                    launch.putExtra(e.getKey(), e.getValue());
                }
            }
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags));
        }
        return builder.build();
    }
}
