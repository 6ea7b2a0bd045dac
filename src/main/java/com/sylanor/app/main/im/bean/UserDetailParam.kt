/*
 * Carries phone, account id and user id, each defaulting to an empty string.
 */
package com.sylanor.app.main.im.bean

data class UserDetailParam(
        var phone: String = "",
        var acctId: String = "",
        var userId: String = ""
)
