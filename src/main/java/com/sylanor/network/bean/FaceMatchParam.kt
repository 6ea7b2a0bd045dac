package com.sylanor.network.bean

/**
 * 人脸比对
 */
data class FaceMatchParam(
    var compareFace: String? = null,
    var myFace: String? = null
)
