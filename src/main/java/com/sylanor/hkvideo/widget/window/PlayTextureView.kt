package com.sylanor.hkvideo.widget.window

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * 播放画面: the surface a play window's player draws the video on.
 */
class PlayTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
