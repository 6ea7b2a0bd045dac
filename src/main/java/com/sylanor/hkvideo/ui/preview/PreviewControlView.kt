package com.sylanor.hkvideo.ui.preview

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.sylanor.R
import com.sylanor.databinding.ViewPreviewControlBinding
import com.sylanor.hkvideo.model.PlayStatus
import com.sylanor.hkvideo.ui.local.LocalVideoPlayActivity
import com.sylanor.hkvideo.utils.MyUtils
import com.sylanor.hkvideo.widget.window.WindowGroupAdapter

/**
 * 预览控制: the controls of the live preview screen, acting on the selected window of the group
 * given to [setWindowGroupHelper]: start/stop preview of the URL in the edit box, hardware
 * decoding and smart detection (before playing), sound, capture, local recording, voice talk,
 * and the traffic of the selected window, updated every second. Fish-eye correction is done by the
 * vendor's native player, which this build does not have, so its controls are hidden.
 */
class PreviewControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Until setWindowGroupHelper() is called, the controls do nothing.
     */
    private var windowGroupHelper: WindowGroupAdapter? = null

    private val viewBinding: ViewPreviewControlBinding =
        ViewPreviewControlBinding.inflate(LayoutInflater.from(context), this)

    private val trafficTask = object : Runnable {
        override fun run() {
            updateTraffic()
            postDelayed(this, 1000)
        }
    }

    init {
        setBackgroundResource(R.color.white)
        listOf(
            viewBinding.startPreviewButton, viewBinding.stopPreviewButton,
            viewBinding.openHardDecodeButton, viewBinding.closeHardDecodeButton,
            viewBinding.openSmartButton, viewBinding.closeSmartButton,
            viewBinding.openSoundButton, viewBinding.closeSoundButton,
            viewBinding.captureButton,
            viewBinding.startRecordButton, viewBinding.stopRecordButton,
            viewBinding.startTalkButton, viewBinding.stopTalkButton
        ).forEach { it.setOnClickListener(this) }
        listOf(
            viewBinding.fishEyeTitleText, viewBinding.openFishEyeButton, viewBinding.exitFishEyeButton,
            viewBinding.fish180Button, viewBinding.fish360Button, viewBinding.fishCycButton,
            viewBinding.fishCycSplButton, viewBinding.fishOriginButton, viewBinding.fishPlaButton,
            viewBinding.fishPtzButton, viewBinding.fishSemButton
        ).forEach { it.visibility = View.GONE }
    }

    fun setWindowGroupHelper(windowGroupAdapter: WindowGroupAdapter) {
        windowGroupHelper = windowGroupAdapter
    }

    /**
     * Puts the URL in the edit box and starts previewing it in the selected window.
     */
    fun setPreviewUrl(previewUrl: String?) {
        viewBinding.previewUrlEdit.setText(previewUrl ?: "")
        startPreview()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(trafficTask)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(trafficTask)
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.startPreviewButton -> startPreview()
            R.id.stopPreviewButton -> stopPreview()
            R.id.openHardDecodeButton -> setHardDecode(true)
            R.id.closeHardDecodeButton -> setHardDecode(false)
            R.id.openSmartButton -> setSmartDetect(true)
            R.id.closeSmartButton -> setSmartDetect(false)
            R.id.openSoundButton -> setSound(true)
            R.id.closeSoundButton -> setSound(false)
            R.id.captureButton -> capture()
            R.id.startRecordButton -> startRecord()
            R.id.stopRecordButton -> stopRecord()
            R.id.startTalkButton -> startTalk()
            R.id.stopTalkButton -> currentWindow()?.stopVoiceTalk()
        }
    }

    private fun currentWindow(): PlayWindowView? =
        windowGroupHelper?.currentWindowItem as? PlayWindowView

    /**
     * A window already playing switches stream instead of starting a second preview.
     */
    private fun startPreview() {
        val window = currentWindow() ?: return
        val url = viewBinding.previewUrlEdit.text.toString()
        if (url.isEmpty()) {
            ToastUtils.showLong("请输入预览Url")
            return
        }
        if (window.playStatus == PlayStatus.PLAYING) {
            window.changeStream(url)
        } else {
            window.startPlay(url)
        }
    }

    private fun stopPreview() {
        val window = currentWindow() ?: return
        window.stopPlay()
        window.showPlayIdle()
    }

    private fun setHardDecode(isHardDecode: Boolean) {
        val window = currentWindow() ?: return
        if (window.playStatus == PlayStatus.PLAYING) {
            ToastUtils.showLong("请在播放之前设置")
        } else {
            window.setHardDecodePlay(isHardDecode)
            ToastUtils.showShort(if (isHardDecode) "硬解码开" else "硬解码关")
        }
    }

    private fun setSmartDetect(isSmartDetect: Boolean) {
        val window = currentWindow() ?: return
        if (window.playStatus == PlayStatus.PLAYING) {
            ToastUtils.showLong("请在播放之前设置")
        } else {
            window.setSmartDetect(isSmartDetect)
            ToastUtils.showShort(if (isSmartDetect) "智能信息开" else "智能信息关")
        }
    }

    /**
     * A playing window gets here, or null after a "没有视频在播放" toast.
     */
    private fun playingWindow(): PlayWindowView? {
        val window = currentWindow() ?: return null
        if (window.playStatus != PlayStatus.PLAYING) {
            ToastUtils.showLong("没有视频在播放")
            return null
        }
        return window
    }

    private fun setSound(open: Boolean) {
        val window = playingWindow() ?: return
        if (open && window.isPause) {
            ToastUtils.showLong("视频已暂停")
            return
        }
        // executeSound toggles, so it runs only when the state differs from the one asked for.
        if (window.isOpenAudio != open) {
            window.executeSound()
            if (window.isOpenAudio == open) {
                ToastUtils.showLong(if (open) "声音已打开" else "声音已关闭")
            }
        }
    }

    private fun capture() {
        val window = playingWindow() ?: return
        val path = window.executeCapture()
        viewBinding.captureText.text = path
        ToastUtils.showShort(if (path.isEmpty()) "抓图失败" else "抓图成功")
    }

    private fun startRecord() {
        val window = playingWindow() ?: return
        if (window.isPause) {
            ToastUtils.showLong("视频已暂停")
            return
        }
        if (!window.isRecording) {
            val path = window.executeRecord()
            if (window.isRecording) {
                ToastUtils.showShort("开始录像")
                viewBinding.recordPathText.text = path
            } else {
                ToastUtils.showShort("录像失败")
            }
        }
    }

    private fun stopRecord() {
        val window = playingWindow() ?: return
        if (window.isRecording) {
            window.executeRecord()
            ToastUtils.showShort("关闭录像")
            showLocalPlayDialog()
        }
    }

    private fun startTalk() {
        val window = currentWindow() ?: return
        val url = viewBinding.talkUrlEdit.text.toString()
        if (url.isEmpty()) {
            ToastUtils.showLong("请输入对讲Url")
            return
        }
        window.startVoiceTalk(url)
    }

    private fun updateTraffic() {
        val window = currentWindow() ?: return
        val kb = window.totalTraffic / 1024.0
        viewBinding.trafficText.text = if (kb >= 1024) {
            String.format("流量：%.2f MB", kb / 1024)
        } else {
            String.format("流量：%.2f KB", kb)
        }
    }

    private fun showLocalPlayDialog() {
        val activity = MyUtils.getActivity(this)
        AlertDialog.Builder(activity).setCancelable(true)
            .setMessage("是否播放本地录像？")
            .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setNeutralButton("确定") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val intent = Intent(activity, LocalVideoPlayActivity::class.java)
                intent.putExtra(LocalVideoPlayActivity.MEDIA_FILE_PATH, viewBinding.recordPathText.text.toString())
                activity.startActivity(intent)
            }
            .create()
            .show()
    }
}
