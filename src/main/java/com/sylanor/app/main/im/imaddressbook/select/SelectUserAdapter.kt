/*
 * Draws one friend group: its fistWord as a header and a nested member list built fresh on every
 * bind. A member tap flips isSelected on the shared UserFriend, posts that object on the default
 * EventBus and redraws the nested list.
 */
package com.sylanor.app.main.im.imaddressbook.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean

import org.greenrobot.eventbus.EventBus

class SelectUserAdapter(data: MutableList<UserFriendBean>?) :
    BaseQuickAdapter<UserFriendBean, BaseViewHolder>(
        R.layout.item_im_user, data
    ) {

    override fun convert(holder: BaseViewHolder, item: UserFriendBean) {
        holder.setText(R.id.tv_name,item.fistWord)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)

        recyclerView.layoutManager = LinearLayoutManager(this.context)
        val adapter = SelectUserChildAdapter(item.userFriendList)
        adapter.setOnItemClickListener { adapter, _, position ->
            val userFriend = item.userFriendList?.get(position)
            if (userFriend != null) {
                userFriend.isSelected = !userFriend.isSelected
                EventBus.getDefault().post(userFriend)
                adapter.notifyDataSetChanged()
            }

        }
        recyclerView.adapter = adapter
    }
}
