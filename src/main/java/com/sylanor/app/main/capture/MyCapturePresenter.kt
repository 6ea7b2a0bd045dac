/*
 * Presenter bound to IMyCaptureView, adding no behaviour to BasePresenter.
 */
package com.sylanor.app.main.capture

import com.sylanor.base.BasePresenter

class MyCapturePresenter : BasePresenter<IMyCaptureView>() {

}
