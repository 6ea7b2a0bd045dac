/*
 * Issues the three network requests behind the user detail screen through the shared
 * RequestBusiness subscription helper. Each request is wrapped in a ProgressSubscriber bound to
 * the given context. On a result, each callback first checks that a view is still attached before
 * forwarding success, so a screen that detached mid-request is not called.
 */
package com.sylanor.app.main.im.detail

import android.content.Context

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.im.bean.AddFriendParam
import com.sylanor.app.main.im.bean.UpdateUserInfoParam
import com.sylanor.app.main.im.bean.UserDetailBean
import com.sylanor.app.main.im.bean.UserDetailParam
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class UserDetailPresenter : BasePresenter<IUserDetailView>() {

    fun getUserDetail(context: Context, userDetailParam: UserDetailParam) {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().api.getUserDetail(userDetailParam),
            ProgressSubscriber(
                object : SubscriberOnNextListener<UserDetailBean>() {
                    override fun onNext(info: UserDetailBean?) {
                        if (hasView()) {
                            // A null body returns before calling the view, so the screen keeps its
                            // previous contents.
                            view?.getUserDetailSuccess(info ?: return)
                        }
                    }
                },
                context
            )
        )
    }

    fun updateUserAlias(context: Context, updateUserInfoParam: UpdateUserInfoParam) {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().api.updateUserInfo(updateUserInfoParam),
            ProgressSubscriber(
                object : SubscriberOnNextListener<Any>() {
                    // The response body is ignored, and any emitted value counts as a successful
                    // alias update.
                    override fun onNext(info: Any?) {
                        if (hasView()) {
                            view?.updateUserAliasSuccess()
                        }
                    }
                },
                context
            )
        )
    }

    fun addFriend(context: Context, addFriendParam: AddFriendParam) {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().api.addFriend(addFriendParam),
            ProgressSubscriber(
                object : SubscriberOnNextListener<Any>() {
                    // As with the alias update, the body is not inspected, and the view only shows
                    // a confirmation.
                    override fun onNext(info: Any?) {
                        if (hasView()) {
                            view?.addFriendSuccess()
                        }
                    }
                },
                context
            )
        )
    }
}
