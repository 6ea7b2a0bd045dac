/*
 * Callbacks through which the presenter reports a loaded profile or a completed friend add.
 */
package com.sylanor.app.main.im.card

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.imaddressbook.bean.UserInfoBean

interface IUserCardView : BaseView {

    fun getUserInfoSuccess(data: UserInfoBean)
    fun addFriendSuccess()
}
