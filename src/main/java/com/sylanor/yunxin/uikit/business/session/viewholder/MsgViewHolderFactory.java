package com.sylanor.yunxin.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息类型与展示 ViewHolder 的对应关系
 * <p>
 * Text messages use MsgViewHolderText and tip messages the registered tip holder. Other messages
 * are looked up by the class of their attachment (then its superclasses), as registered through
 * NimUIKit.registerMsgItemViewHolder; anything else uses MsgViewHolderUnknown.
 */
public final class MsgViewHolderFactory {
    /**
     * Keyed by the exact attachment class. The lookup below walks superclasses, so a holder
     * registered for a base attachment class also covers its subclasses.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder = MsgViewHolderTip.class;
    /** Holder classes in the order their view types were handed out. */
    private static final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    private MsgViewHolderFactory() {
    }

    /**
     * A second registration for the same attachment class replaces the first.
     */
    public static synchronized void register(Class<? extends MsgAttachment> attach,
                                             Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static synchronized void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipMsgViewHolder;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            Class<?> clazz = attachment.getClass();
            // Starts at the attachment's own class, so the most specific registration wins.
            // Interfaces are never checked, and a missing or unregistered attachment ends at
            // MsgViewHolderUnknown.
            while (clazz != null && clazz != Object.class) {
                Class<? extends MsgViewHolderBase> holder = viewHolders.get(clazz);
                if (holder != null) {
                    return holder;
                }
                clazz = clazz.getSuperclass();
            }
        }
        return MsgViewHolderUnknown.class;
    }

    /**
     * Adapter view type of the message: one number per holder class.
     */
    public static synchronized int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = getViewHolderByType(message);
        // View types are list indexes handed out on first use. A holder's number therefore depends
        // on the order messages are first seen: text first gets 0, and a later file gets 1.
        int type = viewTypes.indexOf(holder);
        if (type < 0) {
            viewTypes.add(holder);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    /**
     * Only numbers already returned by getViewType are valid; any other throws
     * IndexOutOfBoundsException.
     */
    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderClass(int viewType) {
        return viewTypes.get(viewType);
    }
}
