/*
 * Carries a chat alias and a user account, both defaulting to empty strings.
 */
package com.sylanor.app.main.web.entity

data class H5StartIMChatEntity(
        var name: String = "", //会话别名
        var userAcct: String = "" //用户名
)
