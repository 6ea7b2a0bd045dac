package com.sylanor.app.main.im.bean

/**
 * 单位管理实体
 */
data class CompanyDetailBean(
    var orgList:List<CompanyOrgBean>? = listOf(),
    var userList:List<CompanyUserBean>? = listOf(),
)
