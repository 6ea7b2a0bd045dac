package com.sylanor.wigget

import android.content.Context
import android.util.AttributeSet

/**
 * A [NiceImageView] that is always a circle.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NiceImageView(context, attrs, defStyleAttr) {

    init {
        isCircle(true)
    }
}
