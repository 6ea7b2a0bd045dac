package com.sylanor.app.main.web.jsbridge

/**
 * Name under which [BridgeWebView] adds its native object to every page (window.AndroidBridge).
 * The page script below is its only intended user.
 */
internal const val JS_INTERFACE_NAME = "AndroidBridge"

/**
 * The page half of the bridge, run in each page once it has loaded (see [BridgeWebView]).
 *
 * It installs window.WebViewJavascriptBridge with:
 * - callHandler(name, data, callback): calls the native handler registered under name. data may
 *   be a string (sent as is), an object (sent as JSON) or left out; callback, when given, gets the
 *   native reply as text.
 * - registerHandler(name, handler): lets native code call handler(data, responseCallback).
 * - init(handler): the handler for native calls whose name the page did not register.
 * - _handleResponse / _handleMessageFromNative: entry points native code calls.
 * Then it fires the document event "WebViewJavascriptBridgeReady", so page code that runs before
 * the bridge exists can wait for it. Running the script again on the same page does nothing.
 */
internal const val BRIDGE_SCRIPT = """
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var nativeBridge = window.$JS_INTERFACE_NAME;
    var messageHandlers = {};
    var defaultHandler = null;
    var responseCallbacks = {};
    var uniqueId = 1;

    function toText(data) {
        if (data === undefined || data === null) {
            return '';
        }
        return typeof data === 'string' ? data : JSON.stringify(data);
    }

    function callHandler(handlerName, data, responseCallback) {
        if (typeof data === 'function') {
            responseCallback = data;
            data = null;
        }
        var callbackId = '';
        if (typeof responseCallback === 'function') {
            callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
        }
        nativeBridge.callNative(String(handlerName), toText(data), callbackId);
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    function init(handler) {
        defaultHandler = handler;
    }

    function _handleResponse(callbackId, responseData) {
        var callback = responseCallbacks[callbackId];
        if (!callback) {
            return;
        }
        delete responseCallbacks[callbackId];
        callback(responseData);
    }

    function _handleMessageFromNative(handlerName, data, callbackId) {
        var handler = messageHandlers[handlerName] || defaultHandler;
        if (!handler) {
            console.log('WebViewJavascriptBridge: no handler registered for ' + handlerName);
            return;
        }
        var responseCallback = function (responseData) {
            if (callbackId) {
                nativeBridge.respondToNative(callbackId, toText(responseData));
                callbackId = '';
            }
        };
        try {
            handler(data, responseCallback);
        } catch (e) {
            console.log('WebViewJavascriptBridge: handler ' + handlerName + ' failed: ' + e);
        }
    }

    window.WebViewJavascriptBridge = {
        callHandler: callHandler,
        registerHandler: registerHandler,
        init: init,
        _handleResponse: _handleResponse,
        _handleMessageFromNative: _handleMessageFromNative
    };

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
"""
