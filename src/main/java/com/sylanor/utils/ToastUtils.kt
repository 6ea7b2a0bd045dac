package com.sylanor.utils

/**
 * The app's toasts: the base library's [com.cg.baseproject.utils.android.ToastUtils] under this name.
 */
object ToastUtils {
    @JvmStatic
    fun showShort(msg: String?) = com.cg.baseproject.utils.android.ToastUtils.showShort(msg)
}
