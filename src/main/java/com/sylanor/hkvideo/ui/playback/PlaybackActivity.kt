/*
 * Runs the playback screen: a window grid, a playback control view bound to the grid's adapter,
 * and a time bar spanning the current day. When a time is picked on the bar, the selected window
 * seeks there unless it is idle. A task posted every 400 ms reads the selected window's OSD time
 * and moves the bar to it. onResume starts that polling once per visible period, and onStop
 * cancels it and clears every window's userVisibleHint.
 */
package com.sylanor.hkvideo.ui.playback

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.sylanor.databinding.ActivityPlaybackBinding
import com.sylanor.hkvideo.model.PlayStatus
import com.sylanor.hkvideo.model.RecordSegment
import com.sylanor.hkvideo.ui.preview.PlayWindowView
import com.sylanor.hkvideo.utils.CalendarUtil
import com.sylanor.hkvideo.widget.TimeBarView
import com.sylanor.hkvideo.widget.window.WindowGroupAdapter
import com.sylanor.hkvideo.widget.window.WindowItemView

class PlaybackActivity : AppCompatActivity() {
    private var hasStartUpdate = false
    /**
     * The first access inflates the layout and sets it as the content view.
     */
    private val viewBinding by lazy {
        ActivityPlaybackBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val groupHelper by lazy {
        viewBinding.windowGroup.windowGroupAdapter
    }

    /**
     * Reposts itself only while a window is selected. With none selected, polling stays stopped
     * until onStop resets hasStartUpdate and onResume runs again.
     */
    private val getOSDTimeTask = Runnable {
        val currPlayWindow = groupHelper.currentWindowItem
        if (currPlayWindow != null) {
            val osdTime = (currPlayWindow as PlayWindowView).osdTime
            Log.e("PlaybackActivity", "osdTime is $osdTime")
            // A value of -1 or below leaves the bar where it is.
            if (osdTime > -1) viewBinding.timeBarView.setCurrentTime(osdTime)
            startUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        initView()
        initTimeBarView()
    }

    private fun initView() {
        viewBinding.backImage.setOnClickListener {
            finish()
        }
        viewBinding.windowGroup.selectedCurrFirstWindow()
        groupHelper.setAllDoubleClickEnable(false)
        viewBinding.playbackControlView.setWindowGroupHelper(groupHelper)
    }

    private fun initTimeBarView() {
        // One segment from the default start calendar to that day's end, so the bar covers the
        // whole day.
        val currDateSegment = RecordSegment().apply {
            val todayStartTime = CalendarUtil.getDefaultStartCalendar()
            beginTime = CalendarUtil.calendarToyyyy_MM_dd_T_HH_mm_SSSZ(todayStartTime)
            // Reuses the same Calendar, so beginTime must be formatted before this line moves it.
            todayStartTime.timeInMillis = CalendarUtil.getCurDayEndTime(todayStartTime.timeInMillis)
            endTime = CalendarUtil.calendarToyyyy_MM_dd_T_HH_mm_SSSZ(todayStartTime)
        }
        viewBinding.timeBarView.addFileInfoList(mutableListOf(currDateSegment))
        viewBinding.timeBarView.setTimeBarCallback(object : TimeBarView.TimePickedCallBack {
            override fun onTimePickedCallback(currentTime: Long) {
                groupHelper.currentWindowItem?.let {
                    val view = it as PlayWindowView
                    // An idle window has nothing to seek, so the pick is ignored.
                    if (view.playStatus != PlayStatus.IDLE) {
                        view.seekPlayback(currentTime)
                    }
                }
            }

            override fun onBarMoving(currentTime: Long) {
            }

            override fun onMoveTimeCallback(currentTime: Long) {
            }

            override fun onMinScale() {
            }

            override fun onMaxScale() {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Keeps repeated resumes from starting a second chain of posts.
        if (!hasStartUpdate) {
            hasStartUpdate = true
            startUpdate()
        }
    }

    private fun startUpdate() {
        // removeCallbacks needs this same Runnable instance to cancel it.
        viewBinding.root.postDelayed(getOSDTimeTask, 400)
    }

    private fun cancelUpdate() {
        viewBinding.root.removeCallbacks(getOSDTimeTask)
    }

    override fun onRestart() {
        super.onRestart()
        groupHelper.setPageChangeEvent(groupHelper.currentPage, groupHelper.windowMode)
    }

    override fun onStop() {
        super.onStop()
        cancelUpdate()
        // Lets the next onResume restart polling.
        hasStartUpdate = false
        groupHelper.windowItemStructAllList.forEach {
            if (it.userVisibleHint) {
                it.userVisibleHint = false
            }
        }
    }
}
