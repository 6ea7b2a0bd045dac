/*
 * Sends a create-team request with the given parameters and, once the server answers, tells the
 * attached view that it succeeded; the response body is ignored.
 */
package com.sylanor.app.main.im.team

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class CreateTeamPresenter : BasePresenter<ICreateTeamView>() {
    fun createTeam(context: Context, createTeamParam: CreateTeamParam) {
        val observable = RequestBusiness.getInstance().api.createTeam(createTeamParam)
        val subscriber = ProgressSubscriber(object : SubscriberOnNextListener<Any>() {
            override fun onNext(info: Any?) {
                // The view can detach before the reply arrives, so the callback is skipped in that
                // case.
                if(hasView()) view?.createTeamSuccess()
            }
        }, context)
        RequestBusiness.getInstance().toSubscribe(observable, subscriber)
    }
}
