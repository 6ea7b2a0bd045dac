/*
 * Binds each team to a row that shows its name and description; a null description is shown as
 * empty text.
 */
package com.sylanor.app.main.im.team

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.TeamListBean

class TeamListAdapter(data: MutableList<TeamListBean>) :
        BaseQuickAdapter<TeamListBean, BaseViewHolder>(R.layout.item_team, data) {
    override fun convert(helper: BaseViewHolder, item: TeamListBean) {
        helper.setText(R.id.tv_name, item.groupChatName)
        helper.setText(R.id.tv_info, item.groupChatDescription ?: "")
    }
}
