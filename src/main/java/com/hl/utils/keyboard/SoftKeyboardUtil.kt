package com.hl.utils.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard control.
 */
object SoftKeyboardUtil {

    /**
     * Closes the soft keyboard of view's window.
     */
    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token, so the view must be attached; a detached view gives a null token
        // and nothing closes.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
