/*
 * Carries a single password string, which stays null unless the caller sets it.
 */
package com.sylanor.network.bean

data class FirstSetPasswordParam(
    var password: String? = null
)
