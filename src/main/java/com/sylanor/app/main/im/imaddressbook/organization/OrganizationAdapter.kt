/*
 * Binds each sub-organization into a list row showing its name and member count. The activity sets
 * the click that drills into it.
 */
package com.sylanor.app.main.im.imaddressbook.organization

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.OrganBean

class OrganizationAdapter(data: MutableList<OrganBean>) : BaseQuickAdapter<OrganBean, BaseViewHolder>(R.layout.item_organization, data) {

    override fun convert(helper: BaseViewHolder, item: OrganBean) {

        helper.setText(com.yuanzhi.gjzy.R.id.tv_name, item.organName)
        helper.setText(com.yuanzhi.gjzy.R.id.tv_number, item.userCount)
    }
}
