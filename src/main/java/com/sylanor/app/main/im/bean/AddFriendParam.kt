/*
 * Phone number and remark for adding a friend, both empty by default.
 */
package com.sylanor.app.main.im.bean

data class AddFriendParam(
    var phone:String = "",
    var remark:String = ""
)
