/*
 * Shows a message row that only inflates its layout: both content hooks are empty, so the row
 * reads nothing from the message or its attachment and displays just what the layout contains.
 */
package com.sylanor.yunxin.uikit.business.session.custom.viewholder

import com.sylanor.R
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.sylanor.yunxin.uikit.common.ui.recyclerview.holder.BaseViewHolder

/**
 * 改变状态信息展示 Holder
 */
class MsgViewHolderChangeStatus(adapter: BaseMultiItemFetchLoadAdapter<Any?, BaseViewHolder?>) : MsgViewHolderBase(adapter) {
    private val TAG = this::class.java.simpleName
    override fun inflateContentView() {}
    override fun bindContentView() {}

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_change_status
    }
}
