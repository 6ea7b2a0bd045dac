/*
 * Shows a text message in a bubble whose background and text color depend on its direction. The
 * bubble backgrounds come from the NimUIKitImpl options, emoji faces are handled by MoonUtil, and
 * links in the text respond to taps.
 */
package com.sylanor.yunxin.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.session.emoji.MoonUtil;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.sylanor.yunxin.uikit.impl.NimUIKitImpl;

/**
 * 文本消息
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // Same bubble and colours as the read-receipt text holder.
        if (isReceivedMessage()) {
            // Received messages use the left bubble with a color resource for the text; sent
            // messages use the right bubble with white text.
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.color_31415F));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setTextColor(Color.WHITE);
        }
        // The body's text is set only through this call, with face images aligned to the bottom of
        // the line.
        MoonUtil.identifyFaceExpression(context, bodyTextView, message.getContent(), ImageSpan.ALIGN_BOTTOM);
        // LinkMovementMethod is what makes clickable spans in the text react to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Long presses on the body go to the inherited longClickListener, so the body does not
        // swallow them while it handles link taps.
        bodyTextView.setOnLongClickListener(longClickListener);
    }
}
