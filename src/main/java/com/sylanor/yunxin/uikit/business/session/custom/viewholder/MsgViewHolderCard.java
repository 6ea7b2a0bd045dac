/*
 * Shows a contact card with the name, the organisation or a personal-card label, and an avatar
 * loaded through GlideUtil, at a fixed 65% of the screen width. Tapping the item opens
 * UserCardActivity for the card's user id. Both binding and clicking read the message attachment
 * as a CardAttachment.
 */
package com.sylanor.yunxin.uikit.business.session.custom.viewholder;

import android.text.TextUtils;

import com.sylanor.app.main.im.card.UserCardActivity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cg.baseproject.utils.GlideUtil;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.CardAttachment;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yuanzhi.gjzy.R;

/**
 * Shows a contact card; its resources mix com.yuanzhi.gjzy.R and com.sylanor.R.
 */
public class MsgViewHolderCard extends MsgViewHolderBase {
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvOrg;
    private ConstraintLayout layoutContent;

    public MsgViewHolderCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivHead = view.findViewById(R.id.iv_head);
        tvName = view.findViewById(R.id.tv_name);
        tvOrg = view.findViewById(com.sylanor.R.id.tv_org);
        layoutContent = (ConstraintLayout) view.findViewById(com.sylanor.R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        CardAttachment attachment = (CardAttachment) message.getAttachment();
        tvName.setText(attachment.getUserName());
        // TextUtils.isEmpty covers both null and "", so either case falls back to the
        // personal-card string and the organisation line is never blank.
        String org = TextUtils.isEmpty(attachment.getUserOrg()) ? context.getString(com.sylanor.R.string.personal_card) : attachment.getUserOrg();
        tvOrg.setText(org);
        // The content width is 65% of the screen, truncated to int; a 1080 px screen gives 702 px.
        setLayoutWidth((int) (getScreenWidth() * 0.65), layoutContent);
        GlideUtil.loadHead(context, attachment.getHeadImgUrl(), ivHead);
    }

    /**
     * This replaces the base item click. The attachment is read again at click time, so the user
     * id comes from whichever message is bound when the tap happens.
     */
    @Override
    public void onItemClick() {
        CardAttachment attachment = (CardAttachment) message.getAttachment();
        UserCardActivity.Companion.start(context, attachment.getUserId());
    }

    @Override
    public int getContentResId() {
        return com.sylanor.R.layout.nim_message_item_card;
    }


}
