/*
 * Holds a user's profile fields, each with an empty or zero default so any field may be omitted
 * when constructing; isFriend() turns the string flag into a Boolean.
 */
package com.sylanor.app.main.im.bean

data class UserDetailBean(
        var account: String = "",
        var accountId: String = "",
        var address: String = "",
        var admin: Boolean = false,
        var avatar: String = "",
        var createTime: String = "",
        var email: String = "",
        var orgId: String = "",
        var orgName: String = "",
        var phone: String = "",
        var positionName: String = "",
        var status: Int = 0,
        var type: Int = 0,
        var userId: String = "",
        var userName: String = "",
        var alias: String = "",
        var isFriend: String = "", //0=不是好友 1=是好友
        var description: String = ""

){

    /**
     * Only the exact string "1" counts; an empty, "0" or any other value gives false.
     */
    fun isFriend(): Boolean {
        return isFriend == "1"
    }
}
