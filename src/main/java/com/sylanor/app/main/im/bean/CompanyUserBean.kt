package com.sylanor.app.main.im.bean

/**
 * @Title CompanyUserBean
 */
data class CompanyUserBean(
    var phone: String? = "",
    var userName: String? = "",
    var avatar: String? = "",
    var userId: String? = "",
    var acctId: String? = "",
    var isRegisted: String? = ""
)
