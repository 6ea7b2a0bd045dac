/*
 * Reads the screen height in pixels from the system display metrics.
 */
package com.cg.baseproject.utils.android;

import android.content.res.Resources;

/**
 * Screen size in pixels.
 */
public class ScreenUtils {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
