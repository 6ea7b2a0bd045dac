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

    /** No X5 core to set up: the settings are not used. */
    public static void initTbsSettings(Map<String, Object> map) {
    }

    /** No core download: nothing to allow. */
    public static void setDownloadWithoutWifi(boolean enabled) {
    }

    /** No core download, so the listener never hears of one. */
    public static void setTbsListener(TbsListener tbsListener) {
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
