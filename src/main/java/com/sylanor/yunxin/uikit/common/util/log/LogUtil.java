/*
 * Static wrappers over android.util.Log that prefix every tag with UIKit- and log a null message
 * as the text null.
 */
package com.sylanor.yunxin.uikit.common.util.log;

import android.util.Log;

/**
 * UIKit 日志
 */
public final class LogUtil {
    private static final String PREFIX = "UIKit-";

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
