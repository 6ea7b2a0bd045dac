package com.sylanor.app.main.web.jsbridge.client

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sylanor.app.main.web.jsbridge.BridgeWebView

/**
 * WebViewClient of a [BridgeWebView]: gives every page the bridge once it has loaded. Pages load
 * in the view as with a plain WebViewClient.
 */
open class MyClient(private val bridgeView: BridgeWebView) : WebViewClient() {

    /**
     * Marks the bridge as missing first, so native calls made while the new page loads are queued.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        bridgeView.onPageStarted()
    }

    /**
     * This can fire more than once for one page; the script returns early when the bridge already
     * exists.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        bridgeView.injectBridgeScript()
    }
}
