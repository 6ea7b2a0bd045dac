/*
 * Defines the callbacks the rename screen receives after a user-name update request.
 */
package com.sylanor.app.main.settting.updateme

import com.cg.baseproject.base.BaseView

interface IUpdateMeView : BaseView {
    fun updateMeNameSuccess()
    fun updateMeNameFailed(code: Int, e: Throwable?)
}
