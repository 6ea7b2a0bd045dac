/*
 * Describes one entry with icon, windowsId, indexUrl, windowsName, serviceName, bannerUrl and
 * systemCode strings; all are nullable and default to null.
 */
package com.sylanor.network.bean

data class Service(
    var icon: String? = null,
    var windowsId: String? = null,
    var indexUrl: String? = null,
    var windowsName: String? = null,
    var serviceName: String? = null,
    var bannerUrl: String? = null,
    var systemCode: String? = null,
)
