/*
 * Shows a full-screen video preview whose stream address comes either straight from the launching
 * intent or from a form POST built out of a serialized entity. onCreate hides the system bars,
 * wires the window group to the auto-hiding overlay, and then picks the path by whether the
 * "entity" extra is present. On the network path, OkHttp's callback reads the body on its own
 * thread and hands parsing and view updates to the UI thread. The overlay receives the group
 * helper in initWindowGroup before any preview URL is set on either path.
 */
package com.sylanor.hkvideo.ui.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hl.uikit.toastFailure
import com.sylanor.log
import com.sylanor.app.main.web.entity.H5HkVideoEntity
import com.sylanor.app.main.web.entity.H5HkVideoUrlBean
import com.sylanor.databinding.ActivityFullPreviewBinding
import com.sylanor.hkvideo.widget.window.WindowGroupAdapter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class FullPreviewActivity : AppCompatActivity() {

	companion object {
		private const val PREVIEW_URL = "PREVIEW_URL"
		private const val VIDEO_CAN_RECORD = "VIDEO_CAN_RECORD"
		@JvmStatic
		fun start(context: Context, previewUrl: String,videoCanRecord: Boolean) {
			val starter = Intent(context, FullPreviewActivity::class.java)
			previewUrl.log()
			starter.putExtra(PREVIEW_URL, previewUrl)
			starter.putExtra(VIDEO_CAN_RECORD, videoCanRecord)
			context.startActivity(starter)
		}

		@JvmStatic
		fun start(context: Context, entity: H5HkVideoEntity) {
			val starter = Intent(context, FullPreviewActivity::class.java)
			starter.putExtra("entity", entity)
			context.startActivity(starter)
		}
	}

	/**
	 * The first access inflates the layout and sets it as the content view.
	 */
	private val viewBinding by lazy {
		ActivityFullPreviewBinding.inflate(layoutInflater).apply {
			setContentView(root)
		}
	}

	private val groupHelper: WindowGroupAdapter by lazy {
		viewBinding.windowGroup.windowGroupAdapter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(viewBinding.root)

		ImmersionBar
			.with(this)
			.hideBar(BarHide.FLAG_HIDE_BAR)
			.transparentBar()
			.init()

		initWindowGroup()

		// The entity extra takes priority; the PREVIEW_URL and VIDEO_CAN_RECORD extras are read
		// only when it is missing.
		if (intent.getSerializableExtra("entity")!=null){
			val intentSerializableExtra = intent.getSerializableExtra("entity") as H5HkVideoEntity
			getRtsp(intentSerializableExtra)
		}else{
			// A missing URL extra becomes an empty string, and recording defaults to off.
			var previewUrl: String = intent.getStringExtra(PREVIEW_URL) ?: ""
			val videoCanRecord: Boolean = intent.getBooleanExtra(VIDEO_CAN_RECORD,false)
			previewUrl.log()
			viewBinding.fullAutoHideView.setPreviewUrl(previewUrl,videoCanRecord)
		}

		viewBinding.fullAutoHideView.setBackAction {
			finish()
		}
	}

	private fun initWindowGroup() {

		viewBinding.windowGroup.selectedCurrFirstWindow()

		groupHelper.windowItemStructAllList.forEach {
			// Each window toggles the overlay between shown and hidden, but only when the
			// listener's two arguments are equal.
			it.setOnSingleClickListener { v, count ->
				if (v!= count) return@setOnSingleClickListener
				if (viewBinding.fullAutoHideView.isVisible()) {
					viewBinding.fullAutoHideView.hide()
				} else {
					viewBinding.fullAutoHideView.show()
				}
			}
		}

		viewBinding.fullAutoHideView.setWindowGroupHelper(groupHelper)
	}

	private fun getRtsp(intentSerializableExtra: H5HkVideoEntity) {
		val client = RetrofitRequestManager.genericClient(false)
		// Each null postdata field is sent as an empty string, while a null postdata itself throws
		// here.
		val requestBody: RequestBody = FormBody.Builder()
			.add("appkey", intentSerializableExtra.postdata!!.appkey ?: "")
			.add("appsecret", intentSerializableExtra.postdata!!.appsecret ?: "")
			.add("serverip", intentSerializableExtra.postdata!!.serverip ?: "")
			.add("port", intentSerializableExtra.postdata!!.port ?: "")
			.add("cameraid", intentSerializableExtra.postdata!!.cameraid ?: "")
			.build()
		val request: Request = Request.Builder()
			.url(intentSerializableExtra.apiaddress ?: "")
			.post(requestBody)
			.build()
		client.newCall(request).enqueue(object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				// A failed call is only logged and shows nothing to the user.
				Log.e("--->", "onFailure: $e")
			}

			override fun onResponse(call: Call, response: Response) {
				val responseText: String? = try {
					// The body is read on the callback thread; if reading throws, the error is
					// logged and nothing reaches the UI.
					if (response.isSuccessful) response.body!!.string() else null
				} catch (e: Exception) {
					Log.e("--->", "onResponse: ", e)
					return
				}
				runOnUiThread {
					try {
						// A non-success status leaves responseText null and leads to the failure
						// toast instead.
						if (response.isSuccessful) {
							val result: String = responseText!!
							// 请求成功，处理返回的数据
							Log.e("--->", "onResponse: $result")
							val gson = Gson()
							val fromJson: H5HkVideoUrlBean =
								gson.fromJson(result, H5HkVideoUrlBean::class.java)
							val dataContext: String? = fromJson.DataContext
							// When the parsed response has no DataContext, the preview stays unset
							// and no message is shown.
							if (dataContext != null) {
								viewBinding.fullAutoHideView.setPreviewUrl(
									dataContext,
									intentSerializableExtra.isVideoRecord
								)
							}
						} else {
							// 请求失败，处理错误信息
							toastFailure("请求出错，请确认")
						}
					} catch (e: Exception) {
						// JSON parse errors and view errors end up here and are only logged.
						Log.e("--->", "onResponse: ", e)
					}
				}
			}
		})
	}

}
