/*
 * Sets up a standard GSY video player for one URL and ties it to a lifecycle owner. A first-frame
 * cover is loaded into a thumbnail view, and the default options are collected in a builder. The
 * caller's optionBuilder block runs after those defaults, so it can override them, and only then
 * does build apply everything to the player. Rotation stays off until playback is prepared, and
 * after that it follows the lock state. The fullscreen button goes straight to landscape, while
 * the back button either leaves the screen or exits fullscreen.
 */
package com.hl.utils.videoplayer

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.hl.uikit.onClick
import com.hl.uikit.video.UIKitMyStandardGSYVideoPlayer
import com.hl.utils.loadFirstFrameCover
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * 初始化播放器
 *
 * @param videoName            视频名称
 * @param needTitle            是否需要显示标题
 * @param optionBuilder        自定义配置项
 */
fun UIKitMyStandardGSYVideoPlayer.initPlayer(
    lifecycleOwner: LifecycleOwner,
    url: String,
    videoName: String = "测试视频",
    needTitle: Boolean = true,
    optionBuilder: GSYVideoOptionBuilder.() -> Unit = {}
) {
    // Registering the player as an observer lets it react to the owner's lifecycle changes without
    // the caller forwarding each event.
    lifecycleOwner.lifecycle.addObserver(this)
    // Rotation stays disabled until onPrepared turns it back on, so the screen cannot rotate
    // before the video is ready.
    orientationUtils?.isEnable = false
    Debuger.disable()
    IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
    val imageView = ImageView(context)
    imageView.loadFirstFrameCover(url)

    val builder = GSYVideoOptionBuilder()
        //缩略图，必填
        .setThumbImageView(imageView)
        .setIsTouchWiget(true)
        //自动旋转
        .setRotateViewAuto(false)
        .setLockLand(false)
        .setAutoFullWithSize(true)
        .setUrl(url)
        //打开边播边缓存
        .setCacheWithPlay(true)
        .setVideoTitle(videoName)
        .setVideoAllCallBack(object : GSYSampleCallBack() {
            //准备完成后允许旋转
            override fun onPrepared(url: String?, vararg objects: Any) {
                // This is the only place rotation is re-enabled after setup, apart from unlocking
                // through the lock listener.
                orientationUtils?.isEnable = true
            }
        })
        .setLockClickListener { view, lock ->
            //锁屏时禁止旋转
            orientationUtils?.isEnable = !lock
        }

    // 自定义配置项
    builder.optionBuilder()

    // Options set by the caller's block are already on the builder here, so they take effect
    // together with the defaults.
    builder.build(this)

    // When needTitle is false the title is GONE rather than INVISIBLE, so it takes no layout
    // space.
    titleTextView.visibility = if (needTitle) View.VISIBLE else View.GONE

    fullscreenButton?.onClick {
        //直接横屏
        orientationUtils?.resolveByClick()
        // The orientation is resolved first, so the player enters fullscreen already rotated.
        startWindowFullscreen(context, true, true)
    }

    // The back button is hidden by default, but its click handler is still attached in case it is
    // shown later.
    backButton?.visibility = View.GONE
    backButton?.onClick {
        // The screen is left only when the player is neither in landscape nor in fullscreen.
        if ((orientationUtils?.screenType != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) && !isIfCurrentIsFullscreen) {
            // Clearing the callbacks first stops player events from reaching this setup after
            // navigation pops the screen.
            setVideoAllCallBack(null)
            findNavController().popBackStack()

        } else {
            // In landscape or fullscreen, back returns the player to its normal view and stays on
            // the screen.
            onBackFullscreen()
        }
    }
}
