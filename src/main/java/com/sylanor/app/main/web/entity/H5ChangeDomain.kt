/*
 * Carries one nullable domain string whose default value is null.
 */
package com.sylanor.app.main.web.entity

data class H5ChangeDomain(
    var domain: String? = null
)
