package com.sylanor.app.main.web.entity

/**
 * Answer to the page's fileUpload call: data holds the upload server's response text of each
 * file (or the error message of a failed upload).
 */
class ReturnFileUploadEntity {
    var status: String? = null
    var msg: String? = null
    /**
     * Entries may be null, so read each one with a null check.
     */
    var data: List<String?>? = null
}
