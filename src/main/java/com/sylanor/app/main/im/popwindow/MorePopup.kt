/*
 * Shows a popup from the popup_home_more layout whose vertical list holds one row per PopMoreMenu
 * entry; the layout is set in init, and the list is wired in onViewCreated.
 */
package com.sylanor.app.main.im.popwindow

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylanor.R
import razerdp.basepopup.BasePopupWindow

/**
 * 更多弹窗
 */
class MorePopup(context: Context, val data: List<PopMoreMenu>) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.popup_home_more))
    }

    override fun onViewCreated(contentView: View) {
        val rv = contentView.findViewById<RecyclerView>(R.id.pop_more_menu_rv)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter holds this popup so a row tap can close it.
        rv.adapter = MorePopupAdapter(data, this)
    }

}
