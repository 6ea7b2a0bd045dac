package com.hl.utils.previewFie.superFileView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 文档预览区域：预览页布局里放文档视图的容器
 */
class DocView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
