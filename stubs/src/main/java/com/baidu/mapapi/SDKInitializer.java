/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), which the registry does not serve. There is
 * no map engine here: initialisation only records the context and the chosen coordinate type.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        Log.w("SDKInitializer", "Baidu map engine not available; initialize only recorded");
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
