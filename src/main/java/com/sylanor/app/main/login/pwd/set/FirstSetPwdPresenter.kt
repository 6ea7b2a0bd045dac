/*
 * Fetches the RSA public key and submits the first-time password, forwarding each successful
 * response to IFirstSetPwdView. Key request failures are ignored here, so the activity's null-key
 * check on submit is what retries.
 */
package com.sylanor.app.main.login.pwd.set

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.sylanor.network.bean.FirstSetPasswordParam

class FirstSetPwdPresenter : BasePresenter<IFirstSetPwdView>() {

    /**
     * 查询rsa公钥
     */
    fun getLoginKey() {
        add(
            api.getLoginKey(),
            object : SubscriberOnNextListener<String>() {
                // The key is forwarded unchecked, null or empty included; FirstSetPasswordActivity
                // filters it.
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
     * 首次设置密码
     */
    fun firstSetPassword(param: FirstSetPasswordParam) {
        add(
            api.setFirstPassword(param),
            object : SubscriberOnNextListener<Any>() {
                // Any successful response counts as success; the body is not read.
                override fun onNext(t: Any?) {
                    if (hasView()) {
                        view?.firstSetPasswordResult(true)
                    }
                }
            },
            SubscriberType.PROGRESS_SUBSCRIBER
        )
    }
}
