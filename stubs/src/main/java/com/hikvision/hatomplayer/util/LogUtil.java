/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: the SDK's logger, writing to the platform log.
 */
package com.hikvision.hatomplayer.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "HatomPlayer";

    private LogUtil() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
