/*
 * Callback the recovery steps use to move the host activity forward.
 */
package com.sylanor.app.main.login.pwd.find

import com.cg.baseproject.base.BaseView

interface IFindPasswordView : BaseView {
    fun gotoInputCodeFragment(phone: String)
}
