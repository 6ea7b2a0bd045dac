package com.sylanor.yunxin.uikit.business.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 会话列表主动事件响应，默认不处理，由各App决策
 */

public interface SessionEventListener {

    /**
     * 消息列表头像点击事件
     * @param context 发生点击触发的上下文
     * @param message 点击的消息元素
     */
    void onAvatarClicked(Context context, IMMessage message);

    /**
     * 消息列表头像长按事件
     * @param context 发生长按触发的上下文
     * @param message 点击的消息元素
     */
    void onAvatarLongClicked(Context context, IMMessage message);

    /**
     * 已读回执点击事件
     */
    void onAckMsgClicked(Context context, IMMessage message);
}
