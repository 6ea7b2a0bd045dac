/*
 * Holds one avatar string, which stays null when no value is assigned.
 */
package com.sylanor.network.bean

data class GetUserHeadResp(
    var avatar: String? = null,
)
