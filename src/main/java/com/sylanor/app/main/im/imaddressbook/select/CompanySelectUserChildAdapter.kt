/*
 * Draws one member row of the company list: a selected or normal check icon from isSelected, the
 * name and a head image, with the divider hidden on the last row.
 */
package com.sylanor.app.main.im.imaddressbook.select

import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.addressbook.AllUserEntity

class CompanySelectUserChildAdapter(data: List<AllUserEntity.GroupChildrenBean>?) :
    BaseQuickAdapter<AllUserEntity.GroupChildrenBean, BaseViewHolder>(
    R.layout.item_select_user_child, data?.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: AllUserEntity.GroupChildrenBean) {

        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }
        holder.setText(R.id.tv_name, item.userName)

        GlideUtil.loadHead(context, item.userPhotoUrl, holder.getView(R.id.iv_logo))


        // With three members only position 2 equals data.size - 1 and hides the line; both
        // branches set visibility because a recycled holder keeps its last state.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
    }
}
