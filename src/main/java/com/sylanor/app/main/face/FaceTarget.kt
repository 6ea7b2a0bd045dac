package com.sylanor.app.main.face

/**
 * desc is a plain constructor parameter, so it cannot be read afterwards.
 */
enum class FaceTarget(desc: String) {
    H5("人脸数据供H5使用"),
    NATIVE("人脸数据供原生使用"),
    MATCH("人脸数据供识别使用")
}
