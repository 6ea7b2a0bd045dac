/*
 * Callback the organization screen implements to receive a loaded organization structure from its
 * presenter.
 */
package com.sylanor.app.main.im.imaddressbook.organization

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.imaddressbook.bean.OrganizationBean

interface IOrganizationView : BaseView {

    fun getOrganizationInfoSuccess(data: OrganizationBean)
}
