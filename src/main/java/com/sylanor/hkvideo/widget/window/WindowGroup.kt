package com.sylanor.hkvideo.widget.window

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.sylanor.R
import com.sylanor.hkvideo.ui.preview.PlayWindowView

/**
 * 窗口组: four play windows laid out as a grid of the adapter's mode (1 x 1 or 2 x 2) showing the
 * adapter's current page. Without an exact height it takes 16:9 of its width.
 */
class WindowGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    val windowGroupAdapter: WindowGroupAdapter

    init {
        setBackgroundResource(R.color.portrait_windowgroup_bg)
        val windows = (0 until WINDOW_COUNT).map { id ->
            PlayWindowView(context).also {
                it.windowId = id
                addView(it)
            }
        }
        windowGroupAdapter = WindowGroupAdapter(this, windows)
        windowGroupAdapter.setPageChangeEvent(0, 1)
    }

    /**
     * Selects the first window of the page shown.
     */
    fun selectedCurrFirstWindow() {
        windowGroupAdapter.pageWindows.firstOrNull()?.let { windowGroupAdapter.selectWindow(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(width * 9 / 16, heightSize)
            else -> width * 9 / 16
        }
        setMeasuredDimension(width, height)
        val mode = windowGroupAdapter.windowMode
        val cellWidth = MeasureSpec.makeMeasureSpec(width / mode, MeasureSpec.EXACTLY)
        val cellHeight = MeasureSpec.makeMeasureSpec(height / mode, MeasureSpec.EXACTLY)
        for (window in windowGroupAdapter.pageWindows) {
            window.measure(cellWidth, cellHeight)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val mode = windowGroupAdapter.windowMode
        val cellWidth = (r - l) / mode
        val cellHeight = (b - t) / mode
        windowGroupAdapter.pageWindows.forEachIndexed { index, window ->
            if (window.visibility == View.GONE) return@forEachIndexed
            val left = (index % mode) * cellWidth
            val top = (index / mode) * cellHeight
            window.layout(left, top, left + cellWidth, top + cellHeight)
        }
    }

    companion object {
        private const val WINDOW_COUNT = 4
    }
}
