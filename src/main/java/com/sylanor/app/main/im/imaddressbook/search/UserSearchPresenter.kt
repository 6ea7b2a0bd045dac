/*
 * Sends the two searches used by UserSearchActivity through RequestBusiness. Each builds the api
 * call, wraps a result listener and the context in a ProgressSubscriber, and hands both to
 * toSubscribe. Results reach the view only while hasView is true, so a response arriving after the
 * view is gone is dropped.
 */
package com.sylanor.app.main.im.imaddressbook.search

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.addressbook.AddressUserParam
import com.sylanor.app.main.addressbook.OrganUserEntity
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class UserSearchPresenter : BasePresenter<IUserSearchView>() {

    fun getFriendList(context: Context, searchName: String){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.getFriendList(searchName),ProgressSubscriber(
            object :SubscriberOnNextListener<MutableList<UserFriendBean>>(){
                override fun onNext(data: MutableList<UserFriendBean>?) {
                    // The data, possibly null, is passed on unchanged, and the view treats null as
                    // an empty list.
                    if (hasView()) {
                        view?.getFriendList(data)
                    }
                }

            },context))
    }

    fun requestAddressUser(context: Context, param: AddressUserParam) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.requestAddressUser(param), ProgressSubscriber(
            object :SubscriberOnNextListener<MutableList<OrganUserEntity>>(){
                override fun onNext(info: MutableList<OrganUserEntity>?) {
                    if (hasView()){
                        view?.addressUserData(info)
                    }
                }

            },context)
        )
    }
}
