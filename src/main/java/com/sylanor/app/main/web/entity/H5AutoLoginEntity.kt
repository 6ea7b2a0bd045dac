/*
 * Wraps one token string that defaults to empty rather than null, though it is nullable.
 */
package com.sylanor.app.main.web.entity

data class H5AutoLoginEntity(
    var token: String? = ""
)
