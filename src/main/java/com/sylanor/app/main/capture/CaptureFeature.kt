/*
 * Lists the capture modes: photo only, screen recording only, or both.
 */
package com.sylanor.app.main.capture

enum class CaptureFeature(desc: String) {
    /** 只支持拍照 */
    ONLY_CAPTURE("拍照"),

    /** 只支持录屏 */
    ONLY_RECORD("录屏"),

    /** 都支持 */
    BOTH("拍照或录屏"),
}
