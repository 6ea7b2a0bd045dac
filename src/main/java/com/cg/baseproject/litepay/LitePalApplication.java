package com.cg.baseproject.litepay;

import android.app.Application;
import android.content.Context;

/**
 * Application base that keeps the application context for the database ({@link LitePal}) and the
 * base library's helpers.
 */
public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        // Set in the constructor, before onCreate, so getContext works for anything the
        // application's onCreate starts.
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Finishes the app's screens; subclasses that track activities override it.
     */
    public void exitApp() {
    }
}
