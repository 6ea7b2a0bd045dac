/*
 * Carries one nullable Base64 image string, which is null when not supplied.
 */
package com.sylanor.app.main.web.entity

data class H5SignName(
    var base64Image: String?=null
)
