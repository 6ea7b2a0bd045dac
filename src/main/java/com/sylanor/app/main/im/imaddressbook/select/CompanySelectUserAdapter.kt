/*
 * Shows each group as a name plus a nested list of its children, built afresh on every bind.
 * Tapping a child flips its isSelected flag on the shared entity.
 */
package com.sylanor.app.main.im.imaddressbook.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.addressbook.AllUserEntity

class CompanySelectUserAdapter(data: MutableList<AllUserEntity>?) :
    BaseQuickAdapter<AllUserEntity, BaseViewHolder>(R.layout.item_im_user, data) {
    override fun convert(holder: BaseViewHolder, item: AllUserEntity) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name,item.groupName)
        val rv=holder.getView<RecyclerView>(com.yuanzhi.gjzy.R.id.recyclerview)
        rv.layoutManager=LinearLayoutManager(context)
        val adapter=CompanySelectUserChildAdapter(item.groupChildren)
        // The lambda's adapter parameter is the child adapter, so only the tapped group's list
        // redraws.
        adapter.setOnItemClickListener { adapter, view, position ->
            item.groupChildren?.get(position)?.let {
                it.isSelected=!it.isSelected
                adapter.notifyDataSetChanged()
            }

        }
        rv.adapter=adapter
    }
}
