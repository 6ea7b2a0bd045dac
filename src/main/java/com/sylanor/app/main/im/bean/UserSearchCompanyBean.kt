/*
 * Pairs a user's name and phone with an organization; every field must be supplied.
 */
package com.sylanor.app.main.im.bean

data class UserSearchCompanyBean(
        var orgId: String,
        var phone: String,
        var userName: String,
        var orgName: String
)
