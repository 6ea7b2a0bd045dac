/*
 * Callbacks the confirm-step presenter uses to report the key, code-sending and final-request
 * results.
 */
package com.sylanor.app.main.zhuxiao.sencond

import com.cg.baseproject.base.BaseView

interface IZhuXiaoSureView : BaseView {

    fun getLoginKeyResult(publicKey: String?)

    fun sendCodeSuccess(isSuccess: Boolean)

    fun zhuXiaoSuccess(isSuccess: Boolean)
}
