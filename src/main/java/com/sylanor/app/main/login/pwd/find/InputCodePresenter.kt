/*
 * Resends the SMS code and checks an entered code against the server. The server's randomId goes
 * back to IInputCodeVIew for the reset step.
 */
package com.sylanor.app.main.login.pwd.find

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.sylanor.base.BasePresenter
import com.sylanor.network.bean.VerifyCodeCheckParam

class InputCodePresenter : BasePresenter<IInputCodeVIew>() {

    /**
     * Same request as in GetCodePresenter, but reported through IInputCodeVIew so the fragment can
     * restart its countdown.
     */
    fun getMessageCode(phone: String) {
        doRequest(api.getMessageCode(phone), object : SubscriberOnNextListener<Any>() {
            override fun onNext(t: Any?) {
                if (hasView()) {
                    view?.sendCodeSuccess(true)
                }
            }

            override fun onError(code: Int, e: Throwable) {
            }
        })
    }

    /**
     * The server's String result is the randomId, passed on to the view unchanged.
     */
    fun verifyCodeCheck(param: VerifyCodeCheckParam) {
        doRequest(api.verifyCodeCheck(param), object : SubscriberOnNextListener<String>() {
            override fun onNext(randomId: String) {
                view?.verifyCodeCheckResult(randomId)
            }

        })
    }
}
