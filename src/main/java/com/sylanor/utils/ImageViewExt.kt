package com.sylanor.utils

import android.widget.ImageView

/**
 * Paints the icon in one colour (e.g. to match a title bar the page recoloured).
 */
fun ImageView.setColor(color: Int) {
    setColorFilter(color)
}
