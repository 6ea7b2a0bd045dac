package com.sylanor.yunxin.uikit.api;

import android.content.Context;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.yunxin.uikit.api.model.location.LocationProvider;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.impl.NimUIKitImpl;

/**
 * 云信 UIKit 接口：初始化、当前账号、消息展示的注册和会话的打开
 */
public final class NimUIKit {

    private NimUIKit() {
    }

    /**
     * 初始化 UIKit，须在主进程 Application 中调用（NIMClient.initSDK 之后）
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.init(context, options);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    /**
     * 当前登录的云信账号（登录前为 null）
     */
    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    /**
     * 设置地理位置提供者（发送位置、查看位置时使用）
     */
    public static void setLocationProvider(LocationProvider locationProvider) {
        NimUIKitImpl.setLocationProvider(locationProvider);
    }

    /**
     * 注册自定义消息（附件类型）的展示 ViewHolder
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    /**
     * 注册提醒（tip）消息的展示 ViewHolder
     */
    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerTipMsgViewHolder(viewHolder);
    }

    /**
     * 打开单聊
     */
    public static void startP2PSession(Context context, String account) {
        NimUIKitImpl.startP2PSession(context, account, null);
    }

    /**
     * 打开单聊，并定位到 anchor 消息（为 null 时同上）
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        NimUIKitImpl.startP2PSession(context, account, anchor);
    }

    /**
     * 打开群聊
     */
    public static void startTeamSession(Context context, String teamId) {
        NimUIKitImpl.startTeamSession(context, teamId, null);
    }
}
