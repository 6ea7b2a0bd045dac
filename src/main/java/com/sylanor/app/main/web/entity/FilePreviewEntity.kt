/*
 * Pairs a nullable filename with a downloadurl string, and both default to null.
 */
package com.sylanor.app.main.web.entity

data class FilePreviewEntity(
    var filename:String?=null,
    var downloadurl:String?=null
)
