/*
 * Holds one string key and value pair; both fields stay null until set.
 */
package com.sylanor.app.main.web.entity

data class H5SaveDataEntity(
        var key: String? = null,
        var value: String? = null
)
