/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Internal helper of the stand-in: every callback and observer event is posted on the main
 * looper, as the callers expect to touch views from them.
 */
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    public static synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
