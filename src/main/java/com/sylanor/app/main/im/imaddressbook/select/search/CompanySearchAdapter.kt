/*
 * Binds each company user from a search to a row: the tick icon follows isSelected, the name and
 * head photo come from the entity, and a divider line shows under every row except the last.
 */
package com.sylanor.app.main.im.imaddressbook.select.search

import android.widget.ImageView

import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.addressbook.OrganUserEntity

/**
 * The list is not copied, so the activity's companyUserList is the adapter's own data, and a null
 * list gives an empty adapter.
 */
class CompanySearchAdapter(
    data: MutableList<OrganUserEntity>?
) : BaseQuickAdapter<OrganUserEntity, BaseViewHolder>(
    R.layout.item_select_user_child,
    data
) {

    override fun convert(holder: BaseViewHolder, item: OrganUserEntity) {
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
        }
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name, item.userName)

        val ivHead = holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo)
        GlideUtil.loadHead(context, item.userPhotoUrl, ivHead)

        // The last row is found by comparing with the current data size. With 3 results, position
        // 2 hides its line and positions 0 and 1 show it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }
    }

}
