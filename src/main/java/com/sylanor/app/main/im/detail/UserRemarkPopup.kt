/*
 * Popup for editing a contact's remark. It opens with the current remark and the cursor at the
 * end. On confirm it passes the trimmed text to the callback and closes, while cancel closes
 * without calling back.
 */
package com.sylanor.app.main.im.detail

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.sylanor.R

import razerdp.basepopup.BasePopupWindow

class UserRemarkPopup (
    context: Context,
    private val remark: String,
    private val callback: OnCallBack,
) : BasePopupWindow(context) {

    init {
        setContentView(
            createPopupById(R.layout.popup_user_remark)
        )
    }

    override fun onViewCreated(contentView: View) {
        val etRemark: EditText = contentView.findViewById(R.id.et_remark)
        etRemark.setText(remark)
        // Places the cursor after the existing text, so typing appends to it.
        etRemark.setSelection(remark.length)
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Because of the trim, whitespace-only input is delivered as an empty string.
            callback.inputResult(etRemark.text.toString().trim())
            dismiss()
        }
    }

    interface OnCallBack {
        fun inputResult(remark: String)
    }
}
