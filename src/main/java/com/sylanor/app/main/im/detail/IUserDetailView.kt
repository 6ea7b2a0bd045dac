/*
 * Success callbacks the presenter calls after loading a user, saving an alias, or requesting
 * friendship.
 */
package com.sylanor.app.main.im.detail

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.bean.UserDetailBean

interface IUserDetailView : BaseView {
    fun getUserDetailSuccess(data: UserDetailBean)

    fun updateUserAliasSuccess()

    fun addFriendSuccess()
}
