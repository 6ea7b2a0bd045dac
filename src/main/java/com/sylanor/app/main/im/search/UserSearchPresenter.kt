/*
 * Runs user searches for the search screen. Each search builds a request parameter, subscribes the
 * matching API call through RequestBusiness, and passes the parsed result to IUserSearchView.
 * Friend search and company-user search use separate endpoints and report through separate view
 * callbacks. Results are delivered only while a view is still attached.
 */
package com.sylanor.app.main.im.search

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.sylanor.app.main.im.bean.UserSearchCompanyBean
import com.sylanor.app.main.im.bean.UserSearchCompanyParam
import com.sylanor.app.main.im.myfriendlist.MFEntity
import com.sylanor.app.main.im.myfriendlist.MFListParam
import com.sylanor.base.BasePresenter
import com.sylanor.network.RequestBusiness

class UserSearchPresenter : BasePresenter<IUserSearchView>() {

    fun searchMyFriend(keyWord: String) {
        val entity = MFListParam(keyWord)
        entity.page.pageNum = 1
        // Page 1 with a size of 9999 asks for every matching friend in one response, so the view
        // never gets a second page.
        entity.page.pageSize = 9999
        RequestBusiness.getInstance()
            .toSubscribe(
                RequestBusiness.getInstance().api.getMyFriendList(entity),
                CustomSubscriber(object : SubscriberOnNextListener<MFEntity>() {

                    override fun onNext(info: MFEntity?) {
                        // This stops a result from reaching a view that detached while the request
                        // was in flight.
                        if (hasView()) {
                            // info is nullable here, so searchMyFriendSuccess has to accept a null
                            // MFEntity.
                            view?.searchMyFriendSuccess(info)
                        }
                    }

                })
            )
    }

    fun searchCompanyUser(keyWord: String, serverId: String) {
        // The keyword and serverId go into the request parameter unchanged.
        val entity = UserSearchCompanyParam(keyWord, serverId)
        RequestBusiness.getInstance()
            .toSubscribe(
                RequestBusiness.getInstance().api.searchCompanyUser(entity),
                CustomSubscriber(object : SubscriberOnNextListener<List<UserSearchCompanyBean>>() {

                    override fun onNext(info: List<UserSearchCompanyBean>) {
                        if (hasView()) {
                            view?.searchCompanyUserSuccess(info)
                        }
                    }

                })
            )
    }

    fun searchContacts(keyWord: String, serverId: String) {

    }

}
