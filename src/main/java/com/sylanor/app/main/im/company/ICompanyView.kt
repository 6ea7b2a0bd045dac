/*
 * Single callback that receives the loaded company detail from CompanyPresenter.
 */
package com.sylanor.app.main.im.company

import com.cg.baseproject.base.BaseView
import com.sylanor.app.main.im.bean.CompanyDetailBean

interface ICompanyView:BaseView {
    fun getCompanyDetailSuccess(data: CompanyDetailBean)
}
