/*
 * Binds company user search results into the shared contact row layout, showing only each result's
 * user name through BaseQuickAdapter's convert callback.
 */
package com.sylanor.app.main.im.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.bean.UserSearchCompanyBean

class UserSearchCompanyAdapter(data: MutableList<UserSearchCompanyBean>) :
    BaseQuickAdapter<UserSearchCompanyBean, BaseViewHolder>(R.layout.item_contacts_user, data) {

    override fun convert(helper: BaseViewHolder, item: UserSearchCompanyBean) {
        helper.setText(com.yuanzhi.gjzy.R.id.tv_name, item.userName)
    }

}
