/*
 * Fills one row of the message search results from an IMMessage, reusing the recent-contact row
 * layout: sender nickname, message text, time formatted by TimeUtil, and the sender's avatar
 * loaded by account.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.sylanor.R
import com.sylanor.yunxin.uikit.common.ui.imageview.HeadImageView
import com.sylanor.yunxin.uikit.common.util.sys.TimeUtil

/**
 * 消息搜索 适配
 */
class MsgSearchAdapter(
    data: MutableList<IMMessage>?
) : BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.nim_recent_contact_list_item, data) {
    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        helper.setText(com.sylanor.R.id.tv_nickname, item.fromNick)
        helper.setText(com.sylanor.R.id.tv_message, item.content)
        helper.setText(com.sylanor.R.id.tv_date_time, TimeUtil.getTimeShowString(item.time, true))
        helper.getView<HeadImageView>(com.sylanor.R.id.img_head).loadBuddyAvatar(item.fromAccount)
        // Passing false to setGone leaves these views visible rather than hiding them.
        helper.setGone(com.sylanor.R.id.tv_online_state, false)
        helper.setGone(com.sylanor.R.id.img_msg_status, false)
        // Only the row at layout position 0 shows top_line; every other row hides it.
        if (helper.layoutPosition == 0) {
            helper.setGone(com.sylanor.R.id.top_line, false)
        } else {
            helper.setGone(com.sylanor.R.id.top_line, true)
        }
    }
}
