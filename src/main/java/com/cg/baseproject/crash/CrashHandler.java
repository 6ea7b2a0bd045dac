/*
 * A single shared handler put in place as the process's default for uncaught exceptions. init
 * saves whatever handler was there before and installs this one. uncaughtException then logs the
 * crash, tells the listener set by setCrashListener, and passes the crash on to the saved handler
 * unless isRelease is true. The listener may be set before or after init.
 */
package com.cg.baseproject.crash;

import android.content.Context;
import android.util.Log;

/**
 * Catches uncaught exceptions, logs them and hands them to the listener; in a debug build
 * (isRelease false) the previous handler still gets the crash.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public interface CrashListener {
        void onCrash(Thread thread, Throwable ex);
    }

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private CrashListener crashListener;
    private boolean isRelease;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context, boolean isRelease) {
        this.isRelease = isRelease;
        // Without this check a second init would save this handler as defaultHandler, and
        // forwarding would then call itself over and over.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setCrashListener(CrashListener crashListener) {
        this.crashListener = crashListener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), ex);
        if (crashListener != null) {
            crashListener.onCrash(thread, ex);
        }
        // When no previous handler was saved, nothing is forwarded in either mode. Otherwise the
        // crash ends here only in release.
        if (!isRelease && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
