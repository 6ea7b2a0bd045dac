/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Makes outgoing messages from the logged-in account, stamped with the current time and status
 * "sending"; MsgService.sendMessage takes them from there.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.text, text, null, System.currentTimeMillis());
    }

    /**
     * A message with no content, used as the anchor of history queries: time is where the query
     * starts (0 = from the newest message).
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.text, "", null, time);
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.file, "", fileAttachment(file, displayName),
                System.currentTimeMillis());
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.image, "", fileAttachment(file, displayName),
                System.currentTimeMillis());
    }

    /**
     * @param content text shown for the message where the attachment cannot be (lists, notices)
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.custom, content, attachment, System.currentTimeMillis());
    }

    /**
     * Image messages get this plain FileAttachment with path, size and name only; the SDK gives
     * them an ImageAttachment that also holds width and height.
     */
    static FileAttachment fileAttachment(File file, String displayName) {
        FileAttachment attachment = new FileAttachment();
        if (file != null) {
            attachment.setPath(file.getAbsolutePath());
            attachment.setSize(file.length());
        }
        attachment.setDisplayName(displayName != null ? displayName : (file != null ? file.getName() : null));
        return attachment;
    }
}
