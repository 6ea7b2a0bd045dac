/*
 * Fetches the teams that match a search key and passes the result, possibly null, to the attached
 * view. RequestBusiness subscribes a ProgressSubscriber, which is built with the caller's context,
 * to the request.
 */
package com.sylanor.app.main.im.team

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.imaddressbook.bean.TeamListBean
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class TeamListPresenter : BasePresenter<ITeamListView>() {
    fun getTeamList(context: Context, searchKey: String) {
        val observable = RequestBusiness.getInstance().api.getTeamList(searchKey)
        val subscriber = ProgressSubscriber(object : SubscriberOnNextListener<List<TeamListBean>?>() {
            override fun onNext(data: List<TeamListBean>?) {
                // The hasView check is what makes the non-null assertion hold, since the view can
                // detach before the response arrives.
                if(hasView()) view!!.getTeamListSuccess(data)
            }
        }, context)
        RequestBusiness.getInstance().toSubscribe(observable, subscriber)
    }
}
