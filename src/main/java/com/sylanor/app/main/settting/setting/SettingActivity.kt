/*
 * Builds the settings screen, which has three tappable entries and no data loading of its own.
 * initView attaches a click handler to each entry. The personal-info entry opens a native screen
 * through MainJumpUtils. The other two build a web address from AppConfig.Network_Url and open it
 * through the bridge screen. The presenter holds no logic, so every action here is navigation.
 */
package com.sylanor.app.main.settting.setting

import android.widget.FrameLayout
import android.widget.TextView
import com.cg.baseproject.model.AppConfig
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.base.BaseActivity

class SettingActivity : BaseActivity<SettingPresenter>(), ISettingView {
    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun execute() {
    }

    override fun createPresenter(): SettingPresenter = SettingPresenter()

    override fun initView() {
        setTitleString("设置")
        // Handlers are attached once, in initView, so each tap triggers only one jump.
        findViewById<TextView>(R.id.my_info).setOnClickListener {
            MainJumpUtils.jumpMyInfoActivity(this)
        }
        findViewById<FrameLayout>(R.id.my_qrcode_layout).setOnClickListener {
            // The path is appended directly to Network_Url, so that base value must already end
            // with a separator.
            val url = AppConfig.Network_Url + "cloudApp/addFriends/code"
            MainJumpUtils.jumpToBridgeActivity(this, "", url, false, true)
        }

        // Opened the same way as the QR code page, with an empty title and the same two flags.
        findViewById<TextView>(R.id.account_security).setOnClickListener {
            val url = AppConfig.Network_Url + "cloudApp/set/index"
            MainJumpUtils.jumpToBridgeActivity(this, "", url, false, true)
        }
    }
}
