/*
 * Adapter that draws each team member row: a check icon chosen from isSelected, the user name, an
 * avatar loaded through GlideUtil, and a divider that is hidden on the last row. It is built on
 * the caller's list, so the activity's edits to that list show once it calls notifyDataSetChanged.
 */
package com.sylanor.app.main.im.imaddressbook.delete

import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.AppMyFriendReqVo

/**
 * 选择列表适配器
 * 与调用方共用同一个列表
 */
class ImDeleteUserAdapter(data: List<AppMyFriendReqVo>?):
        BaseQuickAdapter<AppMyFriendReqVo, BaseViewHolder>(
            R.layout.item_select_user_child,data as MutableList<AppMyFriendReqVo>?) {

    override fun convert(holder: BaseViewHolder, item: AppMyFriendReqVo) {
        // Both branches set the icon because holders are reused between rows, and a stale icon
        // would otherwise remain.
        if (item.isSelected){
            holder.setImageResource(R.id.iv_select,R.drawable.icon_select_selected)
        }else{
            holder.setImageResource(R.id.iv_select,R.drawable.icon_select_normal)
        }
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name,item.userName)
        val iv_logo = holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo)
        GlideUtil.loadHead(context, item.userPhotoUrl, iv_logo)
        // Only the row at position size-1 loses its divider, so with 4 members row 3 has none. The
        // line is made visible again in the other branch to undo that on reused holders.
        if (holder.layoutPosition==data.size-1){
            holder.setVisible(R.id.line,false)
        }else{
            holder.setVisible(R.id.line,true)
        }

    }

}
