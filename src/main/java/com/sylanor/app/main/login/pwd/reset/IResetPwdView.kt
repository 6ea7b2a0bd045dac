/*
 * View callbacks for the reset-password screen: the fetched RSA key and the reset outcome.
 */
package com.sylanor.app.main.login.pwd.reset

import com.cg.baseproject.base.BaseView

interface IResetPwdView : BaseView {
    fun getLoginKeyResult(publicKey: String?)
    fun resetPasswordResult(result: Boolean)
}
