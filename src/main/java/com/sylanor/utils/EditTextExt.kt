package com.sylanor.utils

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText

/**
 * Lets toggle show (checked) or hide (unchecked) the password typed into this field; the cursor
 * stays at the end.
 */
fun EditText.attachDisplayPWToggleButton(toggle: CompoundButton) {
    fun apply(show: Boolean) {
        transformationMethod = if (show) HideReturnsTransformationMethod.getInstance()
        else PasswordTransformationMethod.getInstance()
        setSelection(text.length)
    }
    apply(toggle.isChecked)
    toggle.setOnCheckedChangeListener { _, isChecked -> apply(isChecked) }
}
