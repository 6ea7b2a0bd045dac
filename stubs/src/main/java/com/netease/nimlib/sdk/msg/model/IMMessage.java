/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * One chat message. Messages are made with MessageBuilder and kept by MsgService.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    /** Client-side id, unique per message. */
    String getUuid();

    /** Id given when the message was accepted for delivery; 0 before. */
    long getServerId();

    /** The other account for P2P, the team id for Team. */
    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    /** Text of a text message; the display text of other kinds. */
    String getContent();

    /** Milliseconds since the epoch. */
    long getTime();

    String getFromAccount();

    /** Nickname of the sender, or null when none is known. */
    String getFromNick();

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    void setRemoteExtension(Map<String, Object> remoteExtension);

    /** Whether the sender asked for read receipts. */
    boolean needMsgAck();

    /** For a sent P2P message: whether the receiver has read it. */
    boolean isRemoteRead();

    /** For a sent team message asking for receipts: members who have read it. */
    int getTeamMsgAckCount();

    /** For a sent team message asking for receipts: members who have not read it yet. */
    int getTeamMsgUnAckCount();
}
