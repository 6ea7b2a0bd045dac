/*
 * Shows each pick in the horizontal strip as a head image only, keeping its own copy of the list
 * it is given, so callers replace contents with setList.
 */
package com.sylanor.app.main.im.imaddressbook.select

import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.UserFriend

class SelectedUserAdapter(data: List<UserFriend>?) :
    BaseQuickAdapter<UserFriend, BaseViewHolder>(
        R.layout.item_selected_user, data?.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolder, item: UserFriend) {
        GlideUtil.loadHead(context, item.userPhotoUrl, holder.getView(R.id.iv_logo))
    }

}
