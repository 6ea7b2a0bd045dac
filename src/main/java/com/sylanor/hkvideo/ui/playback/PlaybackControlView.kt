/*
 * A white control panel that inflates a button layout and routes each button press to the play
 * window currently selected in a WindowGroupAdapter, which must be supplied through
 * setWindowGroupHelper before any button does anything. Most actions read currentWindowItem, cast
 * it to PlayWindowView, check its playStatus and its pause, audio or recording flags, then call
 * one of the window's methods and report the outcome with a toast. Playback uses the URL typed in
 * the edit field and a time range fixed when the view is built. Stopping a recording offers a
 * dialog that opens LocalVideoPlayActivity on the path shown in the record path field.
 */
package com.sylanor.hkvideo.ui.playback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.hikvision.hatomplayer.core.PlaybackSpeed
import com.sylanor.R
import com.sylanor.databinding.ViewPlaybackControlBinding
import com.sylanor.hkvideo.model.PlayStatus
import com.sylanor.hkvideo.ui.local.LocalVideoPlayActivity
import com.sylanor.hkvideo.ui.preview.PlayWindowView
import com.sylanor.hkvideo.utils.CalendarUtil
import com.sylanor.hkvideo.utils.MyUtils
import com.sylanor.hkvideo.widget.window.WindowGroupAdapter

class PlaybackControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Null until setWindowGroupHelper is called; while it is null every button press does nothing,
     * because each action begins with a safe call on it.
     */
    private var windowGroupHelper: WindowGroupAdapter? = null
    /**
     * Only used to prefill the edit field in initView; startPlayback reads the edit field, so
     * later edits by the user win over this value.
     */
    private var playbackUrl = "rtsp://203.0.113.10:6304/EUrl/example"
    /**
     * Start and end of the playback range in epoch milliseconds, computed once in initView and
     * never updated, so every startPlay from this view uses the same range.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    private lateinit var viewBinding: ViewPlaybackControlBinding

    /**
     * Runs after the property initializers above, so playbackUrl already holds its value when
     * initView writes it into the edit field.
     */
    init {
        initView()
    }

    private fun initView() {
        setBackgroundResource(R.color.white)
        // Inflates the layout with this view as parent and assigns the lateinit binding, which
        // every later method depends on.
        viewBinding = ViewPlaybackControlBinding.inflate(LayoutInflater.from(context), this)

        //默认的播放url
        viewBinding.playbackUrlEdit.setText(playbackUrl)

        // All buttons share this view as their listener; onClick tells them apart by view id.
        viewBinding.openHardDecodeButton.setOnClickListener(this)
        viewBinding.closeHardDecodeButton.setOnClickListener(this)
        viewBinding.openSmartButton.setOnClickListener(this)
        viewBinding.closeSmartButton.setOnClickListener(this)
        viewBinding.startPlaybackButton.setOnClickListener(this)
        viewBinding.stopPlaybackButton.setOnClickListener(this)
        viewBinding.pauseButton.setOnClickListener(this)
        viewBinding.resumeButton.setOnClickListener(this)
        viewBinding.openSoundButton.setOnClickListener(this)
        viewBinding.closeSoundButton.setOnClickListener(this)
        viewBinding.captureButton.setOnClickListener(this)
        viewBinding.startRecordButton.setOnClickListener(this)
        viewBinding.stopRecordButton.setOnClickListener(this)
        viewBinding.speedOneButton.setOnClickListener(this)
        viewBinding.speedTwoButton.setOnClickListener(this)
        viewBinding.speedFourButton.setOnClickListener(this)
        viewBinding.speedEightButton.setOnClickListener(this)

        // The end time is derived from startTime, so startTime must be set first.
        startTime = CalendarUtil.getDefaultStartCalendar().timeInMillis
        endTime = CalendarUtil.getCurDayEndTime(startTime)
    }

    /**
     * May be replaced at any time; each action uses whatever window is current at the moment of
     * the press.
     */
    fun setWindowGroupHelper(windowGroupAdapter: WindowGroupAdapter) {
        this.windowGroupHelper = windowGroupAdapter
    }

    /**
     * Ids not listed here, and a null view, fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.openHardDecodeButton -> setHardDecode(true)
            R.id.closeHardDecodeButton -> setHardDecode(false)
            R.id.openSmartButton -> setSmartDetect(true)
            R.id.closeSmartButton -> setSmartDetect(false)
            R.id.startPlaybackButton -> startPlayback()
            R.id.stopPlaybackButton -> stopPlayback()
            R.id.pauseButton -> pause()
            R.id.resumeButton -> resume()
            R.id.openSoundButton -> openSound()
            R.id.closeSoundButton -> closeSound()
            R.id.captureButton -> capture()
            R.id.startRecordButton -> startRecord()
            R.id.stopRecordButton -> stopRecord()
            R.id.speedOneButton -> setSpeed(PlaybackSpeed.NORMAL)
            R.id.speedTwoButton -> setSpeed(PlaybackSpeed.DOUBLE)
            R.id.speedFourButton -> setSpeed(PlaybackSpeed.FOUR)
            R.id.speedEightButton -> setSpeed(PlaybackSpeed.EIGHT)
        }
    }

    /**
     * The cast requires the current item to be a PlayWindowView; any other type throws. The decode
     * mode is only changed when the window is not PLAYING, so any other status applies it.
     */
    private fun setHardDecode(isHardDecode: Boolean) {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus == PlayStatus.PLAYING) {
                ToastUtils.showLong("请在播放之前设置")
            } else {
                it.setHardDecodePlay(isHardDecode)
                ToastUtils.showShort(if (isHardDecode) "硬解码开" else "硬解码关")
            }
        }
    }

    /**
     * Same gating as setHardDecode: refused while PLAYING, applied in any other status.
     */
    private fun setSmartDetect(isSmartDetect: Boolean) {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus == PlayStatus.PLAYING) {
                ToastUtils.showLong("请在播放之前设置")
            } else {
                it.setSmartDetect(isSmartDetect)
                ToastUtils.showShort(if (isSmartDetect) "智能信息开" else "智能信息关")

            }
        }
    }


    /**
     * An empty field stops with a toast; the text is not trimmed, so a field holding only spaces
     * still reaches startPlay. The window's current status is not checked before starting.
     */
    private fun startPlayback() {
        windowGroupHelper?.currentWindowItem?.let {
            val startPlaybackUrl = viewBinding.playbackUrlEdit.text.toString()
            if (startPlaybackUrl.isEmpty()) {
                ToastUtils.showLong("请输入回放Url")
                return@let
            }
            it as PlayWindowView
            it.startPlay(startPlaybackUrl, startTime, endTime)
        }
    }

    /**
     * Has no status check, so it runs even when nothing is playing; the window is stopped first
     * and then shown as idle.
     */
    private fun stopPlayback() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            it.stopPlay()
            it.showPlayIdle()
        }
    }

    /**
     * executePauseOrResume toggles, so the isPause check keeps a second pause press from resuming
     * the video.
     */
    private fun pause() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            if (!it.isPause) {
                it.executePauseOrResume()
            }
        }
    }

    /**
     * Mirror of pause: the toggle only runs when the window is paused, so pressing resume on a
     * running video leaves it running.
     */
    private fun resume() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            if (it.isPause) {
                it.executePauseOrResume()
            }
        }
    }

    /**
     * executeSound toggles audio, so the isOpenAudio check keeps a repeated press from muting
     * again. Opening is refused while paused; closeSound has no such check.
     */
    private fun openSound() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            if (it.isPause) {
                ToastUtils.showLong("视频已暂停")
                return@let
            }
            if (!it.isOpenAudio) {
                it.executeSound()
                ToastUtils.showLong("声音已打开")
            }
        }
    }

    private fun closeSound() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            if (it.isOpenAudio) {
                it.executeSound()
                ToastUtils.showLong("声音已关闭")
            }
        }
    }

    /**
     * Captures whenever the status is PLAYING, including while paused, since isPause is not
     * checked here.
     */
    private fun capture() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            it.executeCapture()
            ToastUtils.showShort("抓图成功")
        }
    }

    /**
     * executeRecord toggles recording; when it starts one, its return value is the file path,
     * which is shown in recordPathText for the later playback dialog.
     */
    private fun startRecord() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            if (it.isPause) {
                ToastUtils.showLong("视频已暂停")
                return@let
            }
            if (!it.isRecording) {
                val recordFilePath = it.executeRecord()
                ToastUtils.showShort("开始录像")
                viewBinding.recordPathText.setText(recordFilePath)
            }
        }
    }

    /**
     * Stopping is allowed while paused, unlike startRecord.
     */
    private fun stopRecord() {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            if (it.isRecording) {
                // The return value is ignored here, so recordPathText keeps the path written when
                // recording started, and the dialog reads that path.
                it.executeRecord()
                ToastUtils.showShort("关闭录像")
                showLocalPlayDialog()
            }
        }
    }

    /**
     * The activity found by MyUtils.getActivity serves both as the dialog context and to launch
     * the local player.
     */
    private fun showLocalPlayDialog() {
        val activity = MyUtils.getActivity(this@PlaybackControlView)
        val alertDialog =
            AlertDialog.Builder(activity).setCancelable(true).setMessage("是否播放本地录像？")
                .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }.create()
        // The path is read from recordPathText when the button is pressed, not when the dialog is
        // built, so it reflects the field's current text.
        val clickListener =
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val intent = Intent(activity, LocalVideoPlayActivity::class.java)
                intent.putExtra("mediaFilePath", viewBinding.recordPathText.text.toString())
                activity.startActivity(intent)
            }
        // The confirm button is added to the already created dialog under the neutral slot, next
        // to the cancel button, which only dismisses.
        alertDialog.setButton(
            AlertDialog.BUTTON_NEUTRAL, "确定", clickListener
        )
        alertDialog.show()
    }

    /**
     * The label is toasted before the speed is applied; for example FOUR shows the 4x label and
     * then passes FOUR to setPlaybackSpeed. Any other PlaybackSpeed value is labelled as 1x but is
     * still passed through unchanged.
     */
    private fun setSpeed(speed: PlaybackSpeed) {
        windowGroupHelper?.currentWindowItem?.let {
            it as PlayWindowView
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
                return@let
            }
            val speedStr = when (speed) {
                PlaybackSpeed.NORMAL -> "1倍速"
                PlaybackSpeed.DOUBLE -> "2倍速"
                PlaybackSpeed.FOUR -> "4倍速"
                PlaybackSpeed.EIGHT -> "8倍速"
                else -> "1倍速"
            }
            ToastUtils.showShort(speedStr)
            it.setPlaybackSpeed(speed)
        }
    }


}
