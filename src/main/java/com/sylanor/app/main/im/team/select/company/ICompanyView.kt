/*
 * Callback contract through which the company presenter delivers loaded company detail.
 */
package com.sylanor.app.main.im.team.select.company

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.bean.CompanyDetailBean

interface ICompanyView : BaseView {
    fun getCompanyDetailSuccess(data: CompanyDetailBean)
}
