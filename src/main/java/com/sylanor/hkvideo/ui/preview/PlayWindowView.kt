package com.sylanor.hkvideo.ui.preview

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hikvision.hatomplayer.PlayCallback
import com.hikvision.hatomplayer.core.PlaybackSpeed
import com.hikvision.hatomplayer.core.Quality
import com.sylanor.hkvideo.model.PlayResult
import com.sylanor.hkvideo.model.PlayStatus
import com.sylanor.hkvideo.utils.MyUtils
import com.sylanor.hkvideo.widget.window.WindowItemView

/**
 * 播放窗口: a window that plays a live (preview) or recorded (playback) stream through its own
 * [PlayViewModel], kept by the Activity per window id. It shows loading and failure hints, keeps
 * the pause / sound / record state for the control views, and stops its stream while it is off
 * the page shown, to start it again when it comes back.
 */
class PlayWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WindowItemView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    private val activity: ComponentActivity by lazy { MyUtils.getActivity(this) as ComponentActivity }

    private val viewModel: PlayViewModel by lazy {
        ViewModelProvider(activity).get("PlayWindowView#$windowId", PlayViewModel::class.java)
    }

    val playStatus: PlayStatus
        get() = viewModel.playStatus

    /**
     * OSD time of the picture shown (ms), or -1 when not playing.
     */
    val osdTime: Long
        get() = viewModel.getOSDTime()

    /**
     * Bytes received by this window's stream.
     */
    val totalTraffic: Long
        get() = viewModel.getTotalTraffic()

    var isPause = false
        private set
    var isRecording = false
        private set
    var isOpenAudio = false
        private set

    private var playStatusListener: ((PlayStatus) -> Unit)? = null
    private var soundEnableListener: ((Boolean) -> Unit)? = null
    private var recordListener: ((Boolean) -> Unit)? = null

    private var quality = Quality.MAIN_STREAM_HIGH

    /** The last play request, to run again when the window comes back onto the page. */
    private var lastPlay: (() -> Unit)? = null
    /** A play request waiting for the surface. */
    private var pendingPlay: (() -> Unit)? = null
    private var resumeWhenVisible = false

    private val playResultObserver = Observer<PlayResult> { result ->
        when (result.status) {
            PlayCallback.Status.SUCCESS -> {
                viewBinding.loadingView.visibility = View.GONE
                viewBinding.hintText.visibility = View.GONE
            }
            PlayCallback.Status.FAILED -> {
                resetControls()
                showHint("播放失败\n错误码：${result.errorCode}")
            }
            PlayCallback.Status.FINISH -> {
                resetControls()
                showHint("播放结束")
            }
            else -> {
            }
        }
    }

    private val playStatusObserver = Observer<PlayStatus> { status ->
        playStatusListener?.invoke(status)
    }

    private val talkResultObserver = Observer<PlayResult> { result ->
        if (result.status == PlayCallback.Status.SUCCESS) {
            viewBinding.talkHintText.text = "对讲中"
            viewBinding.talkHintText.visibility = View.VISIBLE
        } else {
            viewBinding.talkHintText.text = "对讲失败：${result.errorCode}"
            viewBinding.talkHintText.visibility = View.VISIBLE
        }
    }

    init {
        viewBinding.textureView.surfaceTextureListener = this
        showPlayIdle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.playResult.observe(activity, playResultObserver)
        viewModel.playStatusLiveData.observe(activity, playStatusObserver)
        viewModel.talkResult.observe(activity, talkResultObserver)
    }

    override fun onDetachedFromWindow() {
        viewModel.playResult.removeObserver(playResultObserver)
        viewModel.playStatusLiveData.removeObserver(playStatusObserver)
        viewModel.talkResult.removeObserver(talkResultObserver)
        super.onDetachedFromWindow()
    }

    fun setHardDecodePlay(hardDecode: Boolean) {
        viewModel.hardDecode = hardDecode
    }

    fun setSmartDetect(smartDetect: Boolean) {
        viewModel.smartDetect = smartDetect
    }

    /**
     * 预览: plays a live stream.
     */
    fun startPlay(url: String) {
        play { viewModel.startPreview(url) }
    }

    /**
     * 回放: plays the recording between [startTime] and [endTime] (ms).
     */
    fun startPlay(url: String, startTime: Long, endTime: Long) {
        play { viewModel.startPlayback(url, startTime, endTime) }
    }

    /**
     * 码流切换: switches between the main and the sub stream of the live stream at [url].
     */
    fun changeStream(url: String) {
        quality = if (quality == Quality.MAIN_STREAM_HIGH) Quality.SUB_STREAM_STANDARD else Quality.MAIN_STREAM_HIGH
        val next = quality
        play { viewModel.changeStream(next, url) }
    }

    private fun play(request: () -> Unit) {
        lastPlay = request
        resetControls()
        viewBinding.hintText.visibility = View.GONE
        viewBinding.loadingView.visibility = View.VISIBLE
        if (viewModel.surfaceTexture == null) {
            pendingPlay = request
        } else {
            request()
        }
    }

    fun stopPlay() {
        pendingPlay = null
        lastPlay = null
        resumeWhenVisible = false
        stopStream()
    }

    private fun stopStream() {
        if (isRecording) {
            viewModel.stopRecord()
        }
        resetControls()
        viewModel.stopPlay()
    }

    /**
     * Shows the window as idle: no loading, no hint.
     */
    fun showPlayIdle() {
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.hintText.visibility = View.GONE
        viewBinding.talkHintText.visibility = View.GONE
    }

    private fun showHint(text: String) {
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.hintText.text = text
        viewBinding.hintText.visibility = View.VISIBLE
    }

    fun seekPlayback(time: Long) {
        viewModel.seekPlayback(time)
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        viewModel.setPlaybackSpeed(speed)
    }

    /**
     * Pauses a playing stream, or resumes a paused one.
     */
    fun executePauseOrResume() {
        if (isPause) {
            if (viewModel.resume()) isPause = false
        } else if (viewModel.pause()) {
            isPause = true
        }
    }

    /**
     * Turns the sound on when it is off and off when it is on.
     */
    fun executeSound() {
        val open = !isOpenAudio
        if (viewModel.enableAudio(open)) {
            isOpenAudio = open
            soundEnableListener?.invoke(open)
        }
    }

    /**
     * Starts a local recording when none runs (returns its file path, or "" when it could not
     * start), else stops it (returns the path of the file just recorded).
     */
    fun executeRecord(): String {
        if (!isRecording) {
            if (!viewModel.startRecord()) {
                return ""
            }
            setRecording(true)
        } else {
            viewModel.stopRecord()
            setRecording(false)
        }
        return viewModel.recordFilePath
    }

    /**
     * Saves the picture shown; returns the file path, or "" when not playing.
     */
    fun executeCapture(): String = viewModel.capture()

    fun startVoiceTalk(url: String) {
        viewModel.openVoiceTalk(url)
    }

    fun stopVoiceTalk() {
        viewModel.closeVoiceTalk()
        viewBinding.talkHintText.visibility = View.GONE
    }

    fun setOnPlayStatusListener(listener: (PlayStatus) -> Unit) {
        playStatusListener = listener
    }

    fun setOnSoundEnableListener(listener: (Boolean) -> Unit) {
        soundEnableListener = listener
    }

    fun setOnRecordListener(listener: (Boolean) -> Unit) {
        recordListener = listener
    }

    private fun setRecording(recording: Boolean) {
        if (isRecording != recording) {
            isRecording = recording
            recordListener?.invoke(recording)
        }
    }

    private fun resetControls() {
        isPause = false
        if (isOpenAudio) {
            isOpenAudio = false
            soundEnableListener?.invoke(false)
        }
        setRecording(false)
    }

    override fun onUserVisibleHintChanged(visible: Boolean) {
        if (!visible) {
            val status = viewModel.playStatus
            if (status == PlayStatus.PLAYING || status == PlayStatus.LOADING || pendingPlay != null) {
                resumeWhenVisible = true
                pendingPlay = null
                stopStream()
                showPlayIdle()
            }
        } else if (resumeWhenVisible) {
            resumeWhenVisible = false
            lastPlay?.let { play(it) }
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        viewModel.surfaceTexture = surface
        pendingPlay?.let {
            pendingPlay = null
            it()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        viewModel.surfaceTexture = null
        // Leaving the screen for good ends the stream; its ViewModel goes with the Activity.
        if (activity.isFinishing) {
            stopPlay()
        }
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
