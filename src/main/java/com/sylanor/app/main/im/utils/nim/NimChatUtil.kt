package com.sylanor.app.main.im.utils.nim

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.cg.baseproject.utils.android.SharedPreferencesUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.sylanor.yunxin.uikit.api.NimUIKit

/**
 * 云信登录
 */
object NimChatUtil {
    private const val TAG = "NimChatUtil"

    /**
     * Logs in to the IM service with loginInfo. On success the UIKit's account is set and stored as
     * "IMACCID" before callBack.onSuccess runs; on failure a toast is shown and
     * callBack.onFailed/onException runs.
     * Callbacks arrive on the main thread.
     */
    @JvmStatic
    fun initChatLogin(context: Context, loginInfo: LoginInfo, callBack: IMChatLoginCallBack) {
        val appContext = context.applicationContext ?: context
        NIMClient.getService(AuthService::class.java).login(loginInfo)
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo?) {
                    val info = param ?: loginInfo
                    Log.d(TAG, "IM login succeeded: ${info.account}")
                    NimUIKit.setAccount(info.account)
                    SharedPreferencesUtils.setParam("IMACCID", info.account)
                    callBack.onSuccess(info)
                }

                override fun onFailed(code: Int) {
                    Toast.makeText(appContext, "消息服务登录失败($code)", Toast.LENGTH_SHORT).show()
                    callBack.onFailed(code)
                }

                override fun onException(exception: Throwable?) {
                    Toast.makeText(appContext, "消息服务登录出错", Toast.LENGTH_SHORT).show()
                    callBack.onException(exception)
                }
            })
    }
}
