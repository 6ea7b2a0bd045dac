package com.hl.uikit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Asks for the permissions not yet granted (the system dialog), then runs onRequestSuccess if all
 * are granted, onRequestFail otherwise.
 */
fun Fragment.reqPermissions(
    vararg permissions: String,
    onRequestFail: () -> Unit = {},
    onRequestSuccess: () -> Unit
) {
    PermissionX.init(this).permissions(*permissions).request { allGranted, _, _ ->
        if (allGranted) onRequestSuccess() else onRequestFail()
    }
}

/**
 * The same as [Fragment.reqPermissions], asked from an activity.
 */
fun FragmentActivity.reqPermissions(
    vararg permissions: String,
    onRequestFail: () -> Unit = {},
    onRequestSuccess: () -> Unit
) {
    PermissionX.init(this).permissions(*permissions).request { allGranted, _, _ ->
        if (allGranted) onRequestSuccess() else onRequestFail()
    }
}
