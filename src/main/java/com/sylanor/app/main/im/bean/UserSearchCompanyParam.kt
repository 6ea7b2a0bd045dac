/*
 * Pairs a user name with a server id, both required since neither has a default.
 */
package com.sylanor.app.main.im.bean

data class UserSearchCompanyParam(
        var userName: String,
        var serverId: String
)
