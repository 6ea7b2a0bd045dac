/*
 * Plays a local media file onto a TextureView through LocalPlayViewModel, with seek, pause, sound
 * and capture controls. Playback starts when the surface becomes available, or when the start
 * image is tapped after a finish. The view model's playResult drives the UI: SUCCESS records the
 * total time and starts a 400 ms polling loop that moves the seek bar and elapsed-time text, while
 * FINISH stops the loop and disables the controls. While the seek bar is dragged, polling is
 * cancelled and isSeekBarTouch is set; on release playByProgress seeks, and playProgressResult
 * restarts polling. Destroying the surface stops playback.
 */
package com.sylanor.hkvideo.ui.local

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.hikvision.hatomplayer.PlayCallback
import com.sylanor.databinding.ActivityLocalPlayBinding
import java.text.DecimalFormat

class LocalVideoPlayActivity:AppCompatActivity(), TextureView.SurfaceTextureListener{
    companion object{
        const val MEDIA_FILE_PATH = "mediaFilePath"
    }

    /**
     * The starting intent must carry a String under MEDIA_FILE_PATH, otherwise this cast throws on
     * first use.
     */
    private val filePath: String by lazy {
        intent.extras?.get(MEDIA_FILE_PATH) as String
    }
    /**
     * Pads to two digits, so 5 becomes "05".
     */
    private val format = DecimalFormat("00")

    // Inflating the binding also attaches it as the content view
    private val viewBinding: ActivityLocalPlayBinding by lazy {
        ActivityLocalPlayBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val viewModel: LocalPlayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewBinding runs the lazy inflation, so the layout exists before initView wires
        // its listeners.
        setContentView(viewBinding.root)
        initView()
        initViewModel()
    }

    private fun initView() {
        viewBinding.backImage.setOnClickListener { finish() }
        viewBinding.textureView.surfaceTextureListener = this
        viewBinding.startImage.setOnClickListener {
            viewBinding.startImage.visibility = View.GONE
            // startPlay needs the surface; if none is available, the click only hides the start
            // image.
            viewModel.startPlay(filePath, viewBinding.textureView.surfaceTexture ?: return@setOnClickListener)
        }
        viewBinding.seekBar.apply {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Fires for osdTask's programmatic updates as well as user drags.
                    viewModel.progress = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    viewModel.isSeekBarTouch = true
                    // Stops polling so osdTask cannot move the thumb while the user drags it.
                    cancelUpdateTime()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    viewModel.isSeekBarTouch = false
                    val progress = seekBar.progress
                    viewModel.progress = progress
                    // Seeks using the same 0–100 scale osdTask writes; polling resumes when
                    // playProgressResult emits.
                    viewModel.playByProgress(progress.toDouble())
                }

            })
        }
        viewBinding.captureButton.setOnClickListener {
            viewModel.capture()
            ToastUtils.showShort("抓拍成功")
        }
        viewBinding.pauseButton.setOnClickListener {
            executePause()
        }
        viewBinding.soundButton.setOnClickListener {
            executeSound()
        }
    }

    private fun initViewModel() {
        viewModel.playProgressResult.observe(this){
            startUpdateTime()
        }
        viewModel.playResult.observe(this) { playResult ->
            when (playResult.status) {
                PlayCallback.Status.SUCCESS -> {
                    viewBinding.seekBar.progress = (0)
                    val totalTime: Long = viewModel.getTotalTime()
                    var fileTotalTime: Long = totalTime
                    // Keeps osdTask from dividing by zero; a reported total of 0 is stored as 1,
                    // while the label still shows "00:00".
                    if (fileTotalTime <= 0L) {
                        fileTotalTime = 1L
                    }
                    viewModel.fileTotalTime = fileTotalTime
                    viewBinding.rightTimeText.text = (getTimeText(totalTime))
                    enableControlView(true)
                    startUpdateTime()
                }
                PlayCallback.Status.FINISH -> {
                    cancelUpdateTime()
                    viewBinding.startImage.visibility = View.VISIBLE
                    viewBinding.leftTimeText.text = ("00:00")
                    enableControlView(false)
                }
                else -> {}
            }
        }
    }

    private fun enableControlView(enable: Boolean) {
        viewBinding.pauseButton.isEnabled = (enable)
        viewBinding.captureButton.isEnabled = (enable)
        viewBinding.soundButton.isEnabled = (enable)
        if (!enable) {
            // Enabling leaves the sound selection unchanged; disabling also clears it.
            viewBinding.soundButton.isSelected = (enable)
        }
    }

    /**
     * Reposts itself on every run, so it ticks every 400 ms until removed. A negative play time
     * skips the UI update. For example, playTime 30 and total 120 give progress 25.
     */
    private val osdTask = Runnable{
        val playTime = viewModel.getPlayTime()
        if (playTime > -1 && !viewModel.isSeekBarTouch) {
            val progress = (playTime * 100.0f / viewModel.fileTotalTime).toInt()
            viewBinding.seekBar.progress = (progress)
            viewBinding.leftTimeText.text = (getTimeText(playTime))
        }
        startUpdateTime()
    }

    private fun startUpdateTime() {
        viewBinding.root.postDelayed(osdTask, 400L)
    }
    private fun cancelUpdateTime() {
        // Drops any pending osdTask post, which ends the loop.
        viewBinding.root.removeCallbacks(osdTask)
    }

    /**
     * Splits seconds into minutes and seconds without an hour field, so 125 gives "02:05" and 3700
     * gives "61:40".
     */
    private fun getTimeText(time: Long): String {
        if (time <= 0) {
            return "00:00"
        }
        val minute = 60L
        val minuteUnit = time / minute
        val secondUnit = time % minute
        return "${format.format(minuteUnit)}:${format.format(secondUnit)}"
    }

    private fun executeSound() {
        if (!viewModel.isSound) {
            // The button selection changes only when openAudio reports success, so a failed toggle
            // leaves the UI state unchanged.
            if (viewModel.openAudio(true)) {
                viewBinding.soundButton.isSelected = true
            }
        } else {
            if (viewModel.openAudio(false)) {
                viewBinding.soundButton.isSelected = false
            }
        }
    }

    private fun executePause() {
        if (!viewModel.isPause) {
            // While paused, polling stops and the sound button is disabled; resume reverses both
            // only if it succeeds.
            if (viewModel.pause()) {
                cancelUpdateTime()
                viewBinding.pauseButton.isSelected = true
                viewBinding.pauseButton.text = "播放"
                viewBinding.soundButton.isEnabled = false
            }
        } else if (viewModel.resume()) {
            startUpdateTime()
            viewBinding.pauseButton.isSelected = false
            viewBinding.pauseButton.text = "暂停"
            viewBinding.soundButton.isEnabled = true
        }
    }

    /**
     * 当TextureView的SurfaceTexture处于可用状态时回调
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        viewModel.startPlay(filePath, surface)
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {

    }

    /**
     * 当TextureView的SurfaceTexture已经撤销的时候会回调
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        viewModel.stopPlay()
        return true
    }

    /**
     * 当TextureView的SurfaceTexture已经发生改变的时候调用
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }
}
