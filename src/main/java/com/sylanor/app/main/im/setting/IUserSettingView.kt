/*
 * Lets the settings presenter report that a friend was removed.
 */
package com.sylanor.app.main.im.setting

import com.cg.baseproject.base.BaseView

interface IUserSettingView : BaseView {
    fun deleteUserSuccess()
}
