/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve. There is no video engine here: init only records its configuration and logs.
 */
package com.hikvision.hatomplayer;

import android.content.Context;
import android.util.Log;

public class HatomPlayerSDK {
    private static Context context;
    private static String appKey;
    private static boolean debug;

    public static void init(Context ctx, String key, boolean isDebug) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
        debug = isDebug;
        Log.w("HatomPlayerSDK", "video player engine not available; init only recorded (debug=" + isDebug + ")");
    }
}
