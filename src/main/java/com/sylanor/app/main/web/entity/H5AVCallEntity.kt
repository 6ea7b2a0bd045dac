/*
 * Holds a nullable name and a nullable userAcct string, and both are null by default.
 */
package com.sylanor.app.main.web.entity

data class H5AVCallEntity(
    var name: String? = null,
    var userAcct: String? = null
)
