package com.sylanor.app.main.web.jsbridge;

/**
 * Native handler of one call name the page can make with
 * {@code WebViewJavascriptBridge.callHandler(name, data, callback)}. It runs on the main thread;
 * data is the page's argument as text ("" when the page passed none), and function answers the
 * page's callback.
 */
public interface BridgeHandler {

    /**
     * Answer through function at most once; the page runs its callback for the first reply only.
     */
    void handler(String data, CallBackFunction function);
}
