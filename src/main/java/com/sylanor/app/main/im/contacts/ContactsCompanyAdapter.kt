/*
 * Binds each CompanyBean to an item_contacts_company row, showing windowsName and loading
 * serverIcon into the logo view through GlideUtil, with a default server drawable passed along.
 */
package com.sylanor.app.main.im.contacts

import android.widget.ImageView

import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.bean.CompanyBean

/**
 * The list passed in is the one ContactsActivity clears and refills before it notifies this
 * adapter.
 */
class ContactsCompanyAdapter(data : MutableList<CompanyBean>): BaseQuickAdapter<CompanyBean, BaseViewHolder>(
    R.layout.item_contacts_company, data){
    override fun convert(holder: BaseViewHolder, item: CompanyBean) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name, item.windowsName)

        GlideUtil.load(context,item.serverIcon, holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo), R.drawable.icon_im_default_server, 4)
    }
}
