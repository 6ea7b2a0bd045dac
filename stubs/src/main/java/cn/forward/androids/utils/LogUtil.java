/*
 * Stand-in for the "Androids" utilities (1993hzw, cn.forward.androids), which the registry does not
 * serve: the error log helper, writing to android.util.Log.
 */
package cn.forward.androids.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg)); // Log rejects a null message
    }
}
