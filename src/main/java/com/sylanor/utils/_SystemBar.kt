/*
 * Sets up an activity's content view for the system bars by putting a window-insets listener on
 * android.R.id.content and then asking for insets, so the listener runs. The Fragment variant
 * hands off to its host activity, and initInsetHandle passes the bar sizes to a callback instead
 * of padding.
 */
package com.sylanor.utils

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

//-------------------------- 系统栏-开始 --------------------------------
/**
 * 初始化视图填充，只适合根布局使用
 *
 * @param top true：视图根布局indent填充状态栏
 * @param bottom true：视图根布局indent填充导航栏
 */
fun Activity.initInsetPadding(top: Boolean = true, bottom: Boolean = true) {
    val contentView = this.findViewById<View>(android.R.id.content)
    // Returns the insets unchanged, so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
        if (bottom && top) {
            val bottom = insets.systemWindowInsetBottom
            val top = insets.systemWindowInsetTop
            v.setPadding(v.paddingLeft, top, v.paddingRight, bottom)
        } else if (bottom) {
            // A side that is not requested gets zero padding. For example, top=false, bottom=true
            // and a 48px bar give padding (left, 0, right, 48). If both flags are false, padding
            // stays as it is.
            val bottom = insets.systemWindowInsetBottom
            v.setPadding(v.paddingLeft, 0, v.paddingRight, bottom)
        } else if (top) {
            val top = insets.systemWindowInsetTop
            v.setPadding(v.paddingLeft, top, v.paddingRight, 0)
        }
        insets
    }
    // This makes the listener run even if insets were already dispatched.
    ViewCompat.requestApplyInsets(contentView)
}

/**
 * 初始化视图填充，只适合根布局使用
 *
 * @param top true：视图根布局indent填充状态栏
 * @param bottom true：视图根布局indent填充导航栏
 */
fun Fragment.initInsetPadding(top: Boolean = true, bottom: Boolean = true) {
    // requireActivity throws if the fragment is not attached.
    this.requireActivity().initInsetPadding(top, bottom)
}

/**
 * 初始化视图填充，只适合根布局使用
 * @param handle x1系统状态栏的高度，y1导航栏的高度
 */
fun Activity.initInsetHandle(handle: (x1: Int, y1: Int) -> Unit) {
    val contentView = this.findViewById<View>(android.R.id.content)
    ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
        val top = insets.systemWindowInsetTop
        val bottom = insets.systemWindowInsetBottom
        // handle runs again on every later insets dispatch.
        handle(top, bottom)
        insets
    }
    ViewCompat.requestApplyInsets(contentView)
}
//-------------------------- 系统栏 ---------------------------------
