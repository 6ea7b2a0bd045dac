/*
 * Plays a local video file through a HatomPlayer and reports its state to the UI through LiveData.
 * startPlay registers this view model as the status callback, binds the surface and starts the
 * file. onPlayerStatus then moves the private playStatus to PLAYING, FAIL or STOP and posts a
 * PlayResult. Every control and query method except playByProgress first checks for PLAYING, so
 * those methods do nothing until the first SUCCESS callback. A stored progress is applied again on
 * each SUCCESS through playByProgress, which publishes the seek result on playProgressResult.
 */
package com.sylanor.hkvideo.ui.local

import android.graphics.SurfaceTexture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.hikvision.hatomplayer.DefaultHatomPlayer
import com.hikvision.hatomplayer.HatomPlayer
import com.hikvision.hatomplayer.PlayCallback
import com.hikvision.hatomplayer.PlayConfig
import com.hikvision.open.app.utils.launch
import com.sylanor.hkvideo.model.PlayResult
import com.sylanor.hkvideo.model.PlayStatus
import com.sylanor.hkvideo.utils.MyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 本地视频播放的ViewModel
 */
class LocalPlayViewModel : ViewModel(), PlayCallback.PlayStatusCallback {
    /**
     * playByProgress divides it by 100. A value of 0 means no seek on SUCCESS, and it is reset to
     * 0 when the file finishes.
     */
    var progress = 0
    var isSeekBarTouch = false
    var isPause = false
    var isSound = false
    var fileTotalTime: Long = 1 //文件播放的总时长
    /**
     * Only onPlayerStatus changes this value, and it gates the player calls in the methods below.
     */
    private var playStatus = PlayStatus.IDLE     //播放状态
    internal var hatomPlayer: HatomPlayer = DefaultHatomPlayer()

    /**
     * 播放界面结果(播放以及进度提示事件)
     */
    private val _previewResult = MutableLiveData<PlayResult>()
    /**
     * Written with postValue from the player callback, so observers receive it on the main thread.
     */
    val playResult: LiveData<PlayResult> = _previewResult

    /**
     * 控制播放器进度
     */
    internal val _playProgressResult = MutableLiveData<Int>()
    val playProgressResult: LiveData<Int> = _playProgressResult

    /**
     * 开始播放
     * @param videoFilePath String
     * @param surface SurfaceTexture
     */
    fun startPlay(videoFilePath: String, surface: SurfaceTexture) {
        // An empty path returns without touching the player, so no callback follows and playStatus
        // keeps its old value.
        if (videoFilePath.isEmpty()) return

        // The callback is set before playFile so that the status events for this file reach
        // onPlayerStatus.
        hatomPlayer.setPlayStatusCallback(this)			//设置状态回调
        hatomPlayer.setSurfaceTexture(surface)
        val playConfig = PlayConfig()
        playConfig.privateData = true
        hatomPlayer.setPlayConfig(playConfig)
        //这个是开始播放的核心代码
        hatomPlayer.playFile(videoFilePath)
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // In IDLE, LOADING, FAIL or STOP the player is not told to stop.
        if (playStatus != PlayStatus.PLAYING) return
        hatomPlayer.stop()
    }

    /**
     * 根据进度播放
     * @param progress Double
     */
    fun playByProgress(progress: Double) {
        launch {
            // For example, progress 25.0 becomes setCurrentFrame(0.25). flowOn moves only that
            // call to IO, so the collector's `.value` assignment runs in the launch helper's
            // context.
            flow { emit(hatomPlayer.setCurrentFrame(progress / 100)) }.flowOn(Dispatchers.IO).collectLatest {
                    _playProgressResult.value = it
                }
        }
    }

    /**
     * 获取总时长
     * @return Long
     */
    fun getTotalTime(): Long {
        // -1 means the player is not yet playing. Otherwise the player's totalTime is returned
        // unchanged.
        if (playStatus != PlayStatus.PLAYING) {
            return -1
        }
        return hatomPlayer.totalTime
    }

    /**
     * 暂停
     * @return Boolean true：操作成功；false：当前未在播放
     */
    fun pause(): Boolean {
        if (playStatus != PlayStatus.PLAYING) return false
        hatomPlayer.pause()
        // isPause changes only when the pause call was actually made, and resume clears it the
        // same way.
        isPause = true
        return true
    }

    /**
     * 恢复播放
     * @return Boolean true：操作成功；false：当前未在播放
     */
    fun resume(): Boolean {
        if (playStatus != PlayStatus.PLAYING) return false
        hatomPlayer.resume()
        isPause = false
        return true
    }

    /**
     * 获取播放时长
     * @return Long -1：操作失败
     */
    fun getPlayTime() : Long {
        if (playStatus != PlayStatus.PLAYING) return -1
        return hatomPlayer.playedTime
    }

    /**
     * 截图
     * @return Boolean false：操作失败
     */
    fun capture() : Boolean {
        if (playStatus != PlayStatus.PLAYING) return false
        // A true result only shows that the screenshot call was made. The player's own outcome is
        // not read.
        val picturePath = MyUtils.getCaptureImagePath(Utils.getApp())
        hatomPlayer.screenshot(picturePath, "")
        return true
    }

    /**
     * 是否开启音频
     * @return true 操作成功；false 操作失败
     */
    fun openAudio(open: Boolean) : Boolean {
        if (playStatus != PlayStatus.PLAYING) return  false
        // isSound takes the requested value before the call, whatever enableAudio returns. The
        // method returns true only when enableAudio returns 0.
        isSound = open
        return hatomPlayer.enableAudio(open) == 0
    }

    /**
     * 播放状态回调
     * @param status Status
     * @param errorCode String
     */
    override fun onPlayerStatus(status: PlayCallback.Status, errorCode: String?) {
        when (status) {
            PlayCallback.Status.SUCCESS -> {
                // Repeated SUCCESS callbacks post the SUCCESS result only once while PLAYING, but
                // the stored progress is applied on each of them.
                if (playStatus != PlayStatus.PLAYING) {
                    playStatus = PlayStatus.PLAYING
                    _previewResult.postValue(PlayResult(PlayCallback.Status.SUCCESS))
                }
                if (progress > 0) {
                    playByProgress(progress.toDouble())
                }
            }
            PlayCallback.Status.FAILED -> {
                // stopPlay runs before playStatus changes, because it only calls stop while the
                // status is still PLAYING.
                stopPlay()
                playStatus = PlayStatus.FAIL
                _previewResult.postValue(PlayResult(PlayCallback.Status.FAILED))
            }
            PlayCallback.Status.EXCEPTION -> {
                stopPlay()
                playStatus = PlayStatus.FAIL
                // EXCEPTION is posted as FAILED, so observers handle a single failure status.
                _previewResult.postValue(PlayResult(PlayCallback.Status.FAILED))
            }
            PlayCallback.Status.FINISH -> {
                stopPlay()
                playStatus = PlayStatus.STOP
                // Clearing progress stops a later SUCCESS from seeking back to the old position.
                progress = 0
                _previewResult.postValue(PlayResult(PlayCallback.Status.FINISH))
            }
            else -> {}
        }

    }

}
