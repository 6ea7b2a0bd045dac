/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: the player's debug log switch.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private static boolean debug = true;

    private Debuger() {
    }

    public static void disable() {
        debug = false;
    }

    public static void printfLog(String msg) {
        if (debug) {
            Log.d("GSYVideoPlayer", String.valueOf(msg));
        }
    }
}
