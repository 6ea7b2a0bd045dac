package com.hl.utils

import android.content.Context
import android.media.MediaScannerConnection

/**
 * Has the media scanner index a saved file, so it shows in the gallery.
 */
object ScanFileActionUtil {

    @JvmStatic
    fun scanMedia(context: Context, path: String) {
        // The application context, so a pending scan never holds an activity; no completion
        // callback.
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }
}
