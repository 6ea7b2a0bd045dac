/*
 * Binds PopMoreMenu entries into item_pop_more_menu rows with an icon, a label and a divider, and
 * makes each row close the popup and then run its entry's action. The base adapter gets its
 * per-row setup and binding through the two getters, which return fixed lambdas.
 */
package com.sylanor.app.main.im.popwindow

import android.view.View
import android.widget.TextView
import com.example.zhanglei.myapplication.adapters.BaseAbstractAdapter
import com.sylanor.R
import razerdp.basepopup.BasePopupWindow

class MorePopupAdapter(private val data: List<PopMoreMenu>, private val popupWindow: BasePopupWindow) : BaseAbstractAdapter<PopMoreMenu>(data) {
    private var viewHolderInitListener: (ViewHolder, Int, PopMoreMenu?) -> Unit = { _: ViewHolder, _: Int, _: PopMoreMenu? -> }
    private var onBindItemListener: (viewHolder: ViewHolder, item: PopMoreMenu?) -> Unit = { _: ViewHolder, _: PopMoreMenu? -> }
    override fun setOnViewHolderInitListener(onViewHolderInitListener: (viewHolder: ViewHolder, viewType: Int, data: PopMoreMenu?) -> Unit) {
        this.viewHolderInitListener = onViewHolderInitListener
    }

    override fun getOnViewHolderInitListener(): (viewHolder: ViewHolder, viewType: Int, data: PopMoreMenu?) -> Unit {
        return { viewHolder: ViewHolder, position: Int, menu: PopMoreMenu? ->
            viewHolder.itemView.setOnClickListener {
                popupWindow.dismiss()
                menu?.action?.invoke()
            }
        }
    }

    override fun setOnBindItemListener(onBindItemListener: (viewHolder: ViewHolder, item: PopMoreMenu?) -> Unit) {
        this.onBindItemListener = onBindItemListener
    }

    override fun getOnBindItemListener(): (viewHolder: ViewHolder, item: PopMoreMenu?) -> Unit {
        return { viewHolder: ViewHolder, menu: PopMoreMenu? ->
            val tv = viewHolder.getView(R.id.item_pop_menu) as TextView?
            tv?.setCompoundDrawablesRelativeWithIntrinsicBounds(menu?.menuIcon ?: 0, 0, 0, 0)
            tv?.text = menu?.menuText
            val divider = viewHolder.getView(R.id.item_pop_divider)
            // The divider is hidden only under the final entry. PopMoreMenu does not override
            // equals, so this compares by reference, and a row matches data.last() only when it
            // holds that same instance.
            divider?.visibility = if (menu == data.last()) View.GONE else View.VISIBLE
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_pop_more_menu
    }

}
