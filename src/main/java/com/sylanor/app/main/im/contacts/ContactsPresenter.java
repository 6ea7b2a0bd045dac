/*
 * Loads two sources for the contacts screen: a company list from the app's API, subscribed through
 * a ProgressSubscriber bound to the given context, and recent conversations from the NetEase IM
 * SDK. Each result reaches the view only if one is still attached, so a reply that arrives after
 * the view has gone is not delivered.
 */
package com.sylanor.app.main.im.contacts;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.sylanor.app.main.im.bean.CompanyBean;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;

import java.util.List;

public class ContactsPresenter extends BasePresenter<IContactsView> {

    /**
     * The context goes only to the subscriber, and a successful list is forwarded to the view
     * unchanged.
     */
    public void getCompanyList(Context context) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getCompanyList(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<CompanyBean>>() {
            @Override
            public void onNext(List<CompanyBean> entity) {
                if (hasView()) {
                    getView().getCompanyListSuccess(entity);
                }
            }

            @Override
            public void onError(int code, Throwable e) {

            }
        }, context));
    }

    /**
     * Asks the IM SDK for recent contacts. The reply comes back later in a callback, so the view
     * check is made there, not here.
     */
    public void getImUser() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // Only a success code with a non-null list is forwarded. Any other code, a
                        // null list or an exception never reaches the view.
                        if (code == ResponseCode.RES_SUCCESS && recents != null) {
                            if (hasView()) {
                                getView().getImUserSuccess(recents);
                            }
                        }
                    }
                });

    }


}
