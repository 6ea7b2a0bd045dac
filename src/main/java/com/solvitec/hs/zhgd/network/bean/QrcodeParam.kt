/*
 * Nullable size, domain, redirect and type values, plus a nested Extend.
 */
package com.solvitec.hs.zhgd.network.bean

data class QrcodeParam(
    var extend: Extend? = null,
    var height: Int? = null,
    var serviceDomain: String? = null,
    var redirectUrl: String? = null,
    var width: Int? = null,
    var type: String? = null
)
