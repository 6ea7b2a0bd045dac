/*
 * Fetches a user's details through the shared RequestBusiness API and passes them to the attached
 * IP2PView. The request's subscriber is a ProgressSubscriber built with the caller's context, and
 * results reach the view only through hasView.
 */
package com.sylanor.yunxin.uikit.business.session.activity.p2p

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.bean.UserDetailBean
import com.sylanor.app.main.im.bean.UserDetailParam
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class P2PPresenter: BasePresenter<IP2PView>() {
    fun getUserDetail(context:Context,userDetailParam:UserDetailParam){
        val sub = ProgressSubscriber<UserDetailBean>(object : SubscriberOnNextListener<UserDetailBean>(){
            override fun onNext(info: UserDetailBean?) {
                hasView {
                    // A null response is dropped, so the view gets no callback at all.
                    info?.run {
                        getUserDetailSuccess(this)
                    }
                }
            }
        },context)
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().api.getUserDetail(
                userDetailParam
            ), sub)
    }
}
