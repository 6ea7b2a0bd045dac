/*
 * Declares UI callbacks a presenter calls for loading, messages, empty, error and network-error
 * states.
 */
package com.hl.arch.mvp

import android.content.Context

interface BaseView {

    fun showLoading()

    fun dismissLoading()

    fun showMsg(msg: String)

    fun showEmpty(vararg msg: String)

    fun showError(vararg msg: String?)

    fun dealNetError(code: Int, throwable: Throwable)

    val context: Context?
}
