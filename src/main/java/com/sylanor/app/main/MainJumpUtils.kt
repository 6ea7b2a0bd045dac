package com.sylanor.app.main

import android.content.Context
import android.content.Intent
import com.cg.baseproject.manager.ActivityStackManager
import com.cg.baseproject.manager.UserMgr
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.sylanor.app.main.login.LoginActivity
import com.sylanor.app.main.login.pwd.reset.ResetPasswordActivity
import com.sylanor.app.main.login.pwd.set.FirstSetPasswordActivity
import com.sylanor.app.main.web.BridgeActivity
import com.sylanor.common.CommonConfig

/**
 * Where the app's screens lead, with the extras each target reads.
 */
object MainJumpUtils {

    /**
     * An H5 page in [BridgeActivity]; hiddenTitle hides its whole title bar, hiddenClose is
     * handed on as the page's close-button flag.
     */
    @JvmStatic
    @JvmOverloads
    fun jumpToBridgeActivity(
        context: Context, title: String?, url: String?, isHome: Boolean, hiddenTitle: Boolean,
        hiddenClose: Boolean? = null
    ) {
        val intent = Intent(context, BridgeActivity::class.java)
            .putExtra("webview_title", title)
            .putExtra("webview_url", url)
            .putExtra("webview_is_home", isHome)
            .putExtra("webview_hidden_title", if (hiddenTitle) 1 else 0)
        hiddenClose?.let { intent.putExtra("webview_hidden_close", it) }
        start(context, intent)
    }

    /**
     * The home: the saved service window's page, or the workbench choice when none is saved.
     */
    @JvmStatic
    fun jumpMainBridgeActivity(context: Context) {
        val indexUrl = CommonConfig.getHomeUrlInfo().indexUrl
        val url = if (indexUrl.isNullOrBlank()) CommonConfig.WORKBENCH_SELECT_URL else indexUrl
        jumpToBridgeActivity(context, "", url, true, false)
    }

    @JvmStatic
    fun jumpToLoginActivity(context: Context) {
        start(context, Intent(context, LoginActivity::class.java))
    }

    /**
     * Ends the session (login state, user info, IM login, open screens), then the login screen.
     */
    @JvmStatic
    fun logout(context: Context) {
        UserMgr.getInstance().setIsLogin(false)
        UserMgr.getInstance().updateUserInfo(null)
        NIMClient.getService(AuthService::class.java).logout()
        ActivityStackManager.getActivityStackManager().popAllActivity()
        jumpToLoginActivity(context)
    }

    @JvmStatic
    fun jumpFirstSetPasswordActivity(context: Context) {
        start(context, Intent(context, FirstSetPasswordActivity::class.java))
    }

    @JvmStatic
    fun jumpToResetPwdActivity(context: Context, phone: String?, randomId: String?) {
        start(context, Intent(context, ResetPasswordActivity::class.java)
            .putExtra("phone", phone)
            .putExtra("randomId", randomId))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
