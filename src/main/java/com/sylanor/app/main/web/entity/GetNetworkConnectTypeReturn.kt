/*
 * Carries one nullable networkType string, which starts as null.
 */
package com.sylanor.app.main.web.entity

data class GetNetworkConnectTypeReturn(
    var networkType: String? = null
)
