/*
 * Empty presenter bound to ISignNameView; adds no behavior to BasePresenter.
 */
package com.sylanor.app.main.signname

import com.sylanor.base.BasePresenter

internal class SignNamePresenter : BasePresenter<ISignNameView>() {


}
