/*
 * Wraps a single lazily built HatomPlayer in a ViewModel that drives live preview, stream
 * switching, time-range playback, voice talk, local recording, capture, zoom and fish-eye calls.
 * Each start path copies hardDecode and smartDetect into the shared PlayConfig, binds
 * surfaceTexture and this object as the status callback, and sets LOADING. It then runs the
 * blocking player calls in a flow moved onto Dispatchers.IO. The player reports back through
 * onPlayerStatus and onTalkStatus, which move playStatus and post PlayResult values to the
 * LiveData the UI observes. Most control methods reach the player only while playStatus is
 * PLAYING, so callers must wait for a SUCCESS result before using them.
 */
package com.sylanor.hkvideo.ui.preview

import android.graphics.Rect
import android.graphics.SurfaceTexture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.hikvision.formatconversion.HikFormatConversion
import com.hikvision.hatomplayer.DefaultHatomPlayer
import com.hikvision.hatomplayer.HatomPlayer
import com.hikvision.hatomplayer.PlayCallback
import com.hikvision.hatomplayer.PlayConfig
import com.hikvision.hatomplayer.core.PlaybackSpeed
import com.hikvision.hatomplayer.core.Quality
import com.hikvision.open.app.utils.launchOnUI
import com.hl.utils.ScanFileActionUtil
import com.hl.utils.setSafeValue
import com.sylanor.common.MyApplication
import com.sylanor.hkvideo.model.PlayResult
import com.sylanor.hkvideo.model.PlayStatus
import com.sylanor.hkvideo.utils.CalendarUtil
import com.sylanor.hkvideo.utils.MyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Implements both player callbacks itself, so the same instance is registered as the play-status
 * listener in every start path and as the voice listener in openVoiceTalk.
 */
class PlayViewModel : ViewModel(), PlayCallback.PlayStatusCallback, PlayCallback.VoiceTalkCallback {
    /**
     * 是否开启硬解码
     */
    var hardDecode: Boolean = false

    /**
     * 是否开启智能识别（需设备支持）
     */
    var smartDetect: Boolean = false

    /**
     * SurfaceTexture
     */
    var surfaceTexture: SurfaceTexture? = null

    /**
     * Backing store for playResult. Only onPlayerStatus writes it, through postValue, so values
     * set off the main thread still reach observers on the main thread.
     */
    private val _previewResult = MutableLiveData<PlayResult>()
    val playResult: LiveData<PlayResult>
        get() = _previewResult

    /**
     * Written only by onTalkStatus and kept apart from playback results, so voice talk outcomes
     * never change playStatus.
     */
    private val _talkResult = MutableLiveData<PlayResult>()
    val talkResult: LiveData<PlayResult>
        get() = _talkResult

    /**
     * Set by startRecord only when the player accepts the record call, and handed to the scanner
     * by stopRecord. It stays empty until a recording has started.
     */
    var recordFilePath = ""

    /**
     * Epoch milliseconds of the range last passed to startPlayback, alongside endTime below.
     */
    var startTime: Long = 0

    var endTime: Long = 0

    /**
     * Conversion handle created when the pre-record callback receives header data, then used by
     * the stream chunks that follow. It is zero until the first header arrives.
     */
    private var formatHandle: Long = 0

    /**
     * The IO blocks read this field rather than the method parameter, so each start method assigns
     * it before launching its flow.
     */
    var playUrl: String = ""
    /**
     * One Calendar shared by startPlayback and seekPlayback to turn epoch milliseconds into the
     * date string passed to the player. Each use sets timeInMillis right before formatting.
     */
    val formatCalendar: Calendar = Calendar.getInstance()

    /**
     * Gates nearly every player call. The private setter mirrors each change into _playStatus, so
     * observers of playStatusLiveData track the same value.
     */
    var playStatus = PlayStatus.IDLE
        private set(value) {
            field = value
            _playStatus.setSafeValue(value)
        }

    private val _playStatus = MutableLiveData<PlayStatus>()
    val playStatusLiveData: LiveData<PlayStatus>
        get() = _playStatus

    /**
     * Created on first use, so a ViewModel that never plays builds no player. Every method shares
     * this one instance.
     */
    private val hatomPlayer: HatomPlayer by lazy { DefaultHatomPlayer() }

    /**
     * Mutated in place by each start path rather than rebuilt, so its fields persist between calls
     * and openVoiceTalk reuses whatever was last set.
     */
    private var playConfig = PlayConfig()




    /**
     * 开启本地录像
     */
    fun startRecord(): Boolean {
        // Recording needs a live stream, so nothing is registered or started unless playback has
        // reached PLAYING.
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        // Computed once and captured by the callback, so the converter and the player's record
        // call use the same path.
        val localRecordPath = MyUtils.getLocalRecordPath(Utils.getApp())
        // The player feeds data through this callback. Type 1 opens a conversion handle writing to
        // the record path, type 2 chunks are pushed into it, and any other type stops it and
        // releases it. Returning -1 reports failure to the player and 0 reports success.
        hatomPlayer.setPreRecordCallback(object : PlayCallback.PreRecordCallback {
            override fun onPreRecord(dataType: Int, bytes: ByteArray, length: Int): Int {
                when (dataType) {
                    // 头数据, 创建转换句柄并开始转换
                    1 -> {
                        val handle = HikFormatConversion.createHandle()
                        // A return of -1 means no handle was created. formatHandle keeps its
                        // earlier value and the player receives -1.
                        if (handle == -1L) {
                            return -1
                        }
                        formatHandle = handle
                        // If the converter cannot start with this header, the new handle is
                        // stopped and destroyed at once, and -1 is returned.
                        if (!HikFormatConversion.start(formatHandle, bytes, localRecordPath)) {
                            HikFormatConversion.stop(formatHandle)
                            HikFormatConversion.destroyHandle(formatHandle)
                            return -1
                        }
                    }
                    // 码流数据
                    2 -> return if (HikFormatConversion.inputSourceData(formatHandle, bytes, length)) 0 else -1
                    // 其余类型结束转换
                    else -> {
                        HikFormatConversion.stop(formatHandle)
                        HikFormatConversion.destroyHandle(formatHandle)
                    }
                }
                return 0
            }

        })
        // Only a return code of 0 counts as started. Any other code leaves recordFilePath at its
        // earlier value.
        val result = hatomPlayer.startRecord(localRecordPath) == 0
        if (result) {
            recordFilePath = localRecordPath
        }
        return result
    }

    /**
     * 关闭本地录像
     */
    fun stopRecord() {
        // Does nothing unless PLAYING. After stopping, the recorded file path goes to
        // ScanFileActionUtil.scanMedia.
        if (playStatus != PlayStatus.PLAYING) {
            return
        }
        hatomPlayer.stopRecord()
        ScanFileActionUtil.scanMedia(MyApplication.getInstance(), recordFilePath)
    }

    /**
     * 截屏
     */
    fun capture(): String {
        // An empty string tells the caller that no capture was attempted.
        if (playStatus != PlayStatus.PLAYING) {
            return ""
        }
        // A fresh path is built for every call. It is scanned after the screenshot and returned to
        // the caller.
        val captureImagePath = MyUtils.getCaptureImagePath(Utils.getApp())
        hatomPlayer.screenshot(captureImagePath, "")
        ScanFileActionUtil.scanMedia(MyApplication.getInstance(), captureImagePath)
        return captureImagePath
    }

    /**
     * 加载网络视频数据并开始播放
     * @param url 视频url
     */
    fun startPreview(url: String) {
        playUrl = url
        // 视频播放参数, 具体可查看PlayConfig类文档
        playConfig.apply {
            // 有些视频需要密钥解密, 非必传
            secretKey = null
            // 是否开启智能分析（需设备支持）
            privateData = smartDetect
            // 是否开启硬解码
            hardDecode = this@PlayViewModel.hardDecode
            // 水印参数
            waterConfig = null
        }
        // 视频输出至哪个TextureView
        // 绑定输出的TextureView
        hatomPlayer.setSurfaceTexture(surfaceTexture)
        // 设置状态监听
        hatomPlayer.setPlayStatusCallback(this)
        // LOADING is set before the IO work starts. A later SUCCESS then moves the state to
        // PLAYING, and a FAILED is not swallowed by the IDLE/STOP guard in onPlayerStatus.
        playStatus = PlayStatus.LOADING
        // setPlayConfig, setDataSource and start run in that order on Dispatchers.IO. Any
        // exception they throw is printed and turned into a FAILED status with code -1, which
        // stops the player and posts a failure result.
        launchOnUI {
            flow {
                hatomPlayer.setPlayConfig(playConfig)
                hatomPlayer.setDataSource(playUrl, null)
                hatomPlayer.start()
                emit(true)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    onPlayerStatus(PlayCallback.Status.FAILED, "-1")
                }.collect {
                }
        }
    }

    /**
     * 切换码流，开始播放
     * * 码流切换，需调用[setDataSource]进行数据源重新配置，调用[changeStream]进行码流切换。
     */
    fun changeStream(quality: Quality, url: String) {
        // The setup matches startPreview, but the last IO call is changeStream(quality) instead of
        // start.
        playUrl = url
        playConfig.apply {
            // 有些视频需要密钥解密, 非必传
            secretKey = null
            // 是否开启智能分析（需设备支持）
            privateData = smartDetect
            // 是否开启硬解码
            hardDecode = this@PlayViewModel.hardDecode
            // 水印参数
            waterConfig = null
        }
        hatomPlayer.setSurfaceTexture(surfaceTexture)
        // 设置状态监听
        hatomPlayer.setPlayStatusCallback(this)
        // Going back to LOADING makes the next SUCCESS count as a fresh start, so it posts a
        // result without the extra code.
        playStatus = PlayStatus.LOADING
        launchOnUI {
            flow {
                hatomPlayer.setPlayConfig(playConfig)
                hatomPlayer.setDataSource(playUrl, null)
                hatomPlayer.changeStream(quality)
                emit(true)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    onPlayerStatus(PlayCallback.Status.FAILED, "-1")
                }
                .collect()
        }
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // Returning early when already IDLE or STOP means a second call, such as the one
        // onPlayerStatus makes after a stop, sends no extra stop to the player.
        if (playStatus == PlayStatus.IDLE || playStatus == PlayStatus.STOP) {
            return
        }
        // STOP is set before the stop is sent asynchronously, so FAILED callbacks arriving
        // afterwards hit the guard in onPlayerStatus. Exceptions from stop are only printed.
        playStatus = PlayStatus.STOP
        launchOnUI {
            flow {
                hatomPlayer.stop()
                emit(Unit)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                }
                .collect()
        }
    }

    /**
     * 开启对讲
     */
    fun openVoiceTalk(url: String) {
        // The voice callback is set first. The config, the voice source and the start of the talk
        // then run on Dispatchers.IO in that order.
        launchOnUI {
            hatomPlayer.setVoiceStatusCallback(this@PlayViewModel)
            withContext(Dispatchers.IO) {
                hatomPlayer.setPlayConfig(playConfig)
                hatomPlayer.setVoiceDataSource(url, null)
                hatomPlayer.startVoiceTalk()
            }
        }
    }

    /**
     * 关闭对讲
     */
    fun closeVoiceTalk() {
        // Called by the UI and also by onTalkStatus on FAILED or EXCEPTION. stopVoiceTalk runs on
        // Dispatchers.IO.
        launchOnUI {
            withContext(Dispatchers.IO) {
                hatomPlayer.stopVoiceTalk()
            }
        }
    }

    /**
     * 开始回放
     * @param url
     * @param startTime
     * @param endTime
     */
    fun startPlayback(
        url: String,
        startTime: Long,
        endTime: Long
    ) {
        playUrl = url
        this.startTime = startTime
        this.endTime = endTime
        playConfig.apply {
            // 有些视频需要密钥解密, 非必传
            secretKey = null
            // 是否开启智能分析（需设备支持）
            privateData = smartDetect
            // 是否开启硬解码
            hardDecode = this@PlayViewModel.hardDecode
            // 水印参数
            waterConfig = null
        }
        // The range reaches the player as startTime and endTime request headers. Each epoch value
        // is written into formatCalendar and formatted by CalendarUtil before it is stored in the
        // map.
        val headers = HashMap<String, String>()
        formatCalendar.timeInMillis = startTime
        val beginDate = CalendarUtil.calendarToyyyy_MM_dd_T_HH_mm_SSSZ(formatCalendar)
        headers["startTime"] = beginDate
        formatCalendar.timeInMillis = endTime
        val endDate = CalendarUtil.calendarToyyyy_MM_dd_T_HH_mm_SSSZ(formatCalendar)
        headers["endTime"] = endDate
        hatomPlayer.setSurfaceTexture(surfaceTexture)
        hatomPlayer.setPlayStatusCallback(this)
        playStatus = PlayStatus.LOADING
        // Same IO sequence as startPreview, except that setDataSource receives the range headers.
        launchOnUI {
            flow {
                hatomPlayer.setPlayConfig(playConfig)
                hatomPlayer.setDataSource(playUrl, headers)
                hatomPlayer.start()
                emit(true)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    onPlayerStatus(PlayCallback.Status.FAILED, "-1")
                }.collect {
                }
        }
    }

    /**
     * 获取OSD时间
     */
    fun getOSDTime(): Long {
        // -1 means no OSD time is available because playback is not PLAYING, so check for it
        // before converting the value to a date.
        if (playStatus != PlayStatus.PLAYING) {
            return -1
        }
        return hatomPlayer.getOSDTime()
    }

    /**
     * 获取消耗流量
     */
    fun getTotalTraffic(): Long {
        // Reports 0 rather than an error when not PLAYING.
        if (playStatus != PlayStatus.PLAYING) {
            return 0
        }
        return hatomPlayer.getTotalTraffic()
    }

    /**
     * 暂停播放
     * @return 操作结果
     */
    fun pause(): Boolean {
        // Pausing leaves playStatus at PLAYING, so the PLAYING check in resume still passes after
        // a pause.
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        hatomPlayer.pause()
        return true
    }

    /**
     * 恢复播放
     * @return 操作结果
     */
    fun resume(): Boolean {
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        hatomPlayer.resume()
        return true
    }

    /***
     * 设置视频播放倍速
     */
    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        // Ignored unless PLAYING, and the caller gets no signal that the speed was not applied.
        if (playStatus != PlayStatus.PLAYING) {
            return
        }
        hatomPlayer.setPlaybackSpeed(speed)
    }

    /**
     * 获取播放速率
     */
    fun getPlaybackSpeed(): PlaybackSpeed {
        if (playStatus != PlayStatus.PLAYING) {
            return PlaybackSpeed.NORMAL
        }
        // Falls back to NORMAL both when not PLAYING and when the player returns null.
        return hatomPlayer.getPlaybackSpeed() ?: PlaybackSpeed.NORMAL
    }

    /**
     * 视频拖动
     * @param seekTime 拖放时间
     */
    fun seekPlayback(seekTime: Long) {
        // Only IDLE is rejected, so a seek is still sent while LOADING, STOP or FAIL.
        if (playStatus == PlayStatus.IDLE) {
            return
        }
        launchOnUI {
            flow {
                // Shares formatCalendar with startPlayback. Here it is set and formatted inside
                // the IO block.
                formatCalendar.timeInMillis = seekTime
                val date = CalendarUtil.calendarToyyyy_MM_dd_T_HH_mm_SSSZ(formatCalendar)
                hatomPlayer.seekPlayback(date)
                emit(true)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                }
                .collect {
                }
        }
    }

    /**
     * 打开电子放大功能
     * @param original 视频窗口显示 rect
     * @param current 需要放大显示区域 rect
     * @return 操作结果
     */
    fun openDigitalZoom(original: Rect, current: Rect): Boolean {
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        // True only when the player returns 0, and false for any other code or any state other
        // than PLAYING. The zoom, fish-eye and audio methods below follow the same rule.
        return hatomPlayer.openDigitalZoom(original, current) == 0
    }

    /**
     * 关闭电子放大功能
     * @return 操作结果
     */
    fun closeDigitalZoom(): Boolean {
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        return hatomPlayer.closeDigitalZoom() == 0
    }

    /**
     * 是否开启鱼眼校正
     * @return 操作结果
     */
    fun setFishEyeEnable(isOpen: Boolean): Boolean {
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        return hatomPlayer.setFishEyeEnable(isOpen) == 0
    }

    /**
     * 设置鱼眼校正模式
     * @param correctType 校正类型
     * @param placeType 安装模式
     * @return 操作结果
     */
    fun setFishEyeMode(correctType: Int, placeType: Int): Boolean {
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        return hatomPlayer.setFishEyeMode(correctType, placeType) == 0
    }

    /**
     * 设置预览原始鱼眼校正参数
     * @param originalX 用户x轴实时变倍画面左侧位置
     * @param originalY 用户y轴实时变倍画面上方位置
     * @param textureViewWidth 视频窗口宽度
     * @param textureViewHeight 视频窗口高度
     */
    fun setOriginalPTZParam(
        originalX: Float,
        originalY: Float,
        textureViewWidth: Int,
        textureViewHeight: Int
    ) {
        if (playStatus != PlayStatus.PLAYING) {
            return
        }
        // Unlike the other fish-eye calls, the player's result is not returned, so the caller
        // cannot tell whether it applied.
        hatomPlayer.setOriginalFECParam(
            originalX,
            originalY,
            textureViewWidth,
            textureViewHeight
        )
    }

    /**
     * 鱼眼大画面变倍
     * @param isZoom 是否变倍
     * @param zoom 变倍系数
     * @param zoom3D 3D变倍系数
     * @param curX 当前x坐标
     * @param curY 当前y坐标
     * @return 操作结果
     */
    fun handleFishEyePTZ(
        isZoom: Boolean,
        zoom: Float,
        zoom3D: Float,
        curX: Float,
        curY: Float
    ): Boolean {
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        // The zoom and position values go to handleFishEyeCorrect unchanged.
        return hatomPlayer.handleFishEyeCorrect(
            isZoom,
            zoom,
            zoom3D,
            curX,
            curY
        ) == 0
    }

    /**
     * 是否开启音效，播放状态下调用
     * @return 操作结果
     */
    fun enableAudio(isOpen: Boolean): Boolean {
        if (playStatus != PlayStatus.PLAYING) {
            return false
        }
        return hatomPlayer.enableAudio(isOpen) == 0
    }

    /**
     * Maps player statuses onto playStatus and playResult. The catch blocks of the start flows
     * also call it directly, with code -1.
     */
    override fun onPlayerStatus(status: PlayCallback.Status, errorCode: String) {
        when (status) {
            PlayCallback.Status.SUCCESS -> {
                // The first SUCCESS from any state other than PLAYING switches to PLAYING and
                // posts a plain success.
                if (playStatus != PlayStatus.PLAYING) {
                    playStatus = PlayStatus.PLAYING
                    _previewResult.postValue(PlayResult(PlayCallback.Status.SUCCESS))
                } else {
                    // 已处于播放状态时的成功回调单独标记
                    _previewResult.postValue(PlayResult(PlayCallback.Status.SUCCESS, extraCode = "1"))
                }
            }
            PlayCallback.Status.FAILED -> {
                // Failures after stopPlay, or before any start, are dropped. A failure from a
                // start flow still gets through because LOADING was set first.
                if (playStatus == PlayStatus.IDLE || playStatus == PlayStatus.STOP) {
                    return
                }
                // stopPlay sets STOP and schedules the stop, and FAIL is then written over it.
                // playStatus therefore passes through STOP and ends as FAIL.
                stopPlay()
                playStatus = PlayStatus.FAIL
                _previewResult.postValue(PlayResult(PlayCallback.Status.FAILED, errorCode))
            }
            // Unlike FAILED, this branch has no IDLE/STOP guard, and the posted result carries
            // FAILED rather than EXCEPTION, with the player's code.
            PlayCallback.Status.EXCEPTION -> {
                stopPlay()
                playStatus = PlayStatus.FAIL
                _previewResult.postValue(PlayResult(PlayCallback.Status.FAILED, errorCode))
            }
            // End of stream: after stopPlay the state settles at STOP and a FINISH result is
            // posted.
            PlayCallback.Status.FINISH -> {
                stopPlay()
                playStatus = PlayStatus.STOP
                _previewResult.postValue(PlayResult(PlayCallback.Status.FINISH))
            }
            else -> {

            }
        }
    }

    /**
     * Voice talk statuses only update _talkResult and leave playStatus alone.
     */
    override fun onTalkStatus(status: PlayCallback.Status, errorCode: String) {
        when (status) {

            PlayCallback.Status.SUCCESS -> {
                _talkResult.postValue(PlayResult(PlayCallback.Status.SUCCESS))
            }

            PlayCallback.Status.FAILED -> {
                closeVoiceTalk()
                _talkResult.postValue(PlayResult(PlayCallback.Status.FAILED, errorCode))
            }

            // Here EXCEPTION is posted unchanged, whereas onPlayerStatus reports it as FAILED.
            PlayCallback.Status.EXCEPTION -> {
                closeVoiceTalk()
                _talkResult.postValue(PlayResult(PlayCallback.Status.EXCEPTION, errorCode))
            }

            else -> {}
        }
    }
}
