/*
 * Renders one month of the date search: the month title and a nested seven-column grid of
 * MsgSearchDateChildAdapter cells. A fresh child adapter and GridLayoutManager are set on every
 * bind, so a recycled row never keeps the previous month's cells. Tapping a cell toasts the date
 * string of the item at that position.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search.date

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylanor.R
import com.sylanor.toast
import com.sylanor.yunxin.uikit.business.session.activity.bean.MsgSearchDateMonthBean

/**
 * 按照日期搜索 适配器
 */
class MsgSearchDateAdapter(
    data: MutableList<MsgSearchDateMonthBean>
) : BaseQuickAdapter<MsgSearchDateMonthBean, BaseViewHolder>(R.layout.item_msg_search_date, data) {
    override fun convert(helper: BaseViewHolder, item: MsgSearchDateMonthBean) {
        helper.setText(R.id.tv_title, item.title)
        //内容列表
        val adapter = MsgSearchDateChildAdapter(item.list)
        adapter.setOnItemClickListener { _, _, position ->
            toast(item.list!![position].date)
        }
        val recyclerView = helper.getView<RecyclerView>(com.yuanzhi.gjzy.R.id.recyclerview)
        val layoutManager = GridLayoutManager(recyclerView.context, 7)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
