/*
 * Runs the two requests the select screen needs: the friend list and the enterprise details for
 * the company row. Each goes through RequestBusiness with a ProgressSubscriber tied to the given
 * context, and its answer is forwarded to the view only while hasView() is true, so the two
 * answers may arrive in either order.
 */
package com.sylanor.app.main.im.imaddressbook.select

import android.content.Context

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.app.main.scanresult.EnterpryEntity
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class SelectUserPresenter : BasePresenter<ISelectUserView>() {

    fun getFriendList(context: Context) {
        val observable = RequestBusiness.getInstance().api.getFriendList("")
        RequestBusiness.getInstance().toSubscribe(
            observable,
            ProgressSubscriber(object : SubscriberOnNextListener<List<UserFriendBean>>() {
                override fun onNext(data: List<UserFriendBean>?) {
                    if (hasView()) {
                        // Forwarded as received, null included; the screen's getFriendList treats
                        // null as an empty list.
                        view!!.getFriendList(data)
                    }
                }
            }, context)
        )
    }

    fun requestEnterpriseData(
        context: Context?,
        busBusinessUuid: String
    ) {
        // busBusinessUuid is sent to gerEnterpriseInfo as given; the screen passes an empty
        // string.
        val observable = RequestBusiness.getInstance().api.gerEnterpriseInfo(busBusinessUuid)
        RequestBusiness.getInstance().toSubscribe(
            observable,
            ProgressSubscriber(object : SubscriberOnNextListener<EnterpryEntity>() {
                override fun onNext(info: EnterpryEntity?) {
                    if (hasView()) {
                        view?.requestEnterpriseResult(info)
                    }
                }
            }, context)
        )
    }
}
