/*
 * Holds a phone number and captcha pair, both nullable and defaulting to null.
 */
package com.sylanor.network.bean

data class VerifyCodeCheckParam(
    var captcha: String? = null,
    var phone: String? = null
)
