/*
 * Holds one nullable faceUrl string, which is null when it is not provided.
 */
package com.sylanor.app.main.web.entity

data class H5FaceCollect(
    var faceUrl: String? = null
)
