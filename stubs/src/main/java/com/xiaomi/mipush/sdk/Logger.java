/*
 * Stand-in for the Xiaomi push SDK (MiPush), which the registry does not serve: holds the
 * app-supplied logger that the push client writes to (android.util.Log until one is set).
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static final String TAG = "MiPush";
    private static volatile LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        if (newLogger != null) {
            newLogger.setTag(TAG);
        }
    }

    static void log(String content) {
        LoggerInterface l = logger;
        if (l != null) {
            l.log(content);
        } else {
            Log.d(TAG, content);
        }
    }
}
