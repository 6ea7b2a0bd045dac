package com.hl.uikit.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The kit's main action button: white text on a rounded blue ground, greyed out while disabled.
 */
class UIKitCommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        val radius = 4 * resources.displayMetrics.density
        fun shape(color: Int) = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
        background = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), shape(0xFFBBCEF0.toInt()))
            addState(intArrayOf(android.R.attr.state_pressed), shape(0xFF2466D0.toInt()))
            addState(intArrayOf(), shape(0xFF2F7CF6.toInt()))
        }
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(0xCCFFFFFF.toInt(), 0xFFFFFFFF.toInt())
            )
        )
        stateListAnimator = null
    }
}
