package com.sylanor.app.main.im.bean

/**
 * 单位桌面的实体
 */
data class CompanyBean(
    var indexUrl:String = "",
    var serverIcon:String = "",
    var windowsId:String = "",
    var windowsName:String = "",
)
