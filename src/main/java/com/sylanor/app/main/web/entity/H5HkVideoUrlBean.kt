/*
 * Wraps a returned data string together with an error code object.
 */
package com.sylanor.app.main.web.entity

import java.io.Serializable

/**
 * Des:海康获取视频url bean
 */
class H5HkVideoUrlBean : Serializable {
    var DataContext: String? = ""
    /**
     * Starts as an empty error code rather than null.
     */
    var ErrorCode: H5HkVideoUrlErrorCode = H5HkVideoUrlErrorCode()
}
