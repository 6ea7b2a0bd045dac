/*
 * Tells whether code runs in a given process by testing the current pid's process name for a
 * suffix.
 */
package com.hl.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * If no running entry matches this pid, an empty name is tested instead.
 */
fun Context.isProcess(processName: String) =
    (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.find { it.pid == Process.myPid() }?.let { it.processName!! }
        .orEmpty().endsWith(processName)

fun Context.isMainProcess() = isProcess(applicationContext.packageName)
