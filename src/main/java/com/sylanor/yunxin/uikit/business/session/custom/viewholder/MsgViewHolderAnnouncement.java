/*
 * Shows an announcement card with the title, sender and date from an AnnouncementAttachment. The
 * card has two actions: a detail link that opens a web page for the message id, and a sign button
 * that opens SignMsgActivity for the same id. Construction posts the string "IM_HIDE_BOTTOM" on
 * the default EventBus, so subscribers get it each time a holder of this type is created.
 */
package com.sylanor.yunxin.uikit.business.session.custom.viewholder;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cg.baseproject.model.AppConfig;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.app.main.activity.sign.SignMsgActivity;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.AnnouncementAttachment;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：通告/公文
 */
public class MsgViewHolderAnnouncement extends MsgViewHolderBase {
    private TextView tvTitle;
    private TextView tvSender;
    private TextView tvDate;
    private TextView tvDetail;
    private TextView tvSign;
    private ConstraintLayout layoutContent;

    public MsgViewHolderAnnouncement(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // This is posted once per holder instance at creation, not on each bind, so a recycled
        // holder does not post it again.
        EventBus.getDefault().post("IM_HIDE_BOTTOM");
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSender = findViewById(R.id.tv_sender);
        tvDate = findViewById(R.id.tv_date);
        tvDetail = findViewById(R.id.tv_detail);
        tvSign = findViewById(R.id.tv_sign);
        layoutContent = findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        // The width is set before the null check, so even an empty card takes 75% of the screen; a
        // 1080 px screen gives 810 px.
        setLayoutWidth((int) (getScreenWidth() * 0.75), layoutContent);
        // With no attachment, the texts and click listeners are left untouched.
        if (message.getAttachment() == null) {
            return;
        }

        // The cast expects an AnnouncementAttachment; any other attachment type throws
        // ClassCastException here.
        AnnouncementAttachment attachment = (AnnouncementAttachment) message.getAttachment();
        tvTitle.setText(attachment.getTitle());
        tvSender.setText(context.getString(R.string.sender) + attachment.getSender());
        tvDate.setText(context.getString(R.string.send_date) + attachment.getDate());

        // The page URL is Network_Url, then a fixed path, then the msgId. For example, id 42 gives
        // Network_Url + "gdAppGov/message/info?messageId=42". The two false flags are passed
        // through unchanged.
        tvDetail.setOnClickListener(v ->
                MainJumpUtils.jumpToBridgeActivity(tvDetail.getContext(), attachment.getTitle(), AppConfig.Network_Url + "gdAppGov/message/info?messageId=" + attachment.getMsgId(), false, false));

        tvSign.setOnClickListener(v -> SignMsgActivity.start(context, attachment.getMsgId()));
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_announcement;
    }
}
