/*
 * Holds deviceId and buildVersionName as required non-null strings with no defaults, so every
 * caller must supply both.
 */
package com.sylanor.app.main.web.entity

data class H5DeviceInfo(
    var deviceId: String,
    var buildVersionName: String
)
