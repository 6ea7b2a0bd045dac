/*
 * Draws one calendar cell: the day text, dark when the item's hasMsg is true and grey otherwise,
 * so days with messages stand out from the other cells.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search.date

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.yunxin.uikit.business.session.activity.bean.MsgSearchDateItemBean

/**
 * 按照日期搜索 日期内容 适配器
 */
class MsgSearchDateChildAdapter(
    data: MutableList<MsgSearchDateItemBean>?
) : BaseQuickAdapter<MsgSearchDateItemBean, BaseViewHolder>(R.layout.item_msg_search_date_child, data) {
    override fun convert(helper: BaseViewHolder, item: MsgSearchDateItemBean) {
        helper.setText(R.id.tv_date, item.date)
        // Both branches set a color, so a recycled cell never keeps the previous item's shade.
        if (item.hasMsg) {
            helper.setTextColor(R.id.tv_date,
                ContextCompat.getColor(context, R.color.color_333333))
        } else {
            helper.setTextColor(R.id.tv_date,
                ContextCompat.getColor(context, R.color.color_909191))
        }
    }
}
