/*
 * Describes a home page entry, with every field null by default, and can be stored through Java
 * serialization.
 */
package com.sylanor.app.main.web.entity

import java.io.Serializable

data class H5SaveHomeUrlEntity(
        var domain: String? = null, //App域名
        var icon: String? = null, //图标
        var indexUrl: String? = null,
        var serviceId: String? = null,
        var serviceName: String? = null,
        var windowsId: String? = null,
        var windowsName: String? = null
) : Serializable
