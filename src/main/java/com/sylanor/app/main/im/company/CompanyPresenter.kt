/*
 * Requests the detail for one company and org pair and passes it to ICompanyView while a view is
 * attached.
 */
package com.sylanor.app.main.im.company

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.bean.CompanyDetailBean
import com.sylanor.app.main.im.bean.CompanyDetailParam
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class CompanyPresenter : BasePresenter<ICompanyView>() {
    fun getOrganizationInfo(context: Context, companyDetailParam: CompanyDetailParam) {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().getAPI().getCompanyDetail(companyDetailParam),
            ProgressSubscriber<CompanyDetailBean>(object : SubscriberOnNextListener<CompanyDetailBean>() {
                override fun onNext(info: CompanyDetailBean?) {
                    if (hasView()) {
                        // The elvis return ends onNext on a null body, so getCompanyDetailSuccess
                        // never receives null and both lists keep their previous content.
                        view?.getCompanyDetailSuccess(info ?: return)
                    }
                }
            }, context))
    }
}
