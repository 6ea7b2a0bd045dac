/*
 * Shows a call record message. The attachment type picks the video or voice icon and label. A
 * completed call shows its duration as minutes and seconds; any other status shows an unanswered
 * or unconnected label, chosen by whether the message was received.
 */
package com.sylanor.yunxin.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Locale;

/**
 * 音视频通话记录消息
 */
public class MsgViewHolderNertcCall extends MsgViewHolderBase {
    private ImageView typeImage;
    private TextView statusLabel;

    public MsgViewHolderNertcCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    protected void inflateContentView() {
        typeImage = findViewById(R.id.message_item_avchat_type_img);
        statusLabel = findViewById(R.id.message_item_avchat_state);
    }

    @Override
    protected void bindContentView() {
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        // Any type other than TYPE_VIDEO is shown as a voice call.
        boolean video = attachment.getType() == NetCallAttachment.TYPE_VIDEO;
        typeImage.setImageResource(video ? android.R.drawable.presence_video_online
                : android.R.drawable.sym_action_call);
        String kind = video ? "视频通话" : "语音通话";
        if (attachment.getStatus() == NetCallAttachment.STATUS_COMPLETED) {
            long seconds = attachment.getDuration();
            // The duration is in seconds: 125 gives 2 and 5, so "02:05". Minutes are not capped,
            // so 3700 gives "61:40". Locale.ROOT keeps the digits ASCII.
            statusLabel.setText(String.format(Locale.ROOT, "%s  %02d:%02d", kind, seconds / 60, seconds % 60));
        } else {
            // Received calls get one label and sent calls the other.
            statusLabel.setText(kind + (isReceivedMessage() ? "  未接听" : "  未接通"));
        }
    }
}
