/*
 * Shows a news card with a title, a sender prefixed by a string resource, a date and an optional
 * image. A tap anywhere on the content area opens a web page for the message id. Construction
 * posts "IM_HIDE_BOTTOM" on the default EventBus for each holder created.
 */
package com.sylanor.yunxin.uikit.business.session.custom.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.cg.baseproject.model.AppConfig;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.NewsAttachment;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：新闻/快讯
 */
public class MsgViewHolderNews extends MsgViewHolderBase {
    private TextView tvTitle;
    private TextView tvSender;
    private TextView tvDate;
    private ImageView ivImg;
    private ConstraintLayout layoutContent;

    public MsgViewHolderNews(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // This is posted once per holder instance, not on each bind.
        EventBus.getDefault().post("IM_HIDE_BOTTOM");
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSender = findViewById(R.id.tv_sender);
        tvDate = findViewById(R.id.tv_date);
        ivImg = findViewById(R.id.iv_img);
        layoutContent = findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        // The width of 75% of the screen is applied before the null check, so a card with no
        // attachment keeps the same width.
        setLayoutWidth((int) (getScreenWidth() * 0.75), layoutContent);
        if (message.getAttachment() == null) {
            return;
        }

        NewsAttachment attachment = (NewsAttachment) message.getAttachment();
        tvTitle.setText(attachment.getTitle());
        tvSender.setText(context.getString(R.string.msg_from) + attachment.getSender());
        tvDate.setText(attachment.getDate());
        // Visibility is set in both branches because a recycled holder may still show the previous
        // image state. An empty or null URL hides the image; otherwise Glide loads it.
        if (TextUtils.isEmpty(attachment.getUrl())) {
            ivImg.setVisibility(View.GONE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(attachment.getUrl()).into(ivImg);
        }
        // The whole content layout is clickable. The URL is Network_Url +
        // "gdAppGov/message/info?messageId=" + msgId; for example, id 7 ends in "messageId=7".
        layoutContent.setOnClickListener(v ->
                MainJumpUtils.jumpToBridgeActivity(layoutContent.getContext(), attachment.getTitle(), AppConfig.Network_Url + "gdAppGov/message/info?messageId=" + attachment.getMsgId(), false, false));

    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_news;
    }
}
