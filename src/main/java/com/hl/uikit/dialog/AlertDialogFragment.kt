package com.hl.uikit.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message with a positive button (and a close button unless hidden), kept across re-creation
 * by the fragment manager.
 */
class AlertDialogFragment : DialogFragment() {
    private var message: CharSequence? = null
    private var closeButtonVisibility = View.VISIBLE
    private var positiveText: CharSequence? = null
    private var positiveAction: ((DialogFragment, Int) -> Unit)? = null

    fun setMessage(message: CharSequence?) {
        this.message = message
    }

    fun setCloseButtonVisibility(visibility: Int) {
        closeButtonVisibility = visibility
    }

    fun setPositiveButton(text: CharSequence?, action: (DialogFragment, Int) -> Unit) {
        positiveText = text
        positiveAction = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = closeButtonVisibility == View.VISIBLE
        val builder = AlertDialog.Builder(requireContext()).setMessage(message)
        positiveText?.let { text -> builder.setPositiveButton(text) { _, which -> positiveAction?.invoke(this, which) } }
        if (closeButtonVisibility == View.VISIBLE) {
            builder.setNegativeButton("关闭", null)
        }
        return builder.create()
    }
}
