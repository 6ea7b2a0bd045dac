/*
 * Holds the same phone and captcha pair as VerifyCodeCheckParam, as its own type.
 */
package com.sylanor.network.bean

data class ZhuXiaoParam(
    var captcha: String? = null,
    var phone: String? = null
)
