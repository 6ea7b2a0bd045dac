/*
 * Receives friend and company search results so that UserSearchActivity can show them in its list.
 */
package com.sylanor.app.main.im.search

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.bean.UserSearchCompanyBean
import com.sylanor.app.main.im.myfriendlist.MFEntity

interface IUserSearchView : BaseView {
    fun searchMyFriendSuccess(data: MFEntity?)
    fun searchCompanyUserSuccess(data: List<UserSearchCompanyBean>)
}
