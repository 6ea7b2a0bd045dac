/*
 * Hands the capture to the camera app. capture picks a file under the app's external DCIM folder,
 * or internal files, passes it as EXTRA_OUTPUT through FileProvider and remembers its path in
 * outputPath. onActivityResult then checks that file, and finishWith returns the result.
 * outputPath goes into the instance state, so the check still works if the activity is re-created
 * while the camera app is in front.
 */
package com.sylanor.app.main.capture

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.cg.baseproject.utils.android.ToastUtils
import java.io.File

/**
 * Takes a photo or records a video with the device's camera app, as the [CaptureFeature] allows
 * (for BOTH the user picks one first). Ends with the file's path in the "captureFilePath" extra
 * (RESULT_OK), or without it when nothing was captured (RESULT_CANCELED).
 */
class MyCaptureActivity : Activity() {

    private var outputPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path saved by onSaveInstanceState. It is null on a fresh start.
        outputPath = savedInstanceState?.getString(KEY_OUTPUT)
        // re-created while the camera app was open: its result is on the way
        if (savedInstanceState != null && outputPath != null) return
        // A missing feature extra, or one that is not a CaptureFeature, falls back to
        // ONLY_CAPTURE.
        when (intent.getSerializableExtra(EXTRA_FEATURE) as? CaptureFeature ?: CaptureFeature.ONLY_CAPTURE) {
            CaptureFeature.ONLY_CAPTURE -> capture(false)
            CaptureFeature.ONLY_RECORD -> capture(true)
            // Item 1 starts a video and item 0 a photo. Cancelling the dialog ends with
            // RESULT_CANCELED.
            CaptureFeature.BOTH -> AlertDialog.Builder(this)
                .setItems(arrayOf("拍照", "录像")) { _, which -> capture(which == 1) }
                .setOnCancelListener { finishWith(null) }
                .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_OUTPUT, outputPath)
    }

    private fun capture(video: Boolean) {
        // getExternalFilesDir can return null when shared storage is unavailable, so internal
        // filesDir is the fallback. mkdirs creates the capture folder when it is absent.
        val dir = File(getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: filesDir, "capture").apply { mkdirs() }
        // Names are IMG_ or VID_ plus the current milliseconds, ending in .jpg or .mp4.
        val file = File(dir, (if (video) "VID_" else "IMG_") + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
        outputPath = file.absolutePath
        // The authority must match a FileProvider registered as the package name plus
        // .fileprovider, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        // The grant flags let the camera app write into the content Uri it receives.
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: ActivityNotFoundException) {
            // With no camera app installed, the screen ends at once with RESULT_CANCELED.
            ToastUtils.showShort("未找到相机应用")
            finishWith(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAMERA) return
        val file = outputPath?.let { File(it) }
        // A zero-length file counts as no capture, even with RESULT_OK.
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            finishWith(file.absolutePath)
        } else {
            // The unused or empty file is removed, so failed attempts leave nothing in the capture
            // folder.
            file?.delete()
            finishWith(null)
        }
    }

    /** An Intent is returned either way, so the caller can read the (missing) path safely. */
    private fun finishWith(path: String?) {
        val result = Intent()
        path?.let { result.putExtra(EXTRA_CAPTURE_FILE_PATH, it) }
        setResult(if (path != null) RESULT_OK else RESULT_CANCELED, result)
        finish()
    }

    companion object {
        const val EXTRA_CAPTURE_FILE_PATH = "captureFilePath"
        private const val EXTRA_FEATURE = "capture_feature"
        private const val KEY_OUTPUT = "output_path"
        /**
         * This code is used only between this screen and the camera app. It is separate from the
         * caller's requestCode given to start.
         */
        private const val REQUEST_CAMERA = 1

        @JvmStatic
        fun start(activity: Activity, feature: CaptureFeature, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, MyCaptureActivity::class.java).putExtra(EXTRA_FEATURE, feature),
                requestCode
            )
        }
    }
}
