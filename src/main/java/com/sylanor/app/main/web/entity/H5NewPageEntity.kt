package com.sylanor.app.main.web.entity

/**
 * H5 openLink 参数: the page to open, whether it is the home page, and hidden 1 to hide its whole
 * title bar.
 */
data class H5NewPageEntity(
    var title: String? = null,
    var url: String? = null,
    var isHome: Boolean = false,
    //1 隐藏标题栏
    var hidden: Int = 0
)
