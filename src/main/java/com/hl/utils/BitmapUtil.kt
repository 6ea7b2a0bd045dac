/*
 * Downloads, saves and encodes bitmaps. The two suspend functions must run in a coroutine:
 * getBitmapFromUrl decodes an HTTP image on Dispatchers.IO, and saveBitmap writes a PNG on
 * Dispatchers.IO, then runs its callbacks on the caller's context.
 */
package com.hl.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Base64
import android.util.Log
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtil {
    private const val TAG = "BitmapUtil"
    /**
     * Returns Bitmap? from the withContext block: null when any exception is thrown, or when
     * BitmapFactory cannot decode the bytes, which still logs "finished".
     */
    suspend fun getBitmapFromUrl(imageUrl: String) = withContext(Dispatchers.IO) {
        var stream: InputStream? = null
        try {
            val connection = URL(imageUrl).openConnection() as HttpURLConnection
            connection.apply {
                doInput = true
                connect()
            }
            stream = connection.inputStream
            val bitmap = BitmapFactory.decodeStream(stream)
            Log.d(TAG, "image download finished. ---- $imageUrl")
            bitmap
        } catch (e: Exception) {
            Log.e(TAG, "get bitmap fail !", e)
            null
        } finally {
            // Runs on success and failure alike, so an opened stream is always closed; it stays
            // null if the connection fails first.
            stream?.close()
        }
    }

    suspend fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        saveName: String,
        failAction: () -> Unit = {},
        successAction: () -> Unit = {},
    ) {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If getExternalFilesDir returns null, File gets a null parent and uses saveName alone as
        // a relative path.
        val file = File(dir?.absolutePath, saveName)
        val isSaveSuccess = withContext(Dispatchers.IO) {
            // ImageUtils.save returns a Boolean that picks which callback runs.
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
        }
        if (isSaveSuccess) {
            val absolutePath = file.absolutePath
            // The path is passed to ScanFileActionUtil.scanMedia before successAction runs.
            ScanFileActionUtil.scanMedia(context, absolutePath)
            successAction()
        } else {
            failAction()
        }
    }

    /**
     * The bitmap as PNG, Base64-encoded (with line breaks every 76 characters); "" for null.
     */
    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }
}
