/*
 * Fetches a company's detail for a given company and organization id through RequestBusiness and
 * hands the result to the attached view. The call is asynchronous, so the view is reached only
 * from the onNext callback.
 */
package com.sylanor.app.main.im.team.select.company

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.bean.CompanyDetailBean
import com.sylanor.app.main.im.bean.CompanyDetailParam
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class CompanyPresenter : BasePresenter<ICompanyView>() {
    fun getOrganizationInfo(
        context: Context,
        companyDetailParam: CompanyDetailParam
    ) {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().api.getCompanyDetail(
                companyDetailParam
            ), ProgressSubscriber<CompanyDetailBean>(object : SubscriberOnNextListener<CompanyDetailBean>() {
                override fun onNext(info: CompanyDetailBean?) {
                    // Nothing happens when no view is attached, and a null response returns from
                    // onNext without calling the view.
                    view?.apply {
                        getCompanyDetailSuccess(info ?: return)
                    }
                }
            }, context)
        )
    }
}
