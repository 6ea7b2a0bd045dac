/*
 * Group chat summary where chatUserNum is its own stored field, not computed from
 * chatAndUsersList.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class TeamListBean(
        var chatAndUsersList: List<ChatAndUsers>? = listOf(),
        var chatUserNum: Int = 0,
        var groupChatAccount: String = "",
        var groupChatDescription: String? = "",
        var groupChatName: String = ""
)
