/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve:
 * message tracking and the alias callback. Tracking needs the Umeng server, so clicks are only
 * logged here.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final String TAG = "UTrack";
    private static UTrack instance;

    /** Receives the outcome of an alias operation such as PushAgent.addAlias. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    /** Would report the click to the push server; no server here, so it is only logged. */
    public void trackMsgClick(UMessage msg) {
        Log.d(TAG, "trackMsgClick not sent (push service not available): " + (msg == null ? null : msg.msg_id));
    }
}
