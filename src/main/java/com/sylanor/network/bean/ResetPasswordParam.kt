/*
 * Groups randomId, password and phone; every field is nullable and starts as null.
 */
package com.sylanor.network.bean

data class ResetPasswordParam(
    var randomId: String? = null,
    var password: String? = null,
    var phone: String? = null,
)
