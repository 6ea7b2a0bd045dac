/*
 * Holds one nullable key string, which defaults to null.
 */
package com.sylanor.app.main.web.entity

data class H5GetDataEntity(
    var key: String? = null
)
