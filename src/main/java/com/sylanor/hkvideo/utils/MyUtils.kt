package com.sylanor.hkvideo.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import android.view.View
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 视频工具: where captures and recordings are saved, and the Activity of a view.
 */
object MyUtils {

    /**
     * A new file path for a captured picture: Pictures/capture/<time>.jpg in the app's external
     * files (internal files when there is no external storage); the folder is made.
     */
    @JvmStatic
    fun getCaptureImagePath(context: Context): String =
        newFile(context, Environment.DIRECTORY_PICTURES, "capture", ".jpg")

    /**
     * A new file path for a local recording: Movies/record/<time>.mp4 in the app's external files
     * (internal files when there is no external storage); the folder is made.
     */
    @JvmStatic
    fun getLocalRecordPath(context: Context): String =
        newFile(context, Environment.DIRECTORY_MOVIES, "record", ".mp4")

    private fun newFile(context: Context, type: String, folder: String, suffix: String): String {
        val base = context.getExternalFilesDir(type) ?: File(context.filesDir, type)
        val dir = File(base, folder)
        dir.mkdirs()
        val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(dir, name + suffix).absolutePath
    }

    /**
     * The Activity that [view] belongs to.
     * @throws IllegalStateException when the view's context is not in an Activity
     */
    @JvmStatic
    fun getActivity(view: View): Activity {
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        throw IllegalStateException("view is not attached to an Activity context")
    }
}
