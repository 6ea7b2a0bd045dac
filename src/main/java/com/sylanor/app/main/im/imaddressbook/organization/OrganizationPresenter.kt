/*
 * Fetches one level of the organization tree for a business id and an organization id. The result
 * is handed to the attached view.
 */
package com.sylanor.app.main.im.imaddressbook.organization

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.imaddressbook.bean.OrganizationBean
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class OrganizationPresenter : BasePresenter<IOrganizationView>() {

    /**
     * 获取组织架构信息
     */
    fun getOrganizationInfo(context: Context, busBusinessUuid: String, organUuid: String) {
        // The request runs through a progress subscriber tied to the given context. The result
        // reaches the view only while one is attached and the body is non-null; otherwise it is
        // dropped and no callback fires.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.getOrganTree(
                busBusinessUuid,
                organUuid
        ), ProgressSubscriber(object :
                SubscriberOnNextListener<OrganizationBean>() {
            override fun onNext(info: OrganizationBean?) {
                if (hasView() && info != null) {
                    view?.getOrganizationInfoSuccess(info)
                }
            }
        }, context))
    }
}
