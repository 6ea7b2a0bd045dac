/*
 * Bundles the hosting activity, the session account, the session type and the proxy used to send
 * messages. All four are final fields set once in the constructor.
 */
package com.sylanor.yunxin.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 会话的上下文：所在页面、会话对象和发送消息的入口
 */
public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    /** 会话页面提供给输入栏各项的能力 */
    public interface ModuleProxy {
        /**
         * What the returned boolean means is up to the implementing page.
         */
        boolean sendMessage(IMMessage message);
    }
}
