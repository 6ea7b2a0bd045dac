package com.sylanor.hkvideo.widget

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.sylanor.R
import com.sylanor.databinding.ViewAutoHideBinding
import com.sylanor.hkvideo.utils.MyUtils

/**
 * Overlay over the preview windows with the full-screen switch; once shown it hides itself after
 * 10 s, and a tap on the switch restarts that timer.
 */
class AutoHideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewAutoHideBinding.inflate(LayoutInflater.from(context), this)
    private val hideTask = Runnable { hide() }

    val isVisible: Boolean
        get() = visibility == VISIBLE

    init {
        viewBinding.switchScreenView.setImageResource(R.drawable.ic_common_video_fullscreen_white_24)
        viewBinding.switchScreenView.setOnClickListener {
            changeScreenOrientation()
            removeCallbacks(hideTask)
            postDelayed(hideTask, HIDE_TIMEOUT_MS)
        }
    }

    fun show() {
        if (isVisible) {
            return
        }
        visibility = VISIBLE
        postDelayed(hideTask, HIDE_TIMEOUT_MS)
    }

    fun hide() {
        if (!isVisible) {
            return
        }
        visibility = GONE
        removeCallbacks(hideTask)
    }

    private fun changeScreenOrientation() {
        if (ScreenUtils.isPortrait()) {
            MyUtils.getActivity(this).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            viewBinding.switchScreenView.setImageResource(R.drawable.ic_common_video_fullscreen_off_white_24)
        } else {
            MyUtils.getActivity(this).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            viewBinding.switchScreenView.setImageResource(R.drawable.ic_common_video_fullscreen_white_24)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideTask)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val HIDE_TIMEOUT_MS = 10_000L
    }
}
