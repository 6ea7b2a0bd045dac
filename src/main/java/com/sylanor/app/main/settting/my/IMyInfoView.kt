/*
 * Callbacks a profile screen receives after an avatar change or an avatar lookup.
 */
package com.sylanor.app.main.settting.my

import com.cg.baseproject.base.BaseView

interface IMyInfoView: BaseView {

    fun changeUserHeadImgSuccess(url: String)

    fun getUserHeadImageSuccess(avatar: String?)
}
