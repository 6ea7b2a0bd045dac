/*
 * Holds a code and message pair, both starting as empty strings.
 */
package com.sylanor.app.main.web.entity

import java.io.Serializable

class H5HkVideoUrlErrorCode : Serializable {
    var Code: String? = ""
    var Message: String? = ""
}
