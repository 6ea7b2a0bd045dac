/*
 * Renders friends grouped by first letter: each row shows the letter and holds a nested list of
 * that group's friends. The list is passed through uncopied, so the activity's in-place refill
 * plus notifyDataSetChanged reaches it. Tapping a nested friend opens that user's card by
 * busUserUuid.
 */
package com.sylanor.app.main.im.imaddressbook

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.card.UserCardActivity
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean

class ImUserAdapter(data: MutableList<UserFriendBean>?) :
    BaseQuickAdapter<UserFriendBean, BaseViewHolder>(
        R.layout.item_im_user,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: UserFriendBean) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name, item.fistWord)
        val recyclerview = holder.getView<RecyclerView>(com.yuanzhi.gjzy.R.id.recyclerview)
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps another group's friends.
        recyclerview.layoutManager = LinearLayoutManager(context)
        val adater = ImUserChildAdapter(item.userFriendList)
        adater.setOnItemClickListener { _, _, position ->
            UserCardActivity.start(
                adater.context,
                item.userFriendList!![position].busUserUuid
            )
        }
        recyclerview.adapter = adater
    }
}
