package com.hl.uikit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Tells the user something failed; may be called from any thread.
 */
fun Context.toastFailure(message: CharSequence) {
    val app = applicationContext
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}
