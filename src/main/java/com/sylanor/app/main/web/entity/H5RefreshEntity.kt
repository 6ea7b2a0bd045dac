package com.sylanor.app.main.web.entity

/**
 * H5 preRefresh 参数: step pages to close (1 when not above 0), type 0 reloads the page returned
 * to, and data is handed to that page's pending openLink callback.
 */
data class H5RefreshEntity(
    var step: Int = 1,
    var type: Int = 0,
    var data: String? = null
)
