/*
 * Holds a download URL and a file name; both are null until assigned.
 */
package com.sylanor.app.main.web.entity

import java.io.Serializable

class H5ScanFileEntity : Serializable {
    var downloadurl: String? = null
    var filename: String? = null
}
