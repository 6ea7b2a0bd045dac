/*
 * Groups five token and user strings; none has a default, so every field must be passed.
 */
package com.sylanor.app.main.web.entity

data class H5RefreshTokenBean(
    var token : String,
    var refreshToken : String,
    var userName : String,
    var tokenId : String,
    var tokenLifeTime : String
)
