package com.sylanor.hkvideo.widget.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.sylanor.databinding.ViewPlayWindowBinding

/**
 * 窗口: one cell of a [WindowGroup] (video surface, loading and hint texts, selection frame).
 * Taps go to the group's [WindowGroupAdapter], which selects the window and then calls the
 * single-click listener with the id of the window that was selected before the tap and this
 * window's id; a double tap asks the adapter to enlarge or restore the window.
 */
open class WindowItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Position of this window in its group, from 0; set by the group.
     */
    var windowId: Int = 0
        internal set

    /**
     * Set by the adapter that manages this window.
     */
    var windowGroupAdapter: WindowGroupAdapter? = null

    protected val viewBinding: ViewPlayWindowBinding =
        ViewPlayWindowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Whether the window is on the page shown; a change calls [onUserVisibleHintChanged].
     */
    var userVisibleHint: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                onUserVisibleHintChanged(value)
            }
        }

    private var singleClickListener: ((selectedId: Int, itemId: Int) -> Unit)? = null

    private val frame = GradientDrawable().apply { setColor(Color.TRANSPARENT) }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            windowGroupAdapter?.onWindowSingleClick(this@WindowItemView)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            windowGroupAdapter?.onWindowDoubleClick(this@WindowItemView)
            return true
        }
    })

    init {
        (viewBinding.hintText.layoutParams as LayoutParams).gravity = Gravity.CENTER
        (viewBinding.loadingView.layoutParams as LayoutParams).gravity = Gravity.CENTER
        (viewBinding.talkHintText.layoutParams as LayoutParams).gravity = Gravity.TOP or Gravity.END
        (viewBinding.zoomText.layoutParams as LayoutParams).gravity = Gravity.BOTTOM or Gravity.END
        viewBinding.hintText.setTextColor(Color.WHITE)
        viewBinding.talkHintText.setTextColor(Color.WHITE)
        viewBinding.zoomText.setTextColor(Color.WHITE)
        viewBinding.talkHintText.visibility = View.GONE
        viewBinding.zoomText.visibility = View.GONE
        viewBinding.windowBg.background = frame
        setWindowSelected(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)

    fun setOnSingleClickListener(listener: (selectedId: Int, itemId: Int) -> Unit) {
        singleClickListener = listener
    }

    /**
     * Called by the adapter after a tap, with the id of the window selected before it.
     */
    fun notifySingleClick(selectedId: Int) {
        singleClickListener?.invoke(selectedId, windowId)
    }

    /**
     * Marks this window as the selected one (a coloured frame) or not (a thin dark frame).
     */
    fun setWindowSelected(selected: Boolean) {
        val density = resources.displayMetrics.density
        if (selected) {
            frame.setStroke((2 * density).toInt(), Color.rgb(0x1E, 0x88, 0xE5))
        } else {
            frame.setStroke(density.toInt().coerceAtLeast(1), Color.rgb(0x33, 0x33, 0x33))
        }
        viewBinding.windowBg.invalidate()
    }

    /**
     * Called when the window comes onto or leaves the page shown.
     */
    protected open fun onUserVisibleHintChanged(visible: Boolean) {
    }
}
