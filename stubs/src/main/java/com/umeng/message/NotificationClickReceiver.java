/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve:
 * receives the tap on a push notification that UmengMessageHandler showed, and hands the message
 * to the click handler set on PushAgent (the default one when none is set). The app's manifest
 * declares it, as the SDK's own manifest would.
 */
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickReceiver extends BroadcastReceiver {
    /** The extra holding the message's JSON payload. */
    static final String MESSAGE = "umeng_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        UMessage msg;
        try {
            msg = new UMessage(new JSONObject(intent.getStringExtra(MESSAGE)));
        } catch (JSONException | NullPointerException e) {
            return;
        }
        UTrack.getInstance(context).trackMsgClick(msg);
        UmengNotificationClickHandler handler = PushAgent.getInstance(context).getNotificationClickHandler();
        (handler != null ? handler : new UmengNotificationClickHandler()).handleMessage(context, msg);
    }
}
