/*
 * Mutable data holder for one organisation's id, name, description and people count, which starts
 * at zero.
 */
package com.sylanor.app.main.im.bean

data class CompanyOrgBean(
    var orgDesc: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var peopleCount: Int = 0
)
