package com.sylanor.app.main.web.entity

/**
 * H5 showPhotos 参数: the image URLs and the index shown first.
 */
data class H5ShowPhotosEntity(
    var imgs: List<String>? = null,
    var index: Int = 0
)
