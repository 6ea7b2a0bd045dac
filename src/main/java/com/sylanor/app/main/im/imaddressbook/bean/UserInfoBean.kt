package com.sylanor.app.main.im.imaddressbook.bean

/*
* 通讯录用户信息
*/
data class UserInfoBean (
    var authStatus: Int = 0,
    var busBusinessId: Any = Any(),
    var enterpriseAddress: String = "",
    var enterpriseName: String = "",
    var friendFlag: Boolean = false,
    var imAccountNumber: String = "",
    var puUserId: String? = "",
    var puUserUuid: String = "",
    var sqcCodeId: Any = Any(),
    var userCardId: Any = Any(),
    var userHeadImageUrl: String? = "",
    var userMail: String = "",
    var userName: String = "",
    var userOrCodeUrl: Any = Any(),
    var userPhone: String = "",
    var userPost: String = "",
    var userUuid: String = ""
)
