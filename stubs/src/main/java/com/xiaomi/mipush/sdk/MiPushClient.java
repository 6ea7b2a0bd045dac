/*
 * Stand-in for the Xiaomi push SDK (MiPush), which the registry does not serve. Registration
 * needs the Xiaomi push service, so it only records the app id and logs that it is not
 * available; the real SDK reports the result later through its receiver, and none comes here.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String appId;

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        Logger.log("registerPush " + appId + ": push service not available");
    }
}
