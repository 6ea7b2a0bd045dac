/*
 * Binds each TeamUserBean to an item_contacts_user row, showing its name and loading headUrl into
 * the head view through GlideUtil, with a default head drawable passed along.
 */
package com.sylanor.app.main.im.contacts

import android.widget.ImageView

import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.team.TeamUserBean

/**
 * ContactsActivity builds each bean's name and headUrl from P2P recent contacts before this
 * adapter is notified.
 */
class ContactsUserAdapter(data : MutableList<TeamUserBean>): BaseQuickAdapter<TeamUserBean, BaseViewHolder>(
    R.layout.item_contacts_user, data){
    override fun convert(holder: BaseViewHolder, item: TeamUserBean) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name, item.name)

        GlideUtil.load(context,item.headUrl, holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_head), R.drawable.icon_im_default_head, 4)
    }
}
