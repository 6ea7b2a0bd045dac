/*
 * Binds each organization's name into an item_company_org row for the company screen's
 * organization list.
 */
package com.sylanor.app.main.im.company

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.bean.CompanyOrgBean

class CompanyOrgAdapter(data: MutableList<CompanyOrgBean>) :
    BaseQuickAdapter<CompanyOrgBean, BaseViewHolder>(
        R.layout.item_company_org, data
    ) {
    override fun convert(helper: BaseViewHolder, item: CompanyOrgBean) {
        helper.setText(com.yuanzhi.gjzy.R.id.tv_name, item.orgName)
    }
}
