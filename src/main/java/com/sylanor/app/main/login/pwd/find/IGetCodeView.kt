/*
 * Receives the outcome of the code request from GetCodePresenter.
 */
package com.sylanor.app.main.login.pwd.find

import com.cg.baseproject.base.BaseView

interface IGetCodeView : BaseView {
    fun sendCodeSuccess(success: Boolean)
}
