/*
 * Works out the navigation bar height by comparing the full display height with the bottom of the
 * window's visible frame, and reports either 0 or the system's navigation_bar_height dimension.
 */
package com.hl.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics

/**
 * 获取实际导航栏高度
 */
fun Activity.getNavigationBarRealHeight(): Int {
    val decorView = window.decorView
    val rect = Rect()
    decorView.getWindowVisibleDisplayFrame(rect)
    //最大高度
    val realMetrics = DisplayMetrics()
    window.windowManager.defaultDisplay.getRealMetrics(realMetrics)
    //导航栏的资源高度
    val navigationBarHeight = getNavigationBarHeight(this)
    // Example: display 2400, frame bottom 2274 and dimension 126 give 0, so 126 is returned. With
    // frame bottom 2400 the result is -126, so 0 is returned.
    var realNavigationBarHeight =
        realMetrics.heightPixels - rect.bottom - navigationBarHeight
    if (realNavigationBarHeight < 0) {
        realNavigationBarHeight = 0
    } else {
        realNavigationBarHeight = navigationBarHeight
    }
    return realNavigationBarHeight
}

@SuppressLint("DiscouragedApi")
private fun getNavigationBarHeight(context: Context): Int {
    var navigationBarHeight = 0
    val resources = context.resources
    // The dimension is looked up by name in the android package; an id of 0 means it was not
    // found, and the height then stays 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        navigationBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return navigationBarHeight
}
