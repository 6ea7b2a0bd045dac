/*
 * Holds one friend's IM and profile fields plus a selection flag; each field defaults to empty,
 * zero or false.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class AppMyFriendReqVo(
    var busUserUuid: String = "",//用户id
    var imAccId: String = "",//im账号id
    var userFirstWord: String = "",//首字母
    var userId: Int = 0,
    var userName: String = "",
    var userPhotoUrl: String = "",

    var isSelected: Boolean = false//是否选中
)
