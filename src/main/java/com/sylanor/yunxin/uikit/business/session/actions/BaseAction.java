package com.sylanor.yunxin.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.common.CommonConfig;
import com.sylanor.yunxin.uikit.business.session.module.Container;

import java.io.Serializable;
import java.util.Map;

/**
 * 会话输入栏"更多"面板中的一项：图标、文字和点击后的动作
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    /**
     * Not serialized with the action. The session page sets both before any click, and the getters
     * below dereference container, so they throw until setContainer has run.
     */
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public abstract void onClick();

    /**
     * The result of an activity started with a code from makeRequestCode, given back with that
     * code's own low byte.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    /**
     * Sends the message in this session; type, unless -1, is the kind of message put into its
     * extension beside the sender's own info.
     */
    protected void sendMessage(IMMessage message, int type) {
        // With -1 the message keeps its own remote extension untouched.
        if (type != -1) {
            // The map from CommonConfig is written into and then set as the whole remote
            // extension, so "type" sits beside whatever getImExt supplied.
            Map<String, Object> ext = CommonConfig.getImExt();
            ext.put("type", type);
            message.setRemoteExtension(ext);
        }
        container.proxy.sendMessage(message);
    }

    /**
     * A request code that brings the result back to this action: its place in the panel in the
     * high bits, its own code in the low byte.
     */
    protected int makeRequestCode(int requestCode) {
        // index + 1 keeps codes below 256 from pointing at any action. Example: index 2, code 5
        // gives (3 << 8) + 5 = 773. Only the low 8 bits of requestCode survive, so 261 comes back
        // as 5.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}
