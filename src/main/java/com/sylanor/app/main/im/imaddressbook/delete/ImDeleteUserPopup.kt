/*
 * Confirmation dialog: cancel only closes it, while confirm calls the caller's callback and then
 * closes. The layout is set in init so onViewCreated can wire both buttons.
 */
package com.sylanor.app.main.im.imaddressbook.delete

import android.content.Context
import android.view.View
import com.sylanor.R
import razerdp.basepopup.BasePopupWindow

class ImDeleteUserPopup(context: Context, private val callback: OnSelectCallback) :
        BasePopupWindow(context) {


    // 创建确定取消弹框
    init {
        contentView = createPopupById(R.layout.popup_im_delete_user)
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // The callback runs before dismiss, so the caller acts on the confirmation first.
        contentView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            callback.confirm()
            dismiss()
        }
    }

    interface OnSelectCallback {
        fun confirm()
    }

}
