package com.sylanor.app.main.im.imaddressbook;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;

import java.util.List;

/**
 * Presenter for the IM address book: loads the friend list that the view shows.
 */
public class ImAddressBookPresenter extends BasePresenter<IImAddressBookView> {

    /**
     * Requests the whole friend list (an empty filter).
     */
    public void getFriendList(Context context) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getFriendList(""), new ProgressSubscriber<>(new SubscriberOnNextListener<List<UserFriendBean>>() {
            @Override
            public void onNext(List<UserFriendBean> list) {
                if (hasView()) {
                    getView().getFriendList(list);
                }
            }
        }, context));
    }
}
