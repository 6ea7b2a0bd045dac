/*
 * Callbacks the presenter uses to hand company lists and recent IM contacts back to the
 * member-selection screen.
 */
package com.sylanor.app.main.im.team.select

import com.cg.baseproject.base.BaseView
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.sylanor.app.main.im.bean.CompanyBean

interface ITeamUserSelectView: BaseView {
    fun getCompanyListSuccess(list: List<CompanyBean>?)
    fun getImUserSuccess(list: List<RecentContact>)
}
