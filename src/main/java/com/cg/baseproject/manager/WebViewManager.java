package com.cg.baseproject.manager;

import android.webkit.WebView;

/**
 * Switches on the WebView settings a page needs.
 */
public class WebViewManager {

    /**
     * Every method changes this one WebView's settings and returns this, so calls can be chained.
     */
    private final WebView webView;

    public WebViewManager(WebView webView) {
        this.webView = webView;
    }

    public WebViewManager enableJavaScript() {
        // Applies to pages loaded after the call.
        webView.getSettings().setJavaScriptEnabled(true);
        return this;
    }

    /**
     * Lets the page's script open windows (window.open) without a user gesture.
     */
    public WebViewManager enableJavaScriptOpenWindowsAutomatically() {
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        return this;
    }
}
