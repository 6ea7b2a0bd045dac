/*
 * Receives the verified randomId and resend results from InputCodePresenter.
 */
package com.sylanor.app.main.login.pwd.find

import com.cg.baseproject.base.BaseView

interface IInputCodeVIew : BaseView {
    fun verifyCodeCheckResult(randomId: String)
    fun sendCodeSuccess(success: Boolean)
}
