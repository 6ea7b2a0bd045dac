/*
 * Draws one friend row inside a letter group, reusing the company item layout. It shows the name
 * and the photo loaded by GlideUtil, and hides the divider under the last friend.
 */
package com.sylanor.app.main.im.imaddressbook

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cg.baseproject.utils.GlideUtil
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.UserFriend

class ImUserChildAdapter(data: List<UserFriend>?) :
    BaseQuickAdapter<UserFriend, BaseViewHolder>(
        R.layout.item_im_company,
        data?.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name, item.userName)

        val iv_logo = holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo)
        GlideUtil.load(context, item.userPhotoUrl, iv_logo)
        // The reused layout's iv_right view is always hidden for friend rows.
        holder.setVisible(R.id.iv_right, false)

        // With three friends, only position 2 matches size - 1 and loses its divider.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
    }
}
