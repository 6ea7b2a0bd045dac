/*
 * Extends the GSY standard player with its own layout, where one play button's image follows the
 * player state, and drives the player from a lifecycle owner it observes. ON_CREATE builds an
 * OrientationUtils bound to the owner's activity. ON_RESUME and ON_PAUSE resume and pause the
 * video. ON_DESTROY releases every video in GSYVideoManager, then the orientation listener.
 */
package com.hl.uikit.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.hl.uikit.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class UIKitMyStandardGSYVideoPlayer : StandardGSYVideoPlayer, LifecycleEventObserver {
    /**
     * Set only on ON_CREATE; it stays null for owners that are neither a Fragment nor a
     * FragmentActivity, and then ON_DESTROY skips releasing it.
     */
    var orientationUtils: OrientationUtils? = null
        private set

    private var ivPlay: ImageView? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId() = R.layout.layout_my_video_standard

    override fun init(context: Context?) {
        super.init(context)
        // 播放/暂停
        ivPlay = findViewById<ImageView>(R.id.play)?.apply {
            setOnClickListener { clickStartIcon() }
        }
    }

    // 更改播放/暂停按钮
    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        // Shows pause while preparing, playing or buffering, replay after completion, and play for
        // normal, error, pause and any other state.
        ivPlay?.setImageResource(
            when (state) {
                GSYVideoView.CURRENT_STATE_NORMAL -> R.drawable.uikit_ic_play_24
                GSYVideoView.CURRENT_STATE_PREPAREING -> R.drawable.uikit_ic_pause_24
                GSYVideoView.CURRENT_STATE_PLAYING -> R.drawable.uikit_ic_pause_24
                GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START -> R.drawable.uikit_ic_pause_24
                GSYVideoView.CURRENT_STATE_ERROR -> R.drawable.uikit_ic_play_24
                GSYVideoView.CURRENT_STATE_AUTO_COMPLETE -> R.drawable.uikit_ic_replay_24
                GSYVideoView.CURRENT_STATE_PAUSE -> R.drawable.uikit_ic_play_24
                else -> R.drawable.uikit_ic_play_24
            }
        )
    }

    // 生命周期处理
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Fragment
                if (source is Fragment) {
                    // requireActivity throws if the fragment is not attached to an activity at
                    // this point.
                    orientationUtils = OrientationUtils(source.requireActivity(), this)
                }
                // Activity
                else if (source is FragmentActivity) {
                    orientationUtils = OrientationUtils(source, this)
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                onVideoResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onVideoPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Releases all videos held by the global manager, not only the one in this view.
                GSYVideoManager.releaseAllVideos()
                orientationUtils?.releaseListener()
            }
            else -> {}
        }
    }
}
