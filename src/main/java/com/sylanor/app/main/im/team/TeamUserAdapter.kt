/*
 * Binds member rows. Each row shows a name and then one of three things, chosen by the item's
 * flags: an add icon, a delete icon, or the member's avatar.
 */
package com.sylanor.app.main.im.team

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R

class TeamUserAdapter(data: MutableList<TeamUserBean>) :
        BaseQuickAdapter<TeamUserBean, BaseViewHolder>(R.layout.item_team_user, data) {
    override fun convert(helper: BaseViewHolder, item: TeamUserBean) {
        helper.setText(R.id.tv_name,item.name)
        val imageView: ImageView = helper.getView(R.id.iv_head)
        // isAdd is checked first, so an item with both flags shows the add icon. The background is
        // set in every branch, so a reused holder never keeps a previous item's icon behind an
        // avatar.
        if(item.isAdd) {
            imageView.setBackgroundResource(R.drawable.icon_team_user_add)
            Glide.with(context).load(R.drawable.icon_team_user_add).into(imageView)
        }else if(item.isDelete){
            imageView.setBackgroundResource(R.drawable.icon_team_user_delete)
            Glide.with(context).load(R.drawable.icon_team_user_delete).into(imageView)
        } else{
            imageView.setBackgroundResource(R.color.transparent)
            GlideUtil.loadHead(context, item.headUrl, imageView)
        }
    }
}
