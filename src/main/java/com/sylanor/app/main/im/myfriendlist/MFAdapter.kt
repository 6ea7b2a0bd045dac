/*
 * Binds one friend per row: loads the head image from icon and shows the alias, falling back to
 * userName only when alias is null. The layout comes from com.sylanor.R, while the view ids come
 * from com.yuanzhi.gjzy.R.
 */
package com.sylanor.app.main.im.myfriendlist

import android.content.Context
import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.yuanzhi.gjzy.R

class MFAdapter(context: Context?, datas: List<MFEntity.ListBean>?) :
    BaseRVAdapter<MFEntity.ListBean>(context, datas) {
    override fun getLayoutId(): Int {
        return com.sylanor.R.layout.layout_my_friend_list
    }

    override fun bindData(holder: BaseViewHolder, data: MFEntity.ListBean, position: Int) {
        GlideUtil.loadHead(mContext, data.icon, holder.getView<ImageView>(R.id.nivHead))
        // An empty but non-null alias is still shown instead of userName.
        holder.setText(R.id.tvName, data.alias ?: data.userName)
    }
}
