package com.sylanor.app.main.im.bean

/**
 * 单位请求实体
 */
data class CompanyDetailParam(
    var windowsId:String = "",
    var orgId:String = "",
    var searchValue:String = "",
)
