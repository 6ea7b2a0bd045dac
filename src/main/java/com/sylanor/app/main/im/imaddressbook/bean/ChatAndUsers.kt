/*
 * Pairs a group's IM account with one member's account and name.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class ChatAndUsers(
    var groupAccount: String = "",//群组IM账号
    var id: Int = 0,
    var userAccount: String = "",//群里成员的IM账号
    var userName: String = ""//群里成员的im名字
)
