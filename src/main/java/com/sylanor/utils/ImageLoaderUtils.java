/*
 * Tells whether an image load may start for a Context: false when it is, or directly wraps, a
 * finishing or destroyed Activity, true otherwise.
 */
package com.sylanor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 图片加载辅助类，防止ContextWrapper包装的Context问题"You cannot start a load for a destroyed activity"
 * */
public class ImageLoaderUtils {


    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper cw = (ContextWrapper) context;
            if (cw.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) cw.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Application and other non-Activity contexts always pass.
        return true;
    }


    private static boolean isDestroy(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
