/*
 * Collects helpers that let web-page bridge code save files and images to device storage.
 * Downloads run through EasyHttp bound to a LifecycleOwner and are named after the URL's last path
 * segment, while base64 images are decoded and written to DCIM. Both image paths end in
 * upToPicture, which asks the media scanner to index the saved file and confirms with a toast.
 */
package com.sylanor.app.main.web

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.TimeUtils
import com.cg.baseproject.utils.FileUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.DownloadRequest
import com.sylanor.common.MyApplication
import java.io.File
import java.io.IOException

/**
 * @ClassName: BridgeUtils
 */

class BridgeUtils {


    companion object {
        /**
         * 下载文件，抽离下载逻辑放这里
         */
        @JvmStatic
        fun downloadFile(lifecycleOwner: LifecycleOwner, url: String, onDownloadListener: OnDownloadListener){
            val downloadRequest = EasyHttp.download(lifecycleOwner)
                .method(HttpMethod.GET)
            // The file name is everything after the last slash, so ".../files/report.pdf" saves as
            // report.pdf in Downloads; with no slash, lastIndexOf gives -1, so the whole string
            // becomes the name.
            downloadRequest
                .file(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "", url.substring(url.lastIndexOf("/") + 1))) //设置下载保存的文件夹
                .url(url)
                .listener(onDownloadListener)
                .start()

        }

        /**
         * 下载图片，抽离下载逻辑放这里
         */
        @JvmStatic
        fun downloadPicture(lifecycleOwner: LifecycleOwner, url: String) {
            val downloadRequest = EasyHttp.download(lifecycleOwner)
                .method(HttpMethod.GET)
            // Unlike downloadFile, this saves into the storage root and supplies its own listener,
            // so callers get no progress or error callbacks.
            downloadRequest
                .file(File(
                    Environment.getExternalStorageDirectory().absolutePath,
                    url.substring(url.lastIndexOf("/") + 1)
                ))//设置下载保存的文件夹
                .url(url)
                .listener(object : OnDownloadListener {
                    override fun onStart(file: File) {
                    }
                    override fun onProgress(file: File, progress: Int) {
                    }
                    // The success toast shows first; upToPicture adds a second toast only if the
                    // file exists and is non-empty.
                    override fun onComplete(file: File) {
                        ToastUtils.showShort("下载成功")
                        upToPicture(file)
                    }
                    override fun onError(file: File, e: Exception) {
                        ToastUtils.showShort("下载失败")
                    }
                    override fun onEnd(file: File) {
                    }
                })
                .start()

        }


        /**
         * The saved name is the current time in epoch milliseconds plus .jpg, placed under DCIM.
         */
        @JvmStatic
        fun saveBase64ToFile(imgBase64: String?) {
            bitmapToFile(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + TimeUtils.getNowMills() + ".jpg",
                base64ToPicture(imgBase64), 1
            )
        }


        /**
         * base64转为bitmap
         */
        private fun base64ToPicture(imgBase64: String?): Bitmap? {
            // Only the second comma-separated piece is decoded, so "data:image/png;base64,AAAA"
            // yields the bytes of "AAAA"; null input fails on !!, and input with no comma fails on
            // the [1] index.
            val decode = Base64.decode(imgBase64!!.split(",")[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decode, 0, decode.size)
        }


        /**
         * 保存bitmap
         *
         * @param filePath 文件保存路径
         * @param bitmap   原图资源
         * @param quality  画质（未使用）
         */
        @Throws(IOException::class)
        private fun bitmapToFile(filePath: String, bitmap: Bitmap?, quality: Int) {
            // The bitmap is written before the scan request because upToPicture skips missing or
            // empty files.
            FileUtils.saveBitmap(bitmap, filePath)
            upToPicture(File(filePath))
        }

        internal fun upToPicture(saveFile: File) {
            // A missing or empty file gets neither a scan request nor a toast.
            if (saveFile.exists() && saveFile.length() > 0) {
                val uri = Uri.fromFile(saveFile)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                MyApplication.getInstance().sendBroadcast(intent)
                ToastUtils.showToast("保存成功")
            }
        }


    }

}
