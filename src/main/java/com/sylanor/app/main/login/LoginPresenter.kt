/*
 * Requests an SMS code and an OAuth login link through the api and doRequest inherited from
 * BasePresenter, then reports each success to the bound ILoginView.
 */
package com.sylanor.app.main.login

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.sylanor.base.BasePresenter

class LoginPresenter : BasePresenter<ILoginView>() {

    fun getMessageCode(context: Context?, phone: String) {
        doRequest(api.getMessageCode(phone), object : SubscriberOnNextListener<Any>() {
            override fun onNext(t: Any?) {
                // hasView is checked first because the next line asserts view is non-null.
                if (hasView()) {
                    view!!.sendCodeResult(true)
                }
            }
        })
    }

    fun oauthLogin() {
        doRequest(api.oauthLogin(),
            object : SubscriberOnNextListener<String>() {
                override fun onNext(href: String?) {
                    // A null href is replaced before reaching the view, so oauthLoginSuccess
                    // always receives a non-null String.
                    view?.oauthLoginSuccess(href ?: "")
                }

            })
    }

}
