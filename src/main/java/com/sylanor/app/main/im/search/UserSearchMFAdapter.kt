/*
 * Binds friend entries found by search into the contact row layout, setting the name text and
 * loading the avatar from the item's icon.
 */
package com.sylanor.app.main.im.search

import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.myfriendlist.MFEntity

class UserSearchMFAdapter(data: MutableList<MFEntity.ListBean>) :
    BaseQuickAdapter<MFEntity.ListBean, BaseViewHolder>(R.layout.item_contacts_user, data) {

    override fun convert(helper: BaseViewHolder, item: MFEntity.ListBean) {
        helper.setText(com.yuanzhi.gjzy.R.id.tv_name, item.userName)

        // Avatar loading goes through GlideUtil.loadHead, so the image may appear after the name
        // has been set.
        GlideUtil.loadHead(context, (item.icon), helper.getView<ImageView>(com.yuanzhi.gjzy.R.id.nivHead))
    }

}
