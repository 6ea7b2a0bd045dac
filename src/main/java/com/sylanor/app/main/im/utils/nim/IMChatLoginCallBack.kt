package com.sylanor.app.main.im.utils.nim

import android.util.Log
import com.netease.nimlib.sdk.auth.LoginInfo

/**
 * 云信登录结果回调，用于 NimChatUtil.initChatLogin
 *
 * Only onSuccess must be written; a failure is logged (NimChatUtil also shows a toast for it)
 * unless onFailed/onException are overridden.
 */
abstract class IMChatLoginCallBack {

    /**
     * 登录成功，loginInfo 为登录所用的账号信息
     */
    abstract fun onSuccess(loginInfo: LoginInfo)

    /**
     * 登录失败，code 为云信返回码
     */
    open fun onFailed(code: Int) {
        Log.e(TAG, "IM login failed: $code")
    }

    /**
     * 登录出现异常
     */
    open fun onException(exception: Throwable?) {
        Log.e(TAG, "IM login exception", exception)
    }

    private companion object {
        const val TAG = "IMChatLogin"
    }
}
