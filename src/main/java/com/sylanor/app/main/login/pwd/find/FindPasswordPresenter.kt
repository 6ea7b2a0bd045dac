/*
 * Presenter for the recovery activity; it adds nothing to BasePresenter.
 */
package com.sylanor.app.main.login.pwd.find

import com.sylanor.base.BasePresenter

class FindPasswordPresenter : BasePresenter<IFindPasswordView>() {
}
