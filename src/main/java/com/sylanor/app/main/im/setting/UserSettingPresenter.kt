/*
 * Sends the delete-friend request for a contact's user id and tells the settings view when it
 * succeeds. ProgressSubscriber is built with the caller's context.
 */
package com.sylanor.app.main.im.setting

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class UserSettingPresenter : BasePresenter<IUserSettingView>() {

    fun deleteUser(context: Context,contactUserId:String) {
        RequestBusiness.getInstance()
            .toSubscribe(
                RequestBusiness.getInstance().api.deleteUser(contactUserId),
                ProgressSubscriber(object : SubscriberOnNextListener<Any>() {
                    // The response body is ignored: any onNext counts as success, and the view is
                    // told only if it is still attached.
                    override fun onNext(info: Any?) {
                        if (hasView()) {
                            view?.deleteUserSuccess()
                        }
                    }
                },context)
            )
    }
}
