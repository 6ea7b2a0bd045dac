package com.sylanor.app.main.web.entity

/**
 * type: close 关闭当前页面, back H5回退, toroot 回到H5首页; null when the page sent none.
 */
data class H5NavigationBackEntity(
    var type: String? = null
)
