/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve.
 * It keeps the configuration it is given, but registration and aliases need the Umeng push
 * server, so they report failure ("push service not available") through their callbacks.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PushAgent {
    private static final String TAG = "PushAgent";
    static final String UNAVAILABLE = "push service not available";
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler;
    private UmengMessageHandler messageHandler;
    private int displayNotificationNumber;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public String getResourcePackageName() {
        return resourcePackageName != null ? resourcePackageName : context.getPackageName();
    }

    /** Reports failure on the main thread: no device token can be obtained without the server. */
    public void register(final IUmengRegisterCallback callback) {
        Log.w(TAG, "register: " + UNAVAILABLE);
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure("-1", UNAVAILABLE);
                }
            });
        }
    }

    /** Would report the app start to the push server; only logged here. */
    public void onAppStart() {
        Log.d(TAG, "onAppStart (" + UNAVAILABLE + ")");
    }

    public void addAlias(String alias, String type, final UTrack.ICallBack callback) {
        Log.w(TAG, "addAlias " + type + ": " + UNAVAILABLE);
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMessage(false, UNAVAILABLE);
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
