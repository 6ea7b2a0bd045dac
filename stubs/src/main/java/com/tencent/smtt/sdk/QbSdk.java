/*
 * Stand-in for the Tencent X5 (TBS) SDK's entry point. The X5 browser core is a renderer that the real
 * SDK downloads from its vendor's servers at run time, which cannot be had here: this stand-in reports
 * that the core is not available, so the app's web views run on the platform WebView, as the real SDK
 * does without its core. Clearing the web view cache clears the platform WebView's.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static Map<String, Object> settings;
    private static boolean downloadWithoutWifi;
    private static TbsListener listener;

    public static void initTbsSettings(Map<String, Object> map) {
        settings = map;
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    /** Kept for a core download, which never happens here. */
    public static void setTbsListener(TbsListener tbsListener) {
        listener = tbsListener;
    }

    /** No X5 core: both callbacks come on the main thread, the view's with false (the platform WebView). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static void clearAllWebViewCache(Context context, boolean isClearCookie) {
        new WebView(context).clearCache(true);
        WebStorage.getInstance().deleteAllData();
        if (isClearCookie) {
            CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
