/*
 * Checks whether the app may draw overlay windows and opens the system screen where the user
 * grants it. The check picks a method by API level. The request screen returns its result to the
 * caller's activity under the given request code, after which the check can be run again.
 */
package com.sylanor.utils

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import java.lang.reflect.Method

object PermissionUtil{

    //检测悬浮窗权限
    @JvmStatic
    fun checkFloatPermission(context: Context): Boolean {
        // 区分 AppOpsManager和SYSTEM_ALERT_WINDOW
        val version = Build.VERSION.SDK_INT
        // Below API 19 there is no check, and the permission is assumed.
        if (version < Build.VERSION_CODES.KITKAT) {
            return true
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //4.4至6.0之间
            // On API 19 to 22 the app-ops check is reached through reflection; any reflective
            // failure, or a non-string service name, yields false.
            try {
                val clazz = Class.forName("android.content.Context")
                val field = clazz.getDeclaredField("APP_OPS_SERVICE")
                field.isAccessible = true
                val strAppOps = field.get(clazz)
                if (strAppOps !is String) return false
                val getAppOpsMethod: Method = clazz.getMethod("getSystemService", String::class.java)
                val objAppOps = getAppOpsMethod.invoke(context, strAppOps)
                val cls = Class.forName("android.app.AppOpsManager")
                val field1 = cls.getDeclaredField("MODE_ALLOWED")
                field1.isAccessible = true
                val checkOpMethod: Method = cls.getMethod("checkOp", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
                val result = checkOpMethod.invoke(objAppOps, 24, Binder.getCallingUid(), context.packageName) as Int
                // Granted only if checkOp returns the MODE_ALLOWED value read from AppOpsManager.
                return result == field1.getInt(cls)
            } catch (e: Exception) {
                return false
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return Settings.canDrawOverlays(context)
        } else { //8.0以后用
            val appOpsMgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", Process.myUid(), context.packageName)
            // A mode of ignored is also counted as granted here.
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED
        }
    }

    /* 请求悬浮窗控制界面*/
    @JvmStatic
    fun requestSettingCanDrawOverlays(activity: Activity, reqCode: Int) {
        // Below API 23 nothing is launched, so the caller's activity gets no result for reqCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            val uri: Uri = Uri.parse("package:" + activity.packageName)
            intent.data = uri
            activity.startActivityForResult(intent, reqCode)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            val uri: Uri = Uri.parse("package:" + activity.packageName)
            intent.data = uri
            activity.startActivityForResult(intent, reqCode)
        }
    }
}
