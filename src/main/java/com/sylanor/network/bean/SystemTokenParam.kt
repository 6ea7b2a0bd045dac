package com.sylanor.network.bean

/**
 * Body of the token request of a system switched to: the key the H5 page gave for it.
 */
data class SystemTokenParam(
    var key: String? = null,
)
