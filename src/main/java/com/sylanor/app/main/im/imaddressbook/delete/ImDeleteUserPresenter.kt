/*
 * Fetches a team's member list through RequestBusiness with a progress subscriber bound to the
 * given context. It forwards the result to the view only when a view is attached and the response
 * is not null.
 */
package com.sylanor.app.main.im.imaddressbook.delete

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.imaddressbook.bean.TeamInfoBean
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class ImDeleteUserPresenter : BasePresenter<IImDeleteUserView>() {

    /**
     * 群聊友员列表
     */
    fun getTeamUserList(context : Context,teamId:String) {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().api.getTeamUserList(teamId),
            ProgressSubscriber(object : SubscriberOnNextListener<TeamInfoBean>() {
                override fun onNext(data: TeamInfoBean?) {
                    // Null responses and results that arrive after the view has detached are
                    // dropped silently, so getTeamInfoSuccess never receives null.
                    if (hasView()&&data != null){
                        view!!.getTeamInfoSuccess(data)
                    }

                }

            }, context)
        )
    }



}
