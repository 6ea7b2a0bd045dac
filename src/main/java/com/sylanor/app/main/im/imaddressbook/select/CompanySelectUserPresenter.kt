/*
 * Loads every user for a given business id and hands the list to the view through
 * getUserListSuccess, with a ProgressSubscriber built on the passed context covering the request.
 */
package com.sylanor.app.main.im.imaddressbook.select

import android.content.Context

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.addressbook.AllUserEntity
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class CompanySelectUserPresenter : BasePresenter<ICompanySelectUserView>() {


    fun getUserList(context: Context, busBusinessUuid: String) {
        var observable = RequestBusiness.getInstance().api.requestAllUser(busBusinessUuid)
        RequestBusiness.getInstance().toSubscribe(
            observable, ProgressSubscriber(object :
                SubscriberOnNextListener<List<AllUserEntity>>() {
                override fun onNext(response:  List<AllUserEntity>?) {
                    // Forwarded only while hasView() holds; a null list is passed on unchanged.
                    if (hasView()) {
                        view?.getUserListSuccess(response)
                    }
                }
            }, context)
        )
    }

}
