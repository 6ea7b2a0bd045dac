/*
 * Shows a tip message as one line of text. It marks itself as a middle item and turns off receipt
 * display.
 */
package com.sylanor.yunxin.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.sylanor.R;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 提醒（tip）消息：居中的一行灰色文字
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        // TextUtils.isEmpty treats null and "" alike, so both show the fallback text.
        notificationTextView.setText(TextUtils.isEmpty(text) ? "未知通知提醒" : text);
    }

    @Override
    protected boolean isMiddleItem() {
        // Marks the tip as a middle item.
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
