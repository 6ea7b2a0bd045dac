/*
 * Shows toasts on the application context from any thread. Calls off the main thread are posted to
 * a Handler on the main looper, and empty or null messages are dropped.
 */
package com.cg.baseproject.utils.android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import org.litepal.LitePalApplication;

/**
 * Toasts on the application context, from any thread; empty messages are not shown.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread whichever thread calls show.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * Behaves the same as showShort.
     */
    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> Toast.makeText(LitePalApplication.getContext(), msg, duration).show();
        // On the main thread the toast is shown at once instead of waiting for a post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
