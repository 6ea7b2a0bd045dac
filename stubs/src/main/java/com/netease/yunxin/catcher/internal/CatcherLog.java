/*
 * Stand-in for the NetEase YunXin crash catcher SDK, which the registry does not serve: its log,
 * written to the platform log.
 */
package com.netease.yunxin.catcher.internal;

import android.util.Log;

final class CatcherLog {

    static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    private CatcherLog() {
    }
}
