package com.cg.baseproject.utils.android;

import android.content.Context;

/**
 * The height of the system status bar, for title bars drawn under it.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looked up by name among the platform's own dimensions.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform defines no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
