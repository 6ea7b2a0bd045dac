/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * A system notice, such as a friend request.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import java.io.Serializable;

/**
 * Holds a system notice's type, sender, text and time, all fixed at construction; only the unread
 * flag, true from the start, can change.
 */
public class SystemMessage implements Serializable {
    private final SystemMessageType type;
    private final String fromAccount;
    private final String content;
    private final long time;
    private boolean unread = true;

    public SystemMessage(SystemMessageType type, String fromAccount, String content, long time) {
        this.type = type;
        this.fromAccount = fromAccount;
        this.content = content;
        this.time = time;
    }

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    @Override
    public String toString() {
        return "SystemMessage{type=" + type + ", from='" + fromAccount + "', unread=" + unread + "}";
    }
}
