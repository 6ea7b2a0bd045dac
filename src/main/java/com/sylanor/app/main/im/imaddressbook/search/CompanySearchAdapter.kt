/*
 * Binds each organisation user found by search to an item_im_company row. Each row shows the name
 * and a photo loaded through GlideUtil, keeps the right-hand icon hidden, and shows a divider line
 * on every row but the last.
 */
package com.sylanor.app.main.im.imaddressbook.search

import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.addressbook.OrganUserEntity

/**
 * Shows the list passed in itself (not a copy), so the caller changes it and then notifies.
 */
class CompanySearchAdapter(data: MutableList<OrganUserEntity>?) :
    BaseQuickAdapter<OrganUserEntity, BaseViewHolder>(R.layout.item_im_company, data) {
    override fun convert(holder: BaseViewHolder, item: OrganUserEntity) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name,item.userName)
        val icon=holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo)
        GlideUtil.load(context,item.userPhotoUrl,icon)
        holder.setVisible(R.id.iv_right,false)
        // With 3 users, position 2 equals size minus 1, so only that row loses its divider; both
        // branches set visibility because rows are reused.
        if (holder.layoutPosition==data.size-1){
            holder.setVisible(R.id.line,false)
        }else{
            holder.setVisible(R.id.line,true)
        }
    }
}
