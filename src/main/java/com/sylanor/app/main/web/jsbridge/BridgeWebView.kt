package com.sylanor.app.main.web.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * A WebView whose pages and native code call each other by name.
 *
 * Page to native: the page script ([BRIDGE_SCRIPT]), run when a page has loaded, gives the page
 * WebViewJavascriptBridge.callHandler(name, data, callback). It hands (name, data, callbackId) to
 * the native object this view adds as window.[JS_INTERFACE_NAME]; the handler registered here
 * with [registerHandler] then runs on the main thread, and its [CallBackFunction] answers the
 * page's callback through WebViewJavascriptBridge._handleResponse(callbackId, data).
 *
 * Native to page: [callHandler] runs the handler the page registered with
 * WebViewJavascriptBridge.registerHandler(name, function (data, responseCallback) {...}); the
 * page's reply comes back through window.[JS_INTERFACE_NAME].respondToNative(callbackId, data).
 * Calls made before the current page has the bridge wait until it has.
 *
 * The page script is run by [MyClient][com.sylanor.app.main.web.jsbridge.client.MyClient], which
 * must be this view's WebViewClient for the bridge to work.
 */
@SuppressLint("AddJavascriptInterface")
class BridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Every handler, map and flag below is touched only on the main thread; this handler is how
     * other threads get there.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Native handlers by call name. */
    private val handlers = HashMap<String, BridgeHandler>()

    /** Callbacks of [callHandler] calls still waiting for the page's reply, by callback id. */
    private val responseCallbacks = HashMap<String, CallBackFunction>()

    /** Scripts of [callHandler] calls made while the current page had no bridge yet. */
    private val pendingCalls = ArrayList<String>()

    /** Whether the current page has run [BRIDGE_SCRIPT]. */
    private var bridgeReady = false

    private var nextCallbackId = 0L

    /**
     * Set once by destroy and checked again in posted work, because the page's thread can still
     * post after destroy has emptied the queue.
     */
    private var destroyed = false

    init {
        // Added before any page loads, so every page this view ever shows sees
        // window.AndroidBridge.
        addJavascriptInterface(NativeBridge(), JS_INTERFACE_NAME)
    }

    /**
     * Makes handler answer the page's calls named handlerName; a later registration under the
     * same name replaces it.
     */
    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        handlers[handlerName] = handler
    }

    /**
     * Calls the handler the page registered under handlerName with data; callBack, when given,
     * receives the page's reply on the main thread. A page with no handler of that name does not
     * reply.
     */
    fun callHandler(handlerName: String, data: String?, callBack: CallBackFunction?) {
        // Runs on the main thread so that the callback map, the queue and bridgeReady are only
        // changed there.
        runOnMain {
            var callbackId = ""
            if (callBack != null) {
                // An id looks like "native_cb_3_<millis>". The counter makes ids unique within
                // this view, and the time keeps them apart from ids of an earlier view.
                callbackId = "native_cb_" + (++nextCallbackId) + "_" + System.currentTimeMillis()
                responseCallbacks[callbackId] = callBack
            }
            val script = "WebViewJavascriptBridge._handleMessageFromNative(" +
                quote(handlerName) + "," + quote(data ?: "") + "," + quote(callbackId) + ");"
            // Before the bridge exists, _handleMessageFromNative is undefined on the page, so the
            // script waits in the queue in call order.
            if (bridgeReady) {
                evaluate(script)
            } else {
                pendingCalls.add(script)
            }
        }
    }

    /**
     * A new page is loading: it has no bridge until [injectBridgeScript] runs for it.
     */
    fun onPageStarted() {
        // Calls from now until the next page finishes loading are queued instead of run against a
        // page without the bridge.
        bridgeReady = false
    }

    /**
     * Gives the loaded page its bridge, then runs the [callHandler] calls that waited for it.
     */
    fun injectBridgeScript() {
        if (destroyed) return
        // The bridge is installed before bridgeReady is set and the queue is run, so queued calls
        // find _handleMessageFromNative and run in the order they were made.
        evaluate(BRIDGE_SCRIPT)
        bridgeReady = true
        val waiting = ArrayList(pendingCalls)
        pendingCalls.clear()
        waiting.forEach { evaluate(it) }
    }

    override fun destroy() {
        // Set first, so anything already posted or still arriving does nothing once the view is
        // torn down.
        destroyed = true
        handlers.clear()
        responseCallbacks.clear()
        pendingCalls.clear()
        mainHandler.removeCallbacksAndMessages(null)
        removeJavascriptInterface(JS_INTERFACE_NAME)
        super.destroy()
    }

    /**
     * Runs a page's call on the main thread with the handler registered under its name. A call
     * with no registered handler gets no reply.
     */
    private fun dispatch(handlerName: String, data: String, callbackId: String) {
        val handler = handlers[handlerName]
        if (handler == null) {
            Log.w(TAG, "no native handler registered for $handlerName")
            return
        }
        // Each call gets its own reply bound to its callbackId.
        handler.handler(data, CallBackFunction { responseData -> sendResponse(callbackId, responseData) })
    }

    /**
     * Hands a native reply to the page's callback; calls the page made without a callback get
     * none. The page script answers each callback once and ignores later replies.
     */
    private fun sendResponse(callbackId: String, responseData: String?) {
        // An empty id means the page passed no callback.
        if (callbackId.isEmpty()) return
        runOnMain {
            // The window check skips the reply when the page now showing has no bridge yet.
            evaluate(
                "window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleResponse(" +
                    quote(callbackId) + "," + quote(responseData ?: "") + ");"
            )
        }
    }

    /**
     * evaluateJavascript must be called on the main thread; every caller here is already on it.
     */
    private fun evaluate(script: String) {
        if (destroyed) return
        evaluateJavascript(script, null)
    }

    private fun runOnMain(action: () -> Unit) {
        // On the main thread the action runs at once, so it happens before the caller's next line.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post { action() }
        }
    }

    /**
     * The object the page script calls; WebView calls it on a thread of its own, so each call is
     * passed on to the main thread.
     */
    private inner class NativeBridge {

        @JavascriptInterface
        fun callNative(handlerName: String?, data: String?, callbackId: String?) {
            // The page calls this on a WebView thread, and the handlers expect the main thread, so
            // the call is posted instead of run here.
            mainHandler.post {
                if (!destroyed) dispatch(handlerName ?: "", data ?: "", callbackId ?: "")
            }
        }

        @JavascriptInterface
        fun respondToNative(callbackId: String?, data: String?) {
            mainHandler.post {
                // Removing the callback means a second reply with the same id finds nothing and is
                // dropped.
                if (!destroyed) responseCallbacks.remove(callbackId ?: "")?.onCallBack(data ?: "")
            }
        }
    }

    private companion object {
        const val TAG = "BridgeWebView"

        /**
         * Text as a JavaScript string literal. JSON's quoting leaves U+2028 and U+2029 as they
         * are, which older JavaScript engines do not accept inside a string literal.
         */
        fun quote(text: String): String =
            JSONObject.quote(text).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
    }
}
