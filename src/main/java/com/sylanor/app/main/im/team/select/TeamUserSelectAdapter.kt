/*
 * Binds each TeamUserBean to a row that shows its name, its avatar loaded through GlideUtil, and a
 * selection icon. The icon depends on the mode given at construction. Add draws the selected icon
 * for selected beans. Delete reverses this, so a bean whose isSelected is false shows as checked.
 */
package com.sylanor.app.main.im.team.select

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cg.baseproject.utils.GlideUtil
import com.sylanor.R
import com.sylanor.app.main.im.team.TeamUserBean

class TeamUserSelectAdapter(data: MutableList<TeamUserBean>, val teamUserSelectType: TeamUserSelectType) : BaseQuickAdapter<TeamUserBean, BaseViewHolder>(R.layout.item_team_user_select, data) {

    override fun convert(helper: BaseViewHolder, item: TeamUserBean) {
        item.apply {
            // The name and avatar view ids come from com.yuanzhi.gjzy.R, while the layout and the
            // select icon use this module's R.
            helper.setText(com.yuanzhi.gjzy.R.id.tv_name, name)
            GlideUtil.loadHead(context, headUrl, helper.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_head))
            when(teamUserSelectType){
                TeamUserSelectType.Add ->{
                    if(isSelected){
                        helper.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
                    }else{
                        helper.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
                    }
                }
                TeamUserSelectType.Delete ->{
                    if(!isSelected){
                        helper.setImageResource(R.id.iv_select, R.drawable.icon_select_selected)
                    }else{
                        helper.setImageResource(R.id.iv_select, R.drawable.icon_select_normal)
                    }
                }
            }


        }
    }




}
