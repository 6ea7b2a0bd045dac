/*
 * Renders company rows from its own copy of the list, since toMutableList detaches it from the
 * caller. The last row is drawn as the group entry, with a bundled icon and no divider. Other rows
 * load their logo URL through GlideUtil.
 */
package com.sylanor.app.main.im.imaddressbook

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cg.baseproject.utils.GlideUtil
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.EnterpriseListEntity

class ImCompanyAdapter(data: List<EnterpriseListEntity>?) :
    BaseQuickAdapter<EnterpriseListEntity, BaseViewHolder>(
        R.layout.item_im_company,
        data?.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, enterpriseListEntity: EnterpriseListEntity) {
        holder.setText(com.yuanzhi.gjzy.R.id.tv_name, enterpriseListEntity.enterpriseName)
        val iv_logo = holder.getView<ImageView>(com.yuanzhi.gjzy.R.id.iv_logo)
        //最后一个为我的群组
        if (holder.layoutPosition == data.size - 1) {
            iv_logo.setImageResource(R.drawable.icon_team_logo)
            // The divider visibility is set in both branches because recycled holders keep the
            // last value.
            holder.setVisible(R.id.line, false)
        } else {
            GlideUtil.load(context, enterpriseListEntity.beEnterpriseLogoUrl, iv_logo)
            holder.setVisible(R.id.line, true)
        }
    }
}
