/*
 * Methods callable from WebView JavaScript. getToken returns the stored user token, and setTitle
 * posts the title on the default EventBus tagged WEBVIEW_SET_TITLE.
 */
package com.sylanor.common.model;

import android.webkit.JavascriptInterface;

import com.cg.baseproject.manager.UserMgr;

import org.greenrobot.eventbus.EventBus;

public class AndroidtoJsInterface {
    @JavascriptInterface
    public String getToken(){
        return UserMgr.getInstance().getToken();
    }

    @JavascriptInterface
    public void setTitle(boolean isCloseWebView,String title){
        EventBus.getDefault().post(new EventMessage<String>(EventBusTag.WEBVIEW_SET_TITLE , title));
    }
}
