/*
 * Sends the pending-friend list, accept and refuse requests through the shared request client and
 * reports each success to the attached view. Loading the list also keeps the paging state by
 * writing the page number into the caller's param before each request.
 */
package com.sylanor.app.main.im.newfriendlist;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;

public class NewFriendListPresenter extends BasePresenter<INewFriendListView> {


    public void requestData(Context context, NFListParam param, boolean isRefresh) {

        // Example: a refresh sets pageNum to 1, and two load-mores after it send 2 and then 3. The
        // param is changed in place, so the caller must reuse the same object for paging to
        // advance.
        if (isRefresh) {
            param.page.pageNum = 1;
        } else {
            param.page.pageNum = param.page.pageNum + 1;
        }
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getNewFriendList(param),
                new ProgressSubscriber(new SubscriberOnNextListener<NFEntity>() {
                    @Override
                    public void onNext(NFEntity bean) {
                        // The response may arrive after the screen closes, so callbacks go through
                        // only while a view is attached.
                        if (hasView()) {
                            getView().getDataResult(isRefresh, bean);
                        }
                    }
                }, context));

    }

    public void accept(Context context, NFAcceptParam param) {

        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().acceptNewFriend(param),
                new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        // The response body is ignored; success alone triggers operateAccept.
                        if (hasView()) {
                            getView().operateAccept();
                        }
                    }
                }, context));

    }

    public void refuse(Context context, NFRefuseParam param) {

        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().refuseNewFriend(param),
                new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        // As with accept, only success reaches the view, which then reloads and
                        // updates counts.
                        if (hasView()) {
                            getView().operateRefuse();
                        }
                    }
                }, context));

    }
}
