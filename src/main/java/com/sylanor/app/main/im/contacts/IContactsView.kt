/*
 * Declares the two callbacks through which the contacts screen receives recent contacts and the
 * company list.
 */
package com.sylanor.app.main.im.contacts

import com.cg.baseproject.base.BaseView
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.sylanor.app.main.im.bean.CompanyBean

interface IContactsView : BaseView {
    fun getImUserSuccess(list : List<RecentContact>)
    fun getCompanyListSuccess(list: MutableList<CompanyBean>?)
}
