package com.sylanor.app.main.web.entity

/**
 * H5 saveImage 参数: the image URL to save to the album.
 */
data class H5SaveImgEntity(
    var image: String = ""
)
