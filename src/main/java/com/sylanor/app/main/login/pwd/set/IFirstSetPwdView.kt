/*
 * View callbacks for first password setup: the fetched RSA key and the setup outcome.
 */
package com.sylanor.app.main.login.pwd.set

import com.cg.baseproject.base.BaseView

interface IFirstSetPwdView : BaseView {
    fun getLoginKeyResult(publicKey: String?)
    fun firstSetPasswordResult(result: Boolean)
}
