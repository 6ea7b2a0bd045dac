/*
 * Wraps a single contact user id, which defaults to an empty string.
 */
package com.sylanor.app.main.im.bean

data class DeleteUserParam(
    var contactUserId: String = ""
)
