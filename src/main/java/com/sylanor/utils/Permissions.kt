package com.sylanor.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hl.uikit.reqPermissions

/**
 * Asks for permissions from an activity: onAllGranted when all are granted, onDenied otherwise
 * (the kit's [com.hl.uikit.reqPermissions] under the app's call shape).
 */
fun reqPermissions(
    activity: FragmentActivity,
    permissions: Array<String>,
    onDenied: () -> Unit,
    onAllGranted: () -> Unit
) = activity.reqPermissions(*permissions, onRequestFail = onDenied, onRequestSuccess = onAllGranted)

/**
 * The same, asked from a fragment.
 */
fun reqPermissions(
    fragment: Fragment,
    vararg permissions: String,
    onDenied: () -> Unit,
    onAllGranted: () -> Unit
) = fragment.reqPermissions(*permissions, onRequestFail = onDenied, onRequestSuccess = onAllGranted)
