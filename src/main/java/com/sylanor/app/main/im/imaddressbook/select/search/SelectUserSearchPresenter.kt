/*
 * Sends the two search requests through RequestBusiness, each wrapped in a ProgressSubscriber made
 * with the caller's context. Each result reaches the view only when hasView() is true. The friend
 * search sends just the name, while the address book search sends the whole AddressUserParam.
 */
package com.sylanor.app.main.im.imaddressbook.select.search

import android.content.Context

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.app.main.addressbook.AddressUserParam
import com.sylanor.app.main.addressbook.OrganUserEntity
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class SelectUserSearchPresenter:BasePresenter<ISelectUserSearchView>() {
    /**
     * 好友列表
     */
    fun getFriendList(context:Context,searchName:String){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.getFriendList(searchName),
            ProgressSubscriber(object:SubscriberOnNextListener<MutableList<UserFriendBean>>(){
                override fun onNext(data: MutableList<UserFriendBean>?) {
                    // When hasView() is false, the response is dropped and the view is not called.
                    if (hasView()){
                        view?.getFriendList(data)
                    }
                }
            },context))
    }
    /**
     *  请求通讯录用户列表
     */
    fun requestAddressUser(context:Context,param: AddressUserParam){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.requestAddressUser(param),
            ProgressSubscriber(object:SubscriberOnNextListener<List<OrganUserEntity>>(){
                override fun onNext(info: List<OrganUserEntity>?) {
                    if (hasView()){
                        // The callback is typed as List but the view takes a MutableList, so the
                        // result is cast, and a null result stays null.
                        @Suppress("UNCHECKED_CAST")
                        view?.addressUserData(info as MutableList<OrganUserEntity>?)
                    }
                }

            },context))
    }
}
