package com.hl.uikit.image.pictureselector

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.Executors

/**
 * Shrinks the picked photos before they are handed on: longest side at most 1920 px, upright,
 * JPEG at quality 80. Photos under 100 KB and GIFs are left as they are (reported with a null
 * result). With [isCameraShot] the copy is written beside the source and the source (a photo the
 * app just took) is deleted; otherwise the copy goes to the cache and the source is kept.
 *
 * Each source is reported on the main thread as onCallback(source.toString(), compressedPath).
 */
class MyCompressEngine(private val isCameraShot: Boolean = false) : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        val app = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        executor.execute {
            source.forEach { uri ->
                val key = uri.toString()
                val result = try {
                    compress(app, uri)
                } catch (e: Exception) {
                    null
                }
                main.post { call?.onCallback(key, result) }
            }
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        val size = sizeOf(context, uri)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        if (bounds.outMimeType == "image/gif" || size in 0 until IGNORE_BYTES) return null

        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = open(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val matrix = Matrix()
        if (scale < 1f) matrix.postScale(scale, scale)
        val degrees = open(context, uri)?.use {
            ExifInterface(it).rotationDegrees
        } ?: 0
        if (degrees != 0) matrix.postRotate(degrees.toFloat())
        if (!matrix.isIdentity) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        val sourceFile = if (uri.scheme == ContentResolver.SCHEME_CONTENT) null else uri.path?.let { File(it) }
        val dir = if (isCameraShot && sourceFile?.parentFile != null) sourceFile.parentFile!!
        else File(context.cacheDir, "compress").apply { mkdirs() }
        val target = File(dir, "IMG_CMP_${System.currentTimeMillis()}_${(0..9999).random()}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        if (isCameraShot && sourceFile != null && sourceFile != target) {
            sourceFile.delete()
        }
        return target.absolutePath
    }

    /** The size in bytes, -1 when unknown. */
    private fun sizeOf(context: Context, uri: Uri): Long =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        } else {
            uri.path?.let { File(it).length() } ?: -1L
        }

    private fun open(context: Context, uri: Uri): InputStream? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) context.contentResolver.openInputStream(uri)
        else uri.path?.let { File(it).takeIf(File::exists)?.inputStream() }

    private companion object {
        const val MAX_SIDE = 1920
        const val QUALITY = 80
        const val IGNORE_BYTES = 100 * 1024L
        val executor = Executors.newSingleThreadExecutor()
    }
}
