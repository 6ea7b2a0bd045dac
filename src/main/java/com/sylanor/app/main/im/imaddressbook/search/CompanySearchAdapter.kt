package com.sylanor.app.main.im.imaddressbook.search

import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.addressbook.OrganUserEntity

/**
 * Holds its own copy of the list passed in, so later changes to the caller's list are not seen
 * here.
 */
class CompanySearchAdapter(data: List<OrganUserEntity>?) :
    BaseQuickAdapter<OrganUserEntity, BaseViewHolder>(R.layout.item_im_company, data?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: OrganUserEntity) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name,item.userName)
        val icon=holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo)
        GlideUtil.load(context,item.userPhotoUrl,icon)
        holder.setVisible(R.id.iv_right,false)
        // The divider is hidden only under the last row; the else branch restores it because views
        // are recycled.
        if (holder.layoutPosition==data.size-1){
            holder.setVisible(R.id.line,false)
        }else{
            holder.setVisible(R.id.line,true)
        }
    }
}
