/*
 * Holds the connection fields carried as postdata inside H5HkVideoEntity, each a nullable string,
 * port included.
 */
package com.sylanor.app.main.web.entity

import java.io.Serializable

data class H5HkVideoPostEntity(
    var appkey: String? = null,
    var appsecret: String? = null,
    var serverip: String? = null,
    var port: String? = null,
    var cameraid: String? = null
) : Serializable
