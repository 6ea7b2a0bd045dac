/*
 * Shows a camera video preview screen whose stream URL is either passed directly in the launching
 * intent or fetched from a server. The two start methods put either a URL string or a serializable
 * entity into the intent, and onCreate branches on which one is present. In the entity branch,
 * getRtsp posts the entity's postdata fields as a form to its API address, parses the JSON reply
 * on OkHttp's thread, and hands its DataContext to the preview control on the UI thread. One
 * window group adapter, taken lazily from the binding, is shared by the mode buttons, the window
 * click handlers, the preview control and the restart and stop hooks.
 */
package com.sylanor.hkvideo.ui.preview

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cg.baseproject.request.retrofit.RetrofitRequestManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.sylanor.R
import com.sylanor.app.main.web.entity.H5HkVideoEntity
import com.sylanor.app.main.web.entity.H5HkVideoUrlBean
import com.sylanor.databinding.ActivityPreviewBinding
import com.sylanor.hkvideo.widget.window.WindowGroupAdapter
import com.sylanor.log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class PreviewActivity : AppCompatActivity() {
    /**
     * 视图绑定
     */
    private val viewBinding : ActivityPreviewBinding by lazy {
        (ActivityPreviewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityPreviewBinding)
                    .also {
                        // The binding's static inflate(LayoutInflater) is called by reflection, so
                        // the first access both inflates the layout and installs it as the content
                        // view.
                        setContentView(it.getRoot())
                    }
    }

    companion object{
        /**
         * Extra key for a plain stream URL; the entity path uses the literal key "entity" instead.
         */
        private const val PREVIEW_URL = "PREVIEW_URL"

        /**
         * 跳转视频预览界面
         * @param previewUrl 视频流地址
         */
        @JvmStatic
        fun start(context: Context, previewUrl: String) {
            val intent = Intent(context, PreviewActivity::class.java)
            log(previewUrl)
            intent.putExtra(PREVIEW_URL, previewUrl)
            context.startActivity(intent)
        }

        /**
         * 跳转视频预览界面
         * @param entity 预览对象
         */
        @JvmStatic
        fun start(context: Context, entity: H5HkVideoEntity) {
            val intent = Intent(context, PreviewActivity::class.java)
            // Stored as Serializable and read back in onCreate under the same "entity" key.
            intent.putExtra("entity", entity)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first use, after the binding exists, so every caller works on the one adapter
     * owned by windowGroup.
     */
    private val groupHelper : WindowGroupAdapter by lazy {
        viewBinding.windowGroup.windowGroupAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            setContentView(viewBinding.getRoot())

        ImmersionBar.with(this)
            .fitsSystemWindows(true, R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        initTitle()
        // Running this before either branch means the preview control already holds the group
        // helper before any URL reaches it.
        initWindowGroup()

        // A missing extra becomes an empty string, so the direct branch passes a non-null URL even
        // when neither extra was supplied.
        val previewUrl: String = intent.getStringExtra(PREVIEW_URL)?: ""
        // When both extras are present, the entity wins and the plain URL is ignored.
        if (intent.getSerializableExtra("entity") != null){
            val entity = intent.getSerializableExtra("entity") as H5HkVideoEntity
            getRtsp(entity)
        }else{
            log(previewUrl)
            viewBinding.previewControlView.setPreviewUrl(previewUrl)
        }
    }

    private fun getRtsp(entity: H5HkVideoEntity){
        val client: OkHttpClient = RetrofitRequestManager.genericClient(false)
        // Each field falls back to an empty string when null, but postdata itself is asserted
        // non-null, so a missing postdata throws before any request is built.
        val formBody: RequestBody = FormBody.Builder()
            .add("appkey",entity.postdata!!.appkey?: "")
            .add("appsecret", entity.postdata!!.appsecret?: "")
            .add("serverip", entity.postdata!!.serverip?: "")
            .add("port", entity.postdata!!.port?: "")
            .add("cameraid", entity.postdata!!.cameraid?: "")
            .build()
        val request: Request = Request.Builder().url(entity.apiaddress?: "").post(formBody).build()
        val call: Call = client.newCall(request)
        // Callbacks run on OkHttp's worker thread, which is why the view is only touched inside
        // runOnUiThread.
        call.enqueue(object : Callback {
            // On a network failure the error is only logged and the preview never receives a URL.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("--->", "onFailure: $e");
            }
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    val json: String = response.body!!.string()
                    Log.e("--->", "onResponse: $json");
                    val gson = Gson()
                    // Gson returns null for an empty body, in which case the preview is left
                    // unchanged.
                    val url = gson.fromJson(json, H5HkVideoUrlBean::class.java) ?: return
                    runOnUiThread {
                        viewBinding.previewControlView.setPreviewUrl(url.DataContext)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 初始化标题栏
     */
    private fun initTitle() {
        viewBinding.backImage.setOnClickListener {
            finish()
        }
        viewBinding.modeOneButton.setOnClickListener {
            // The adapter is given mode 1 here and mode 2 by the other button.
            groupHelper.setWindowMode(1)
        }
        viewBinding.modeFourButton.setOnClickListener {
            groupHelper.setWindowMode(2)
        }
    }

    /**
     * 初始化窗口组
     */
    private fun initWindowGroup() {
        viewBinding.windowGroup.selectedCurrFirstWindow()
        val windowItemViews = groupHelper.windowItemStructAllList
        for (windowItemView in windowItemViews) {
            // The toggle runs only when the two ids passed to the listener are equal; otherwise
            // the click is ignored.
            windowItemView.setOnSingleClickListener { selectId, itemId ->
                if (selectId != itemId) {
                    return@setOnSingleClickListener
                }
                if (viewBinding.autoHideView.isVisible) {
                    viewBinding.autoHideView.hide()
                } else {
                    viewBinding.autoHideView.show()
                }
            }
        }
        viewBinding.previewControlView.setWindowGroupHelper(groupHelper)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // layoutViews runs only on configuration changes, not in onCreate, so the first layout is
        // whatever the XML defines.
        layoutViews()
    }

    /**
     * 调整预览布局
     */
    private fun layoutViews() {
        // Portrait shows the title bar and status bar; landscape hides both and switches the
        // window group background.
        if (ScreenUtils.isPortrait()) {
            viewBinding.titleGroup.visibility = View.VISIBLE
            viewBinding.windowGroup.setBackgroundResource(R.color.portrait_windowgroup_bg)
            BarUtils.setStatusBarVisibility(this, true)
        } else {
            viewBinding.titleGroup.visibility = View.GONE
            viewBinding.windowGroup.setBackgroundResource(R.color.land_windowgroup_bg)
            BarUtils.setStatusBarVisibility(this, false)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Re-sends the current page and window mode so the adapter sets the windows up again after
        // the activity was stopped.
        groupHelper.setPageChangeEvent(
            groupHelper.currentPage,
            groupHelper.windowMode
        )
    }

    override fun onStop() {
        super.onStop()
        // Clears userVisibleHint on every window that has it set; onRestart's page event is the
        // counterpart that restores them.
        for (windowItemView in groupHelper.windowItemStructAllList) {
            if (windowItemView.userVisibleHint) {
                windowItemView.userVisibleHint = false
            }
        }

    }

}
