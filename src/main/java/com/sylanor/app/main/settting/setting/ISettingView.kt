/*
 * Defines the view contract for the settings screen, which adds nothing beyond BaseView.
 */
package com.sylanor.app.main.settting.setting

import com.cg.baseproject.base.BaseView

interface ISettingView : BaseView {

}
