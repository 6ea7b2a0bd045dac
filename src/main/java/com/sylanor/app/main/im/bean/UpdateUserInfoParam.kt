/*
 * Pairs a contact user id with an alias, and both default to empty strings.
 */
package com.sylanor.app.main.im.bean

data class UpdateUserInfoParam(
    var contactUserId: String = "",      // 通讯录用户主键
    var alias: String = ""              // 通讯录用户别名
)
