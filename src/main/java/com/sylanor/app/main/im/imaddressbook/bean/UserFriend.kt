/*
 * Mutable holder for one friend's ids, name, photo URL and userFirstWord, plus an isSelected flag.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class UserFriend(
        var userId: String = "",
        var userName: String = "",
        var imAccId: String = "",
        var userFirstWord: String = "",
        var userPhotoUrl: String = "",
        var busUserUuid: String = "",
        var isSelected: Boolean = false//是否多选
) {
}
