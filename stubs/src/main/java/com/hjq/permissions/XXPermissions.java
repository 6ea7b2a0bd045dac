/*
 * Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions), which the
 * registry does not serve: the permission check. Runtime permissions are checked with the
 * platform; "android.permission.NOTIFICATION_SERVICE" (the library's name for "notifications are
 * allowed", not a platform permission) asks the NotificationManager.
 */
package com.hjq.permissions;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public final class XXPermissions {
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private XXPermissions() {
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        if (NOTIFICATION_SERVICE.equals(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return true;
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return nm == null || nm.areNotificationsEnabled();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
