package com.sylanor.app.main.web.entity

/**
 * H5 拨号参数
 */
data class H5CallEntity(
    var phone: String? = null
)
