package com.sylanor.app.main.web.jsbridge.client

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * WebChromeClient that lets pages choose files (input type="file"): the chooser the page asks for
 * is started from activity, and the activity hands its result back through [onActivityResult].
 */
open class MyWebChromeClient(protected val activity: Activity) : WebChromeClient() {

    /** The page's file request still waiting for the chooser's result. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning false lets WebView handle the request itself.
        if (filePathCallback == null || fileChooserParams == null) return false
        // A page asks for one chooser at a time; an unanswered earlier request is cancelled.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        val intent = fileChooserParams.createIntent()
        if (fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
            // Asks the chooser for several files when the page's input allows more than one.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        return try {
            // The result reaches the page only if the activity passes its onActivityResult on to
            // this client.
            activity.startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER)
            true
        } catch (e: ActivityNotFoundException) {
            // Returning false lets WebView cancel the request itself.
            this.filePathCallback = null
            false
        }
    }

    /**
     * To be called from the activity's onActivityResult with every result; only the chooser's
     * result is used. The page gets the chosen files, or none when the chooser was cancelled.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) return
        // This is null when no request is waiting, for example when the chooser could not be
        // started.
        val callback = filePathCallback ?: return
        // Cleared before answering, so a repeated result cannot answer the same request twice.
        filePathCallback = null
        // A null value cancels the request, which leaves the page free to ask again.
        callback.onReceiveValue(chosenUris(resultCode, data))
    }

    private fun chosenUris(resultCode: Int, data: Intent?): Array<Uri>? {
        if (resultCode != Activity.RESULT_OK || data == null) return null
        val clipData = data.clipData
        // Several picks arrive in clipData. Items without a URI are dropped, so 3 items with one
        // missing give 2 files.
        if (clipData != null && clipData.itemCount > 0) {
            return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }.toTypedArray()
        }
        // A single pick arrives in data.data; with no URI the request is cancelled.
        return data.data?.let { arrayOf(it) }
    }

    companion object {
        /** Request code of the file chooser; the activity's other request codes must differ. */
        const val REQUEST_CODE_FILE_CHOOSER = 10500
    }
}
