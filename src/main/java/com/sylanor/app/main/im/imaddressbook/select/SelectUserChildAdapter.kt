/*
 * Draws one friend row: a check icon from isSelected, the name, a head image, and a divider on
 * every row except the last.
 */
package com.sylanor.app.main.im.imaddressbook.select

import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.UserFriend

class SelectUserChildAdapter(data: List<UserFriend>?) :
    BaseQuickAdapter<UserFriend, BaseViewHolder>(
    R.layout.item_select_user_child, data?.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: UserFriend) {

        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }

        holder.setText(R.id.tv_name, item.userName)

        GlideUtil.loadHead(context, item.userPhotoUrl, holder.getView(R.id.iv_logo))


        // For a group of one, position 0 equals data.size - 1, so its only row has no divider.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
    }
}
