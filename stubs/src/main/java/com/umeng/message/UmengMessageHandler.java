/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve:
 * the handler for arriving push messages. Notification messages are really shown in the status
 * bar, and a tap on one goes to the app's notification click handler (NotificationClickReceiver);
 * custom messages get no default handling.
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

public class UmengMessageHandler {
    private static final String CHANNEL_ID = "push";
    private static int nextId = 1;

    /** Takes a delivered message: "notification" messages are shown, the others are custom messages. */
    public void handleMessage(Context context, UMessage msg) {
        if ("notification".equals(msg.display_type)) {
            dealWithNotificationMessage(context, msg);
        } else {
            dealWithCustomMessage(context, msg);
        }
    }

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
            // Every message gets a new id and stays shown, so the display number kept on PushAgent
            // is not applied here, unlike the SDK, which caps the notifications shown.
            nm.notify(nextId++, getNotification(context, msg));
        }
    }

    /** Custom messages are not displayed; subclasses handle them. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /**
     * Builds the default notification: the message title and text, the app icon, and a tap that
     * hands the message to NotificationClickReceiver.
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
        if (msg != null) {
            Intent tap = new Intent(context, NotificationClickReceiver.class)
                    .putExtra(NotificationClickReceiver.MESSAGE, msg.raw.toString());
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getBroadcast(context, msg.raw.toString().hashCode(), tap, flags));
        }
        return builder.build();
    }
}
