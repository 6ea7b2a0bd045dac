/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Internal: the IMMessage made by MessageBuilder, and its copy as another account receives it.
 */
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

public class LocalMessage implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final MsgDirectionEnum direct;
    private final String fromAccount;
    private final String fromNick;
    private long serverId;
    private long time;
    private String content;
    private MsgStatusEnum status;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                        MsgAttachment attachment, long time) {
        this(LocalStore.account(), MsgDirectionEnum.Out, sessionId, sessionType, msgType, content, attachment, time);
        this.status = MsgStatusEnum.sending;
    }

    /**
     * A message that fromAccount sent, as it lands in the session sessionId of a receiving account
     * (the sender's account in P2P, the team id in a team): incoming and delivered.
     */
    public LocalMessage(String fromAccount, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                        String content, MsgAttachment attachment, long time) {
        this(fromAccount, MsgDirectionEnum.In, sessionId, sessionType, msgType, content, attachment, time);
        this.status = MsgStatusEnum.success;
    }

    private LocalMessage(String fromAccount, MsgDirectionEnum direct, String sessionId, SessionTypeEnum sessionType,
                         MsgTypeEnum msgType, String content, MsgAttachment attachment, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.time = time;
        this.direct = direct;
        this.fromAccount = fromAccount;
        // The sender's nick is looked up once, here, in the profiles LocalStore.users holds, and
        // stays null when there is none; the real SDK takes it from the message as it was sent.
        LocalUserInfo sender = fromAccount == null ? null : LocalStore.users.get(fromAccount);
        this.fromNick = sender == null ? null : sender.getName();
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getServerId() {
        // This stays 0 until setServerId is called, whereas the real SDK gets the id from the
        // server.
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    /** Receipts are never asked for by messages of this client. */
    @Override
    public boolean needMsgAck() {
        return false;
    }

    /** No receiver has reported reading anything: there is no one to report it. */
    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public int getTeamMsgAckCount() {
        // This is fixed at 0 here, as is the unacknowledged count below; the real SDK reports the
        // counts of team read receipts.
        return 0;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public String toString() {
        return "IMMessage{" + sessionType + "/" + sessionId + ", " + msgType + ", status=" + status + "}";
    }
}
