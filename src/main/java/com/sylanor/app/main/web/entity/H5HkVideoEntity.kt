/*
 * Bundles an API address, its post data and a videotape recording flag.
 */
package com.sylanor.app.main.web.entity

import java.io.Serializable

data class H5HkVideoEntity(
    var apiaddress: String? = null,
    var postdata: H5HkVideoPostEntity? = null,
    var videotape: String? = "0",
) : Serializable {
    /**
     * True only when videotape is exactly "1"; null, the default "0" or any other text gives
     * false.
     */
    val isVideoRecord: Boolean
        get() = videotape == "1"
}
