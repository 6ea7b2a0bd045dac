/*
 * Provides a full-screen control overlay that drives the current PlayWindowView, which it reads
 * from a WindowGroupAdapter. Call setWindowGroupHelper before setPreviewUrl, because the delayed
 * preview start and every button action look up the current window item through the adapter and
 * return silently while it is null. onClick routes taps to play/pause, sound, orientation, capture
 * and record toggles, each rechecking the window's play status first, and then restarts the
 * auto-hide timer. show and hide fade the overlay and share one hide runnable, while a recording
 * listener runs a coroutine that updates the elapsed-time label every second.
 */
package com.sylanor.hkvideo.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.utils.widget.ImageFilterView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.sylanor.R
import com.sylanor.hkvideo.model.PlayStatus
import com.sylanor.hkvideo.ui.local.LocalVideoPlayActivity
import com.sylanor.hkvideo.ui.preview.PlayWindowView
import com.sylanor.hkvideo.utils.MyUtils
import com.sylanor.hkvideo.widget.window.WindowGroupAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullAutoHideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Milliseconds the controls stay on screen after show() or after the last click, before
     * hideControlViewTask hides them.
     */
    private val HIDE_TIMEOUT_IN_MS = 10000
    private var backImage: ImageView? = null
    private var titleText: TextView? = null
    private var recordTip: TextView? = null

    private var videoPlayPause: ImageFilterView? = null
    private var videoVoiceMute: ImageFilterView? = null
    private var switchScreenImage: ImageView? = null
    private var videoCapture: ImageView? = null
    private var videoRecord: ImageView? = null

    /**
     * A single Runnable instance lets removeCallbacks in hide, resetHideTask and
     * onDetachedFromWindow cancel exactly what show and resetHideTask posted.
     */
    private val hideControlViewTask = Runnable { hide() }
    private var backAction: (View) -> Unit = {  }
    /**
     * Assigned only in setPreviewUrl, and startPreview reads it, so the preview can start only
     * after that call.
     */
    private lateinit var previewUrl: String
    /**
     * Set by startRecord from the name returned by executeRecord, then handed to the local
     * playback screen from the dialog.
     */
    private var recordPathText:String? = null
    private var windowGroupHelper: WindowGroupAdapter? = null

    init {
        initView()
    }

    fun initView() {
        // Passing this as the root attaches the layout's children directly to this view, so the
        // findViewById calls below resolve inside it.
        inflate(context, R.layout.view_full_screen_auto_hide, this)
        backImage = findViewById(R.id.backImage)
        titleText = findViewById(R.id.titleText)
        recordTip = findViewById(R.id.record_tip)

        videoPlayPause = findViewById(R.id.video_play_pause)
        videoVoiceMute = findViewById(R.id.video_vioce_mute)
        switchScreenImage = findViewById(R.id.switch_screen_view)
        videoCapture = findViewById(R.id.video_capture)
        videoRecord = findViewById(R.id.video_record)

        backImage?.setOnClickListener(this)

        videoPlayPause?.setOnClickListener(this)
        videoVoiceMute?.setOnClickListener(this)
        switchScreenImage?.setOnClickListener(this)
        videoCapture?.setOnClickListener(this)
        videoRecord?.setOnClickListener(this)
    }

    /**
     * Shows or removes the record button according to videoCanRecord, stores the URL and schedules
     * the preview to start.
     */
    fun setPreviewUrl(previewUrl:String ,videoCanRecord: Boolean) {
        if (videoCanRecord) {
            videoRecord?.visibility = VISIBLE
        } else {
            videoRecord?.visibility = GONE
        }
        this.previewUrl = previewUrl
        start()
    }

    private fun start() {
        //开启预览
        Handler().postDelayed({
            startPreview()
        }, 500)
    }

    private fun startPreview() {
        // Returns without playing if there is no adapter or no current item, and an empty URL only
        // shows a toast. The cast assumes a PlayWindowView. An item that is already PLAYING
        // switches source through changeStream, and any other item starts fresh with startPlay.
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if (previewUrl.isEmpty()) {
            ToastUtils.showLong("请输入预览Url")
            return
        }

        if ((currentWindowItem as PlayWindowView).playStatus == PlayStatus.PLAYING) {
            currentWindowItem.changeStream(previewUrl)
        } else {
            currentWindowItem.startPlay(previewUrl)
        }
    }

    /**
     * Listeners go only on the item that is current at this moment. If that item is not a
     * PlayWindowView, no icon or label updates are wired.
     */
    fun setWindowGroupHelper(windowGroupAdapter: WindowGroupAdapter) {
        windowGroupHelper = windowGroupAdapter
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem()
        if (currentWindowItem is PlayWindowView) {
            currentWindowItem.setOnPlayStatusListener {
                when (it){
                    // A crossfade of 1f shows the ImageFilterView's alternate image and 0f shows
                    // its original, so PLAYING selects the alternate.
                    PlayStatus.PLAYING -> videoPlayPause?.setCrossfade(1f)
                    else -> videoPlayPause?.setCrossfade(0f)
                }
            }
            currentWindowItem.setOnSoundEnableListener {
                if (it) {
                    videoVoiceMute?.setCrossfade(1f)
                } else {
                    videoVoiceMute?.setCrossfade(0f)
                }
            }
            // On start the label first shows the current counter (00:00:00 after a previous stop
            // reset it). On stop the job is cancelled, the counter goes back to 0 and the label is
            // hidden.
            currentWindowItem.setOnRecordListener {
                if (it) {
                    recordTip?.text = "录像中 ${calculateCountTime(recordCountTime)}"
                    recordTip?.visibility = View.VISIBLE
                    // Starts the once-per-second label update that createRecordJob drives.
                    recordJob = createRecordJob()
                    Log.d("FullAutoHideView", "changeRecord: 开始录像")
                } else {
                    recordJob?.cancel()
                    recordCountTime = 0
                    recordTip?.visibility = View.GONE
                    Log.d("FullAutoHideView", "changeRecord: 开始录像")
                }
            }
        }
    }

    /**
     * Seconds elapsed in the current recording. The record job increments it, and the listener
     * resets it to 0 when recording stops.
     */
    var recordCountTime = 0
    private var recordJob:Job? = null

    private fun createRecordJob():Job {
        // MainScope uses the main dispatcher, so the label text is written on the main thread
        // while each one-second delay and increment run inside withContext(Dispatchers.IO). The
        // first block waits before any write because the listener already showed the starting
        // value. The loop ends only through cancel(), which is delivered at a delay.
        return MainScope().launch {
                withContext(Dispatchers.IO){
                    delay(1000)
                    recordCountTime++
                }
                while (true) {
                    recordTip?.text = "录像中 ${calculateCountTime(recordCountTime)}"
                    withContext(Dispatchers.IO){
                        delay(1000)
                        recordCountTime++
                    }
                }
            }
    }


    /**
     * Splits whole seconds into hours, minutes and seconds. For example, 3725 gives 3725/3600 = 1
     * hour with 125 left over, which is 2 minutes and 5 seconds, so the result is "01:02:05".
     * Hours above 99 print with more digits.
     */
    private fun calculateCountTime(recordCountTime: Int): String {

        val hours = recordCountTime / 3600

        val remainingSeconds = recordCountTime % 3600
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        // String.format without a Locale argument uses the default locale.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun setBackAction(action:(View) -> Unit){
        backAction = action
    }

    /**
     * The early return keeps a repeated show from posting a second hide task. Otherwise it makes
     * the view visible, attaches the fade-in and schedules the auto-hide.
     */
    fun show() {
        if(isVisible()){
            return
        }
        visibility = View.VISIBLE
        animation = moveToViewLocation()
        postDelayed(hideControlViewTask, HIDE_TIMEOUT_IN_MS.toLong())
    }

    fun isVisible():Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Removing the pending task means a later show starts a full new timeout instead of inheriting
     * an old one.
     */
    fun hide() {
        if(!isVisible()){
            return
        }
        visibility = View.GONE
        animation = moveToViewBottom()
        removeCallbacks(hideControlViewTask)
    }

    /**
     * Called after every click, so using the controls keeps them visible for another full
     * HIDE_TIMEOUT_IN_MS.
     */
    fun resetHideTask() {
        removeCallbacks(hideControlViewTask)
        postDelayed(hideControlViewTask, HIDE_TIMEOUT_IN_MS.toLong())
    }

    /**
     * The returned animation is a 400 ms fade from transparent to opaque with
     * accelerate-decelerate easing, and show() assigns it.
     */
    fun moveToViewLocation(): Animation {
        val mHiddenAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        mHiddenAction.interpolator = AccelerateDecelerateInterpolator()
        mHiddenAction.duration = 400
        val show: Animation = AlphaAnimation(0F, 1F)
        show.interpolator = AccelerateDecelerateInterpolator()
        show.duration = 400
        return show
    }

    /**
     * The returned animation is a 400 ms fade from opaque to transparent with the same easing, and
     * hide() assigns it.
     */
    fun moveToViewBottom(): Animation {
        val mHiddenAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f
        )
        mHiddenAction.interpolator = AccelerateDecelerateInterpolator()
        mHiddenAction.duration = 400
        val hide: Animation = AlphaAnimation(1F, 0F)
        hide.interpolator = AccelerateDecelerateInterpolator()
        hide.duration = 400
        return hide
    }

    /**
     * Dispatches on the view id. A null view or an unmatched id does nothing here but still resets
     * the hide timer.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backImage -> backAction.invoke(v)
            R.id.video_play_pause -> changPlay()
            R.id.video_vioce_mute -> changSound()
            R.id.switch_screen_view -> changeScreenOrientation()
            R.id.video_capture -> capture()
            R.id.video_record -> changeRecord()
        }
        resetHideTask()
    }

    /**
     * The branch is chosen by isPause. pause and resume each recheck PLAYING and the pause flag
     * before calling executePauseOrResume, so that toggle fires only when the state actually needs
     * to change.
     */
    private fun changPlay() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).isPause.not()) {
            pause()
        } else {
            resume()
        }
    }

    private fun pause() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).playStatus != PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
        } else {
            if (currentWindowItem.isPause.not()) currentWindowItem.executePauseOrResume()
        }
    }

    private fun resume() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).playStatus != PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
        } else {
            if (currentWindowItem.isPause) currentWindowItem.executePauseOrResume()
        }
    }

    /**
     * Chooses by isOpenAudio. openSound refuses while paused, but closeSound does not check the
     * pause flag.
     */
    private fun changSound() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).isOpenAudio.not()) {
            openSound()
        } else {
            closeSound()
        }
    }

    private fun openSound() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).playStatus != PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
        } else {
            if (currentWindowItem.isPause) {
                ToastUtils.showLong("视频已暂停")
            } else {
                if (currentWindowItem.isOpenAudio.not()) {
                    currentWindowItem.executeSound()
                    ToastUtils.showLong("声音已打开")
                }
            }
        }
    }

    private fun closeSound() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).playStatus != PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
        } else {
            if (currentWindowItem.isOpenAudio) {
                currentWindowItem.executeSound()
                ToastUtils.showLong("声音已关闭")
            }
        }
    }

    /**
     * Reads the current orientation from ScreenUtils, requests sensor landscape or fixed portrait,
     * and swaps the icon to match. If neither orientation is reported, nothing changes.
     */
    fun changeScreenOrientation() {
        if (ScreenUtils.isPortrait()) {
            MyUtils.getActivity(this).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            switchScreenImage?.setImageResource(R.drawable.ic_common_video_fullscreen_off_white_24)
        } else if (ScreenUtils.isLandscape()) {
            MyUtils.getActivity(this).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            switchScreenImage?.setImageResource(R.drawable.ic_common_video_fullscreen_white_24)
        }
    }

    /**
     * Requires PLAYING, and the success toast is shown whatever executeCapture does.
     */
    private fun capture() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).playStatus != PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
        } else {
            currentWindowItem.executeCapture()
            ToastUtils.showShort("抓图成功")
        }
    }

    /**
     * The same executeRecord call both starts and stops a recording, and this method picks which
     * one from isRecording.
     */
    fun changeRecord() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).isRecording.not()) {
            startRecord()
        } else {
            stopRecord()
        }
    }

    /**
     * Refuses while paused and keeps the file name that executeRecord returns for the later
     * playback prompt.
     */
    private fun startRecord() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).playStatus!= PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
        } else {
            if (currentWindowItem.isPause) {
                ToastUtils.showLong("视频已暂停")
            } else {
                if (currentWindowItem.isRecording.not()) {
                    val videoFileName: String = currentWindowItem.executeRecord()
                    ToastUtils.showShort("开始录像")
                    recordPathText = videoFileName
                }
            }
        }
    }

    private fun stopRecord() {
        val currentWindowItem = windowGroupHelper?.getCurrentWindowItem() ?: return
        if ((currentWindowItem as PlayWindowView).playStatus != PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
        } else {
            if (currentWindowItem.isRecording) {
                currentWindowItem.executeRecord()
                ToastUtils.showShort("关闭录像")
                // After stopping, asks whether to open the new recording.
                showLocalPlayDialog()
            }
        }
    }

    private fun showLocalPlayDialog(){
        val activity = MyUtils.getActivity(this)
        // The confirm action sits on the neutral button. It opens LocalVideoPlayActivity with a
        // "mediaFilePath" extra set to recordPathText, which stays null unless startRecord ran in
        // this view.
        val dialog = AlertDialog.Builder(activity).setCancelable(true)
            .setMessage("是否播放本地录像？")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setNeutralButton("确定"){ dialog, _ ->
                dialog.dismiss()
                val intent = Intent(activity, LocalVideoPlayActivity::class.java)
                intent.putExtra("mediaFilePath", recordPathText)
                activity.startActivity(intent)
            }
            .create()
        dialog.show()
    }

    /**
     * Drops the pending hide task so the runnable does not fire on a detached view.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(hideControlViewTask)
        super.onDetachedFromWindow()
    }
}
