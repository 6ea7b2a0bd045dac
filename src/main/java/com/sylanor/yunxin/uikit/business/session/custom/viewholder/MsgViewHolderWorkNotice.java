/*
 * Shows a work notice with a title and a detail action that opens a web page for the message id,
 * at 75% of the screen width. Construction posts "IM_HIDE_BOTTOM" on the default EventBus for each
 * holder created.
 */
package com.sylanor.yunxin.uikit.business.session.custom.viewholder;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cg.baseproject.model.AppConfig;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.WorkNoticeAttachment;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：工作通知，提醒
 */
public class MsgViewHolderWorkNotice extends MsgViewHolderBase {
    private TextView tvTitle;
    private TextView tvDetail;
    private ConstraintLayout layoutContent;

    public MsgViewHolderWorkNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // This is posted at creation only, so rebinding a recycled holder does not post it again.
        EventBus.getDefault().post("IM_HIDE_BOTTOM");
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDetail = findViewById(R.id.tv_detail);
        layoutContent = findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        setLayoutWidth((int) (getScreenWidth() * 0.75), layoutContent);
        // With no attachment, the title and the detail listener keep whatever they held before.
        if (message.getAttachment() == null) {
            return;
        }

        WorkNoticeAttachment attachment = (WorkNoticeAttachment) message.getAttachment();
        tvTitle.setText(attachment.getTitle());

        // The URL is built when the tap happens, from Network_Url, a fixed path and the msgId. It
        // is opened with the holder's context.
        tvDetail.setOnClickListener(v ->
                MainJumpUtils.jumpToBridgeActivity(context, attachment.getTitle(), AppConfig.Network_Url + "gdAppGov/message/info?messageId=" + attachment.getMsgId(), false, false));

    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_work_notice;
    }
}
