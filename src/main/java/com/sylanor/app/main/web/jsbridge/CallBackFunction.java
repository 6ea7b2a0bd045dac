package com.sylanor.app.main.web.jsbridge;

/**
 * The answer to one bridge call. For a call from the page it carries the native side's reply back
 * to the page's callback; for a call from native code ({@link BridgeWebView#callHandler}) it
 * receives the page's reply. The data is passed as text, usually JSON.
 */
public interface CallBackFunction {

    /**
     * A null reply from a native handler reaches the page as empty text.
     */
    void onCallBack(String data);
}
