/*
 * Fetches the user's groups through the shared request client and passes the list back to the
 * attached view.
 */
package com.sylanor.app.main.im.mygrouplist;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;

import java.util.List;

public class MyGroupListPresenter extends BasePresenter<IMyGroupListView> {


    public void requestData(Context context, MGListParam param, boolean isRefresh) {

        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getMyGroupList(param),
                new ProgressSubscriber(new SubscriberOnNextListener<List<MGEntity>>() {
                    @Override
                    public void onNext(List<MGEntity> bean) {
                        // The response may arrive after the screen has closed, so the result is
                        // forwarded only while a view is attached; isRefresh is passed through
                        // unchanged.
                        if (hasView()) {
                            getView().getDataResult(isRefresh, bean);
                        }
                    }
                }, context));

    }


}
