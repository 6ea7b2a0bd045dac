/*
 * Stand-in for LitePal (org.litepal.guolindev:core), which the registry does not serve: the
 * Application base that keeps the application context for the database ({@link LitePal}) and the
 * base library's helpers.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /**
     * Returns null here until an instance is built, where LitePal throws instead.
     */
    public static Context getContext() {
        return sContext;
    }
}
