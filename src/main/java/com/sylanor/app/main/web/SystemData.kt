package com.sylanor.app.main.web

/**
 * @ClassName: SystemData
 */
data class SystemData(
    val systemCode: String,
    val apiDomain: String,
    val systemToken: String,
    val refreshToken: String,
)
