/*
 * Describes one organization by numeric id, name and uuid, keeping userCount as text rather than a
 * number.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class OrganBean(
    var organId: Int = 0,
    var organName: String = "",
    var organUuid: String = "",
    var userCount: String = ""
)
