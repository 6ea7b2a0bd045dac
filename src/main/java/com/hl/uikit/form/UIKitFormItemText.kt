package com.hl.uikit.form

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A read-only row of a form: its label (android:hint in the layout) on the left, the value
 * ([text]) on the right.
 */
class UIKitFormItemText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelView = TextView(context)
    private val valueView = TextView(context)

    var text: CharSequence?
        get() = valueView.text
        set(value) {
            valueView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        labelView.text = a.getText(0)
        a.recycle()
        labelView.textSize = 15f
        labelView.setTextColor(0xFF333333.toInt())
        valueView.textSize = 15f
        valueView.setTextColor(0xFF666666.toInt())
        valueView.gravity = Gravity.END
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
    }
}
