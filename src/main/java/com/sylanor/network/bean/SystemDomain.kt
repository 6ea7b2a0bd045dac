/*
 * Pairs a systemCode with an apiDomain string; both are nullable and null by default.
 */
package com.sylanor.network.bean

data class SystemDomain(
    var systemCode: String? = null,
    var apiDomain: String? = null
)
