/*
 * Groups organization entries and user entries together; both lists default to empty but are
 * nullable, so readers must handle null.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class OrganizationBean(
    var organList: List<OrganBean>? = emptyList(),
    var userList: List<OrgUserBean>? = emptyList()
)
