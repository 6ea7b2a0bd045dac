/*
 * Shows the weekday headings of the date-search grid, one per cell, in the same cell layout as the
 * date cells and in a fixed grey text colour.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search.date

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R

/**
 * 按照日期搜索 星期标题（日、一 … 六）适配器，与日期格子同样大小
 */
class MsgSearchWeekAdapter(
    data: MutableList<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_msg_search_date_child, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_date, item)
        helper.setTextColor(R.id.tv_date, ContextCompat.getColor(context, R.color.color_909191))
    }
}
