/*
 * Sends the SMS code request for the recovery flow and tells IGetCodeView when the api call
 * succeeds.
 */
package com.sylanor.app.main.login.pwd.find

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.sylanor.base.BasePresenter

class GetCodePresenter : BasePresenter<IGetCodeView>() {

    fun getMessageCode(phone: String) {
        doRequest(api.getMessageCode(phone), object : SubscriberOnNextListener<Any>() {
            override fun onNext(t: Any?) {
                // The callback is skipped when no view is attached.
                if (hasView()) {
                    view?.sendCodeSuccess(true)
                }
            }

            override fun onError(code: Int, e: Throwable) {
            }
        })
    }
}
