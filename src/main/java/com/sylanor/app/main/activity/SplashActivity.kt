/*
 * Shows a splash screen for two seconds, then routes by login state. A logged-in user is
 * initialized at once. After the delay, that user is signed into the IM service and, on success,
 * sent to a launch advert or the main bridge screen. Everyone else goes to the login screen.
 */
package com.sylanor.app.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit

import com.cg.baseproject.manager.UserMgr
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.auth.LoginInfo
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.app.main.advert.launch.LaunchAdvertActivity
import com.sylanor.app.main.im.utils.nim.IMChatLoginCallBack
import com.sylanor.app.main.im.utils.nim.NimChatUtil
import com.sylanor.app.main.login.LoginActivity
import com.sylanor.common.CommonConfig
import com.sylanor.common.MyApplication
import com.sylanor.utils.sharedPreferences

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
        }.init()

        setContentView(R.layout.activity_welcome)
        // Writes this flag as true on every launch, so later readers of the key see it set after
        // each cold start.
        sharedPreferences().edit {
            putBoolean("IS_NEED_CHECK_VERSION", true)
        }

        val instance = UserMgr.getInstance()
        // 已登录时初始化应用
        if (instance.isLogin()) {
            MyApplication.getInstance().init()
        }

        MainScope().launch {
            // 停留 2 秒后再跳转
            delay(2000)
            // Login state is read again after the delay, so a change made during the wait decides
            // the route.
            val isLogin = instance.isLogin()
            if (isLogin) {
                // A logged-in user whose login info is null falls to the elvis branch and goes to
                // login without any IM sign-in.
                MyApplication.loginInfo()?.let {
                    NimChatUtil.initChatLogin(
                        this@SplashActivity,
                        it,
                        object : IMChatLoginCallBack() {
                            override fun onSuccess(loginInfo: LoginInfo) {
                                Log.d("IM", "onSuccess: SplashActivity 登录 IM 成功")
                                val homeUrlInfo = CommonConfig.getHomeUrlInfo()
                                val indexUrl = homeUrlInfo.indexUrl
                                // A null indexUrl makes the comparison null == true, which is
                                // false. An empty or whitespace-only value also fails, so both
                                // cases open the main bridge screen.
                                if (indexUrl?.isNotBlank() == true) {
                                    LaunchAdvertActivity.start(this@SplashActivity, homeUrlInfo)
                                } else {
                                    MainJumpUtils.jumpMainBridgeActivity(this@SplashActivity)
                                }
                                finish()
                            }

                        })
                } ?: run { gotoLogin() }
            } else {
                gotoLogin()
            }
        }
    }

    /**
     * Starts the login screen and finishes the splash so it leaves the back stack.
     */
    fun gotoLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
