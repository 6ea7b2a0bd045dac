/*
 * Holds one organization member as mutable fields, each defaulting to an empty string or a
 * placeholder object.
 */
package com.sylanor.app.main.im.imaddressbook.bean

data class OrgUserBean(
    var busUserUuid: String = "",
    var imAccid: String = "",
    var userFirstWord: String = "",
    var userMobile: String = "",
    var userName: String = "",
    var userPhotoUrl: String = "",
    var userPost: Any = Any(),
    var userPostStr: Any = Any(),
    var userRole: Any = Any(),
    var userRoleStr: Any = Any(),
    var userStatus: Any = Any()
)
