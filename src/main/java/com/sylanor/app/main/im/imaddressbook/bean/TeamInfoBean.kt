/*
 * Mutable value holder for one group chat and its member entries.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class TeamInfoBean(
        var appMyFriendReqVos: List<AppMyFriendReqVo>? = listOf(),
        var groupId: Int = 0,
        var imGroupAccount: String = "",
        var imGroupChatDescription: Any = Any(),
        var imGroupChatImageId: Any = Any(),
        var imGroupChatImageUrl: Any = Any(),
        var imGroupChatName: String = ""
)
