package com.sylanor.wigget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.sylanor.R

/**
 * An ImageView cut to a circle (app:is_circle) or to rounded corners (app:corner_radius).
 */
open class NiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var circle = false
    private var cornerRadius = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, defStyleAttr, 0)
        circle = a.getBoolean(R.styleable.NiceImageView_is_circle, false)
        cornerRadius = a.getDimension(R.styleable.NiceImageView_corner_radius, 0f)
        a.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (circle) {
                    val size = minOf(view.width, view.height)
                    val left = (view.width - size) / 2
                    val top = (view.height - size) / 2
                    outline.setOval(left, top, left + size, top + size)
                } else {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
        }
        updateClip()
    }

    fun isCircle(isCircle: Boolean) {
        circle = isCircle
        updateClip()
    }

    /**
     * The corner radius in pixels (when not a circle).
     */
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        updateClip()
    }

    private fun updateClip() {
        clipToOutline = circle || cornerRadius > 0
        invalidateOutline()
    }
}
