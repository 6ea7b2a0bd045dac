/*
 * Broadcast receiver that dismisses the notification with id 104 when the incoming intent carries
 * type 104.
 */
package com.sylanor.common.serice;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotifyClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which fails the check below, so such a broadcast does
        // nothing.
        int intType = intent.getIntExtra("type", -1);
        if (intType == 104) {
            NotificationManager notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(104);
        }

    }
}
