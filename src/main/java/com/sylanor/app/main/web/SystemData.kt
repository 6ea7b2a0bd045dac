/*
 * Holds one system's API domain and tokens; systemCode and token stay private and are read through
 * the two getters.
 */
package com.sylanor.app.main.web

/**
 * @ClassName: SystemData
 */
data class SystemData(
    private val systemCode: String,
    val apiDomain: String,
    private val token: String,
    val refreshToken: String,
) {
    fun getSystemCode(): String = systemCode

    fun getSystemToken(): String = token
}
