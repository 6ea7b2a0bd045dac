/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Entry point of the in-process IM client: config and initSDK record their arguments, and
 * getService hands out the one instance of each service class. A LoginInfo given to config is
 * logged in (locally) when initSDK runs.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    private NIMClient() {
    }

    /**
     * Records the application context, the options and the login to resume (null for none).
     */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        LocalStore.context = context == null ? null
                : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        LocalStore.options = options != null ? options : new SDKOptions();
        LocalStore.configuredLogin = info;
    }

    /**
     * Marks the client ready, tells the lifecycle observers, then resumes the login given to
     * config if there was one.
     */
    public static void initSDK() {
        LocalStore.initialized = true;
        NIMSDK.getSdkLifecycleObserve().notifyInitComplete();
        LoginInfo info = LocalStore.configuredLogin;
        if (info != null && LocalStore.status != StatusCode.LOGINED) {
            getService(AuthService.class).login(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return LocalStore.service(clazz);
    }

    public static StatusCode getStatus() {
        return LocalStore.status;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        LocalStore.notificationConfig = config;
    }

    public static void toggleNotification(boolean on) {
        LocalStore.notificationEnabled = on;
    }
}
