/*
 * Runs a press-and-hold voice input screen. Holding the record button starts a speech recognition
 * session and a 60-second countdown. Releasing the button, or letting the countdown run out, stops
 * recognition and returns the collected text to the caller as an activity result. initView must
 * create and configure the recognizer before any touch can start a session. Recognized pieces
 * arrive through a RecognizerListener and are appended to one StringBuilder, which each new press
 * clears and resultFinish reads after a short loading pause. stopListening is the single reset
 * point: it cancels the countdown job and puts the timer, progress and wave views back to idle.
 */
package com.sylanor.app.main.speech

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.lifecycleScope

import com.carlos.voiceline.mylibrary.VoiceLineView
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechRecognizer
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.utils.ToastUtils
import com.sylanor.wigget.SpeechView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeechRecognitionActivity : BaseActivity<SpeechRecognitionPresenter>(), ISpeechRecognitionView {

    /**
     * Extra key under which resultFinish puts the recognized text; callers read it from the
     * returned Intent.
     */
    companion object {
        /**
         * 识别数据
         */
        const val RECOGNIZE_RESULT = "recognizeResult"
    }

    /**
     * Created in initSpeechRecognizer during initView; startListening, stopListening and the
     * listener callbacks all use it, so none may run before initView.
     */
    private lateinit var mIat: SpeechRecognizer
    /**
     * Parent job of the latest press; stopListening cancels it, which stops the countdown before
     * that coroutine reaches its own finish.
     */
    private var countJob: Job? = null
    /**
     * Session length in seconds: it sets the countdown steps and, times 1000, the recognizer
     * timeouts in milliseconds.
     */
    internal val recordingDuration = 60
    /**
     * Collects text across result callbacks for one press; cleared on ACTION_DOWN and read by
     * resultFinish.
     */
    private val speechRecognitionResult = StringBuilder()

    override fun createPresenter(): SpeechRecognitionPresenter? = SpeechRecognitionPresenter()

    override fun getLayoutId(): Int = R.layout.activity_speech_recognition

    override fun initView() {

        // 初始化 讯飞语音识别
        initSpeechRecognizer()

        // 计时器初始显示
        findViewById<Chronometer>(R.id.timer).text = "-00:00"

        // The listener returns true for every event so the view keeps receiving the gesture and
        // ACTION_UP reaches this handler.
        findViewById<ImageFilterView>(R.id.recording_button).setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    //调用performClick方法避免无障碍功能编译问题
                    view.performClick()
                    // Crossfade 1 switches the button fully to its alternate image; ACTION_UP sets
                    // it back to 0.
                    findViewById<ImageFilterView>(R.id.recording_button).crossfade = 1f
                    speechRecognitionResult.clear()
                    // 开始识别
                    countJob = createRecordJob()
                }

                // Releasing ends the session early: recognition is stopped and the UI reset before
                // the delayed result hand-off starts.
                MotionEvent.ACTION_UP -> {
                    findViewById<ImageFilterView>(R.id.recording_button).crossfade = 0f
                    stopListening()  //停止语音识别
                    resultFinish()
                }
            }
            true
        }

    }

    /**
     * 语音输入 完成
     */
    internal fun resultFinish() {
        // Launched on lifecycleScope, not inside countJob, so cancelling countJob in stopListening
        // does not abort the hand-off; it is cancelled only if the activity is destroyed during
        // the 500 ms delay.
        lifecycleScope.launch {
            showLoading()
            // 延迟 500ms 后关闭 loading
            delay(500)
            dismissLoading()
            val returnIntent = Intent()
            Log.d(TAG, "识别结果 == $speechRecognitionResult")
            // Always returns RESULT_OK; when nothing was recognized the extra is an empty string.
            returnIntent.putExtra(RECOGNIZE_RESULT, speechRecognitionResult.toString())
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun initSpeechRecognizer() {

        val sharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE)

        // The init callback only reports failure with a toast; mIat is assigned either way and
        // setParam still runs on it.
        mIat = SpeechRecognizer.createRecognizer(this) { code ->
            Log.d(TAG, "讯飞语音识别 init code = $code")
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败,错误码：$code,请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
            }
        }

        setParam(mIat, sharedPreferences)
    }

    /**
     * 开启 定时录音 任务
     */
    private fun createRecordJob(): Job = lifecycleScope.launch {
        // Both children share the returned parent job, so cancelling it stops the countdown and a
        // pending start together.
        launch {
            // Step i shows recordingDuration - i - 1 seconds left and progress
            // (i+1)/recordingDuration: with 60, the first step shows -00:59 at 1/60 and the last
            // shows -00:00 at 1.0, then one more second passes before stopping.
            for (i in 0 until recordingDuration) {
                // 显示计时器
                findViewById<Chronometer>(R.id.timer).text = calculateCountTime(recordingDuration - i - 1)
                findViewById<SpeechView>(R.id.speechView).setProgress((i + 1).toFloat() / recordingDuration)
                delay(1000)
            }
            // 到时间 停止录音
            stopListening()
            resultFinish()
        }

        launch {
            Log.d(TAG, "createRecordJob: 开始语音识别")
            // Swaps the idle tip for the volume wave before recognition starts; stopListening
            // reverses both.
            findViewById<TextView>(R.id.voice_tip).visibility = View.GONE
            findViewById<VoiceLineView>(R.id.voice_line).visibility = View.VISIBLE
            startListening()
        }

    }

    /**
     * 格式化 倒计时
     */
    internal fun calculateCountTime(countTime: Int): String {
        // Keeps only the minutes and seconds below one hour: 75 gives -01:15 and 0 gives -00:00.
        val seconds = countTime % 3600 % 60
        val minutes = countTime % 3600 / 60
        return "-%02d:%02d".format(minutes, seconds)
    }

    /**
     * 开始录音
     */
    internal fun startListening() {
        // Each session builds a new listener whose callbacks write into speechRecognitionResult
        // and the voice_line view.
        val recognizerListener = object : RecognizerListener {
            override fun onBeginOfSpeech() {
                Log.d(TAG, "onBeginOfSpeech: 开始说话")
            }

            override fun onError(error: SpeechError?) {
                error?.let {
                    val description = error.getPlainDescription(true)
                    Log.e(TAG, "onError: 识别出错 --------> $description")
                    showTip(description)
                    // Errors close the session through stopListening but do not call resultFinish,
                    // so the screen stays open for another press.
                    stopListening()
                }
            }

            override fun onEndOfSpeech() {
                Log.d(TAG, "onEndOfSpeech: 结束说话")
                // 避免重复调用 重复识别
                if (!mIat.isListening) {
                    mIat.startListening(this)
                }
            }

            override fun onResult(results: RecognizerResult?, isLast: Boolean) {

                // Parses the JSON result (setParam sets RESULT_TYPE to json) into plain text;
                // blank pieces are dropped so no empty separators are added.
                val text = JsonParser.parseIatResult(results?.resultString)

                Log.d(TAG, "返回的识别数据：$text")

                if (text.isBlank()) {
                    return
                }

                // Each piece after the first gets a comma and space: hello, then world, becomes
                // hello, world.
                val text2 = if (speechRecognitionResult.isNotEmpty()) {
                    ", $text"
                } else {
                    text
                }
                speechRecognitionResult.append(text2)
            }

            override fun onVolumeChanged(volume: Int, data: ByteArray?) {
                Log.d(TAG, "当前正在说话，音量大小：$volume")
                Log.d(TAG, "返回音频数据：${data?.size}")
                findViewById<VoiceLineView>(R.id.voice_line).setVolume(volume)
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                    val sid = obj?.getString(SpeechEvent.KEY_EVENT_AUDIO_URL)
                    Log.d(TAG, "session id =" + sid)
                }
            }
        }
        // A failing return code only shows a toast; the countdown started by createRecordJob keeps
        // running.
        val ret = mIat.startListening(recognizerListener)
        if (ret != ErrorCode.SUCCESS) {
            showTip("听写失败, 错误码：$ret, 请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        }
    }

    /**
     * 取消录音
     */
    internal fun stopListening() {
        Log.d(TAG, "stop: 取消语音识别")
        countJob?.cancel()
        findViewById<TextView>(R.id.voice_tip).visibility = View.VISIBLE
        findViewById<VoiceLineView>(R.id.voice_line).visibility = View.GONE
        findViewById<Chronometer>(R.id.timer).text = calculateCountTime(0)
        findViewById<SpeechView>(R.id.speechView).setProgress(0f)
        // 取消 识别
        if (mIat.isListening) {
            mIat.stopListening()
        }
    }

    /**
     * 参数设置
     */
    private fun setParam(speechRecognizer: SpeechRecognizer, sharedPreferences: SharedPreferences) {
        // 清空参数
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null)
        // Runs once at init after clearing all parameters; defaults to mandarin, and any value
        // other than en_us becomes the accent under zh_cn.
        val language = sharedPreferences.getString("iat_language_preference", "mandarin")
        val lag = "cloud"
        // 设置引擎
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, lag)
        // 设置返回结果 格式
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json")
        // lag is fixed to cloud, so this branch always runs.
        if (lag == "cloud") {
            // 设置 语言区域
            if ("en_us" == language) {
                // 设置English
                speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "en_us")
                // 设置口音
                speechRecognizer.setParameter(SpeechConstant.ACCENT, null)
            } else {
                // 设置语言
                speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
                // 设置语言区域
                speechRecognizer.setParameter(SpeechConstant.ACCENT, language)
            }
        }
        // With recordingDuration 60 this is 60000, matching the countdown; the VAD begin and end
        // timeouts default to the same value unless stored preferences override them.
        speechRecognizer.setParameter(SpeechConstant.KEY_SPEECH_TIMEOUT, (recordingDuration * 1000).toString())
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, sharedPreferences.getString("iat_vadbos_preference", (recordingDuration * 1000).toString()))
        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, sharedPreferences.getString("iat_vadeos_preference", (recordingDuration * 1000).toString()))
        // 设置标点符号
        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, sharedPreferences.getString("iat_punc_preference", "0"))
        speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        val mExternalFilesDir = getExternalFilesDir("msc")
        // Saves the session audio as iat.wav in the app's msc external files directory.
        speechRecognizer.setParameter(
            SpeechConstant.ASR_AUDIO_PATH,
            mExternalFilesDir!!.absolutePath + "/iat.wav"
        )
    }

    /**
     * 显示 提示信息
     */
    private fun showTip(content: String) {
        ToastUtils.showShort(content)
    }

}
