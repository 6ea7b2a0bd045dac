package com.hl.uikit.form

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A white block holding form rows one under another, with a thin line between rows.
 */
class UIKitFormGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        dividerDrawable = GradientDrawable().apply {
            setColor(0xFFE5E5E5.toInt())
            setSize(1, 1)
        }
        showDividers = SHOW_DIVIDER_MIDDLE
    }
}
