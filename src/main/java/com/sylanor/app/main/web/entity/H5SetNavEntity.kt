package com.sylanor.app.main.web.entity

/**
 * H5 setNavigation 参数. Colours are "#RRGGBB" text; empty or null fields leave the title bar as
 * it is.
 */
data class H5SetNavEntity(
    //"1" 隐藏整个标题栏
    var hidden: String? = null,
    //1 首页样式(菜单、消息、扫码)，其他为返回样式
    var type: Int = 0,
    var title: String? = null,
    var titleColor: String? = null,
    var fontSize: String = "",
    var backgroundColor: String? = null,
    var backgroundImage: String? = null,
    //导航栏按钮颜色
    var itemColor: String? = null,
    //"0" 显示关闭按钮
    var hiddenClose: String? = null
)
