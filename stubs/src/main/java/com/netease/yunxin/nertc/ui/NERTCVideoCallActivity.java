/*
 * Stand-in for the NetEase audio/video call kit (NERTC call UI, com.netease.yunxin.nertc), which
 * the registry does not serve. Calls need the vendor's real-time media service, which is not part
 * of this build: starting a call only tells the user (a toast) that calls are not available.
 */
package com.netease.yunxin.nertc.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.netease.yunxin.nertc.model.UserModel;

public class NERTCVideoCallActivity {
    private static final String TAG = "NERTCVideoCall";

    private NERTCVideoCallActivity() {
    }

    /** Starts an audio call to the user. */
    public static void startAudioCallOther(Context context, UserModel user) {
        unavailable(context, "audio", user);
    }

    /** Starts a video call to the user. */
    public static void startCallOther(Context context, UserModel user) {
        unavailable(context, "video", user);
    }

    private static void unavailable(Context context, String kind, UserModel user) {
        Log.w(TAG, kind + " call to " + (user == null ? null : user.imAccid) + " not placed: no call service");
        if (context != null) {
            Toast.makeText(context, "音视频通话服务不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
