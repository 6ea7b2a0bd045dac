/*
 * Pairs a fistWord string with a nullable UserFriend list, empty by default.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class UserFriendBean(
        var fistWord: String = "",
        var userFriendList: List<UserFriend>? = listOf()
)
