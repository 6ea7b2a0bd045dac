package com.sylanor.app.main.web

import com.cg.baseproject.utils.android.ToastUtils
import com.hjq.http.listener.OnDownloadListener
import java.io.File

/**
 * Progress of a file the page asked to download (fileDownLoadNew): the screen shows its loading
 * state while the download runs, and a finished file is handed to the media scanner so it shows
 * up in the phone's file and gallery apps.
 */
class BridgeDownloadListener(private val activity: BridgeActivity) : OnDownloadListener {

    override fun onStart(file: File) {
        activity.showLoading()
    }

    override fun onProgress(file: File, progress: Int) {
        // The loading state stays up until onEnd; no per-step display.
    }

    override fun onComplete(file: File) {
        logJs("fileDownLoadNew", "下载完成: ${file.absolutePath}")
        BridgeUtils.upToPicture(file)
    }

    override fun onError(file: File, e: Exception) {
        logJs("fileDownLoadNew", "下载失败: ${e.message}")
        ToastUtils.showShort("下载失败")
    }

    override fun onEnd(file: File) {
        activity.dismissLoading()
    }
}
