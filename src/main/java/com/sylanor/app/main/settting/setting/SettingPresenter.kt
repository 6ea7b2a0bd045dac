/*
 * Presenter for the settings screen, which adds nothing beyond BasePresenter.
 */
package com.sylanor.app.main.settting.setting

import com.sylanor.base.BasePresenter

class SettingPresenter : BasePresenter<ISettingView>() {

}
