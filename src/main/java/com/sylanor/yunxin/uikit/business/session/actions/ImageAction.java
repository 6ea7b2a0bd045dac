/*
 * Sends an image picked through PickImageAction, which calls onPicked with the chosen file. The
 * message uses the file name as its display name and goes out through sendMessage.
 */
package com.sylanor.yunxin.uikit.business.session.actions;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.R;

import java.io.File;

/**
 * 启动拍照或者图片
 */

public class ImageAction extends PickImageAction {
    public ImageAction() {
        super(R.drawable.icon_msg_image, R.string.input_panel_photo, true);
    }

    @Override
    protected void onPicked(final File file) {
        IMMessage message;
        // Chat rooms use the chat-room builder, which takes no session type. A null container
        // falls through to the regular builder.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        sendMessage(message, -1);
    }

}
