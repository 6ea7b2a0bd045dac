/*
 * Runs the card screen's two requests, the profile lookup and the friend add. Each API call is
 * subscribed through RequestBusiness with a ProgressSubscriber bound to the caller's context. A
 * result reaches the view only while hasView() is true.
 */
package com.sylanor.app.main.im.card

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.imaddressbook.bean.UserInfoBean
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class UserCardPresenter : BasePresenter<IUserCardView>() {
    /**
     * Fetches a single user's card info for userUuid.
     */
    fun getFriendInfo(context: Context, userUuid: String) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI()
            .getFriendInfo(userUuid),
            ProgressSubscriber<UserInfoBean>(object : SubscriberOnNextListener<UserInfoBean>() {
                override fun onNext(data: UserInfoBean?) {
                    // A null body is dropped, so getUserInfoSuccess never receives null and the
                    // card keeps whatever it showed.
                    if (hasView() && null != data) {
                        view?.getUserInfoSuccess(data)
                    }
                }
            }, context))

    }

    fun addFriend(context: Context, userId: String) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI()
            .addFriend(userId),
            ProgressSubscriber<Any>(object : SubscriberOnNextListener<Any>() {
                override fun onNext(data: Any?) {
                    // The response body is ignored; any onNext counts as a successful add and lets
                    // the screen open the chat.
                    if (hasView()) {
                        view?.addFriendSuccess()
                    }
                }
            }, context))
    }


}
