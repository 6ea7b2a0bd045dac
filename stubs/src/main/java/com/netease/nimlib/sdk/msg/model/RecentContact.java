/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * A session in the recent-contact list, with its last message and unread count.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    /** The other account for P2P, the team id for Team. */
    String getContactId();

    SessionTypeEnum getSessionType();

    int getUnreadCount();

    /** Sender of the last message. */
    String getFromAccount();

    /** Content of the last message. */
    String getContent();

    MsgTypeEnum getMsgType();

    MsgAttachment getAttachment();

    /** Time of the last message, in milliseconds since the epoch. */
    long getTime();
}
