/*
 * Shows a full-screen launch advert for one service window, then opens the window's web page. The
 * window entity comes in through the start intent, and getData copies it into windowInfo and its
 * indexUrl into windowUrl. execute asks the presenter for the window's details. initView starts a
 * countdown whose end opens the bridge page with whatever windowUrl holds at that moment and then
 * finishes. getWindowInfoSuccess may replace that URL, the banner and the name texts first.
 */
package com.sylanor.app.main.advert.launch

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.hl.arch.utils.gone
import com.hl.arch.utils.visible
import com.cg.baseproject.utils.GlideUtil
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.app.main.advert.MyServicePresenter
import com.sylanor.app.main.service.IMyServiceView
import com.sylanor.app.main.web.H5SwitchSystemDataHelper
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity
import com.sylanor.base.BaseActivity
import com.sylanor.network.bean.Service
import com.sylanor.utils.ToastUtils
import com.sylanor.utils.timeDown

class LaunchAdvertActivity : BaseActivity<MyServicePresenter>(), IMyServiceView {

    /**
     * Set from the intent's indexUrl and replaced by a fetched indexUrl. If the fetch has not
     * succeeded when the countdown ends, the intent's URL is used.
     */
    private var windowUrl: String = ""
    private var windowInfo: H5SaveHomeUrlEntity? = null

    companion object {
        private const val WINDOW_INFO_KEY = "WINDOW_ID_KEY"

        fun start(context: Context, windowInfo: H5SaveHomeUrlEntity) {
            val intent = Intent(context, LaunchAdvertActivity::class.java).apply {
                putExtra(WINDOW_INFO_KEY, windowInfo)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launch_advert
    }

    override fun createPresenter(): MyServicePresenter? {
        return MyServicePresenter()
    }

    override fun execute() {
        // When windowInfo or its windowsId is null, an empty id is sent.
        presenter?.getWindowInfo(windowInfo?.windowsId ?: "")
    }

    override fun getData(intent: Intent?): Boolean {
        // Returns false when the extra is missing or is not an H5SaveHomeUrlEntity. In that case
        // neither field is set.
        val windowInfo = intent?.getSerializableExtra(WINDOW_INFO_KEY) as? H5SaveHomeUrlEntity
            ?: return false
        this.windowInfo = windowInfo
        windowUrl = windowInfo.indexUrl ?: ""
        return true
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .fullScreen(true)
            .init()

        val advertTimeDown: TextView = findViewById(R.id.advert_time_down)
        // The block passed to timeDown, with 3 and the lifecycle scope, decides where to go next.
        advertTimeDown.timeDown(lifecycleScope, 3) {
            val switchData = H5SwitchSystemDataHelper.getCurrentSystemData()
            // With no system data, only a toast is shown and no page opens. The activity still
            // finishes in both cases.
            if (switchData == null) {
                ToastUtils.showShort("获取当前系统 token 失败，请联系技术支持")
            } else {
                MainJumpUtils.jumpToBridgeActivity(this, "", windowUrl, true, true)
            }
            finish()
        }
        initDefaultWindowInfoLayout()
    }

    private fun initDefaultWindowInfoLayout() {
        // 显示默认布局
        findViewById<LinearLayout>(R.id.default_windows_info_layout).visible()
        findViewById<TextView>(R.id.service_name).text = windowInfo?.serviceName
        findViewById<TextView>(R.id.window_name).text = windowInfo?.windowsName
    }

    override fun getWindowInfoSuccess(service: Service?) {
        // Sends an empty code when the service or its systemCode is null.
        presenter.saveSwitchSystemData(service?.systemCode ?: "")
        // A null indexUrl keeps the current windowUrl.
        service?.indexUrl?.let { windowUrl = it }
        // A null or blank banner URL keeps the default layout and overwrites the names from the
        // intent with the service's names.
        if (service?.bannerUrl.isNullOrBlank().not()) {
            // 横幅地址不为空时隐藏默认布局
            findViewById<LinearLayout>(R.id.default_windows_info_layout).gone()
        } else {
            findViewById<TextView>(R.id.service_name).text = service?.serviceName
            findViewById<TextView>(R.id.window_name).text = service?.windowsName
        }

        // Passes the banner URL, which may be null, and the default banner drawable.
        GlideUtil.load(
            this@LaunchAdvertActivity,
            service?.bannerUrl,
            findViewById(R.id.window_banner) as ImageView,
            R.drawable.bg_default_window_banner
        )
    }

}
