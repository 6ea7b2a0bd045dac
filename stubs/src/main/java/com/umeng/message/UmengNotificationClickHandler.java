/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve:
 * the handler for taps on push notifications. By default a tap opens the app's launcher
 * activity with the message extras.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    /** Called for a tapped notification; opens the launcher activity with the message extras. */
    public void handleMessage(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (msg != null) {
            for (Map.Entry<String, String> e : msg.extra.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        context.startActivity(intent);
    }
}
