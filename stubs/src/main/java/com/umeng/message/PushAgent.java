/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve.
 * It keeps the configuration it is given. There is no Umeng push server here: registration hands
 * back a device token made on this machine (random, kept in the app's preferences, so the same
 * one on each start), and aliases are kept on this machine. Messages reach the app through the
 * message handler it sets (UmengMessageHandler.handleMessage), as the push channel would deliver them.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static final String PREFS = "umeng_push";
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler;
    private UmengMessageHandler messageHandler;
    private int displayNotificationNumber;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        // one application context in a process; a new one (a new app under a test host) gets its own agent
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public String getResourcePackageName() {
        return resourcePackageName != null ? resourcePackageName : context.getPackageName();
    }

    /** Hands this machine's device token to the callback on the main thread (made on first use). */
    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        // Only onSuccess is ever called here, while the real SDK can report onFailure.
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(deviceToken);
                }
            });
        }
    }

    /** Would report the app start to the push server; only logged here. */
    public void onAppStart() {
        Log.d(TAG, "onAppStart");
    }

    /** Keeps the alias of the given type for this device and reports success on the main thread. */
    public void addAlias(final String alias, final String type, final UTrack.ICallBack callback) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias_" + type, alias).apply();
        // This always reports success, while the real SDK can report a failed alias request.
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMessage(true, "alias " + type + " set");
                }
            });
        }
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }
}
