/*
 * Carries a url and a userId, each nullable and null by default.
 */
package com.sylanor.network.bean

data class ChangeHeadParam(
    var url: String? = null,
    var userId: String? = null,
)
