/*
 * Renders a text message bubble together with a read-receipt label. Binding styles the bubble by
 * direction, shows the content with emoji faces and tappable links, and then updates the
 * acknowledgement label. For received messages that ask for an acknowledgement, binding itself
 * sends the receipt through the NIM SDK, so every bind of such a message sends one. The base class
 * receipt display is switched off so that only this holder's label shows read state. The
 * ackMsgTextView, message, context and longClickListener fields come from the base class.
 */
package com.sylanor.yunxin.uikit.business.session.custom.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.api.NimUIKit;
import com.sylanor.yunxin.uikit.business.session.emoji.MoonUtil;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.sylanor.yunxin.uikit.impl.NimUIKitImpl;

public class MsgViewHolderAck extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderAck(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        // Styling runs first so that the background and text colour match the message direction
        // before the text is set.
        layoutDirection();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // Emoji codes in the text become image spans aligned to the bottom of the line; the
        // LinkMovementMethod on the next line lets links inside that text react to taps.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The body shares the base class long-click listener, so long presses on the text reach
        // the same handler as the rest of the item.
        bodyTextView.setOnLongClickListener(longClickListener);
        setAckMsg();
    }

    private void setAckMsg() {
        // P2P and Team branches differ in the label text for sent messages and in the receipt sent
        // for received messages.
        if (message.getSessionType() == SessionTypeEnum.P2P && message.needMsgAck()) {
            if (isReceivedMessage()) {
                ackMsgTextView.setVisibility(View.GONE);
                NIMSDK.getMsgService().sendMessageReceipt(message.getSessionId(), message);
            } else {
                ackMsgTextView.setVisibility(View.VISIBLE);
                // For a sent P2P message, the SDK's isRemoteRead flag picks the read label or the
                // unread label.
                if (message.isRemoteRead()) {
                    ackMsgTextView.setText("已读");
                } else {
                    ackMsgTextView.setText("未读");
                }
            }
        } else if (message.getSessionType() == SessionTypeEnum.Team && message.needMsgAck()) {
            if (isReceivedMessage()) {
                ackMsgTextView.setVisibility(View.GONE);
                NIMSDK.getTeamService().sendTeamMessageReceipt(message);
            } else {
                ackMsgTextView.setVisibility(View.VISIBLE);
                // Both counts at zero means no receipt data yet, which shows the not-yet-viewed
                // label. Otherwise the unread count is shown with a suffix: ack 2 and unack 3
                // gives "3人未读", and ack 5 and unack 0 gives "0人未读".
                if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
                    ackMsgTextView.setText("还未查看");
                } else {
                    ackMsgTextView.setText(message.getTeamMsgUnAckCount() + "人未读");
                }
            }
        } else {
            // Other session types, and messages that do not ask for an acknowledgement, hide the
            // label.
            ackMsgTextView.setVisibility(View.GONE);
        }
    }

    private void layoutDirection() {
        // Received messages use the left background from the UIKit options with a colour resource
        // for the text; sent messages use the right background with white text.
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.color_31415F));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setTextColor(Color.WHITE);
        }

    }

    /**
     * Subclasses can override this to show something other than the raw message content.
     */
    protected String getDisplayText() {
        return message.getContent();
    }


    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        // Returning false turns off the base receipt display, because this holder draws its own
        // label.
        return false;
    }
}
