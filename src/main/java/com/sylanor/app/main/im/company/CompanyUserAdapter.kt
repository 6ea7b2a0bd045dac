/*
 * Renders company users in the same item_company_org row used for organizations. It fills the name
 * text and loads the user's avatar into iv_logo through GlideUtil.
 */
package com.sylanor.app.main.im.company

import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.bean.CompanyUserBean

class CompanyUserAdapter(data: MutableList<CompanyUserBean>) :
    BaseQuickAdapter<CompanyUserBean, BaseViewHolder>(
        R.layout.item_company_org, data
    ) {
    override fun convert(helper: BaseViewHolder, item: CompanyUserBean) {
        helper.setText(com.yuanzhi.gjzy.R.id.tv_name, item.userName)
        GlideUtil.loadHead(context, item.avatar, helper.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo))
    }
}
