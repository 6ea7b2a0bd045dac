/*
 * Fetches the RSA public key and submits the password reset, forwarding each successful response
 * to IResetPwdView. Both requests go through add with a progress subscriber type.
 */
package com.sylanor.app.main.login.pwd.reset

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.sylanor.network.bean.ResetPasswordParam

class ResetPwdPresenter : BasePresenter<IResetPwdView>() {

    /**
     * 查询rsa公钥
     */
    fun getLoginKey() {
        add(
            api.getLoginKey(),
            object : SubscriberOnNextListener<String>() {
                // The key string is passed on as received, null or empty included; the activity
                // decides whether it is usable.
                override fun onNext(entity: String?) {
                    if (hasView()) {
                        view?.getLoginKeyResult(entity)
                    }
                }

                // 请求失败时不做处理
                override fun onError(code: Int, e: Throwable?) {}
            },
            SubscriberType.PROGRESS_SUBSCRIBER
        )
    }

    /**
     * 重置密码
     */
    fun resetPassword(param: ResetPasswordParam) {
        add(
            api.resetPassword(param),
            object : SubscriberOnNextListener<Any>() {
                // The response body is ignored; any successful response is reported as true.
                override fun onNext(t: Any?) {
                    if (hasView()) {
                        view?.resetPasswordResult(true)
                    }
                }
            },
            SubscriberType.PROGRESS_SUBSCRIBER
        )
    }
}
