package com.sylanor.network.bean

/**
 * 人脸比对
 */
data class FaceMatch(
    var score: String?=null
)
