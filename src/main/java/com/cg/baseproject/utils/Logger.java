/*
 * Wraps android.util.Log error, warning and debug calls so that nothing is written when
 * AppConfig.environment equals 1. The one-argument overloads log under the fixed tag
 * "zhgc.hs.hgc", and the two-argument ones use the caller's tag.
 */
package com.cg.baseproject.utils;

import android.util.Log;

import com.cg.baseproject.model.AppConfig;

public class Logger {

    public static void e(String msg) {
        if (!(AppConfig.environment == 1))
            Log.e("zhgc.hs.hgc", msg);
    }

    public static void e(String tag, String msg) {
        if (!(AppConfig.environment == 1))
            Log.e(tag, msg);
    }

    public static void w(String msg) {
        if (!(AppConfig.environment == 1))
            Log.w("zhgc.hs.hgc", msg);
    }

    public static void w(String tag, String msg) {
        if (!(AppConfig.environment == 1))
            Log.w(tag, msg);
    }

    public static void d(String msg) {
        if (!(AppConfig.environment == 1))
            Log.d("zhgc.hs.hgc", msg);
    }

    public static void d(String tag, String msg) {
        if (!(AppConfig.environment == 1))
            Log.d(tag, msg);
    }

}
