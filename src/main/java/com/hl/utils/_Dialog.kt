package com.hl.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks the user to confirm: 确定 runs onConfirm, 取消 just closes the dialog.
 */
fun Context.popConfirmAndCancelDialog(title: CharSequence, message: CharSequence, onConfirm: () -> Unit) {
    // This must be an activity context with an AppCompat theme; the dialog shows at once.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("确定") { _, _ -> onConfirm() }
        .setNegativeButton("取消", null)
        .show()
}
