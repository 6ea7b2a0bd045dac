/*
 * Loads the friend list page by page and changes the caller's MFListParam in place. A refresh
 * resets it to page one, a load-more advances the page number, and getAllFriend asks for
 * everything as one large page. Each result goes to the view together with the refresh flag.
 */
package com.sylanor.app.main.im.myfriendlist;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;

public class MyFriendListPresenter extends BasePresenter<IMyFriendListView> {

    /**
     * True when the last load-more succeeded. It starts true, so the first load-more advances the
     * page number.
     */
    private boolean lastPageLoaded = true;

    public void requestData(Context context, MFListParam mfListParam, boolean isRefresh) {
        if (isRefresh) {
            mfListParam.page.pageNum = 1;
            lastPageLoaded = true;
        } else {
            // The counter advances only once the previous page has loaded, so a failed load
            // requests the same page again.
            if (lastPageLoaded) {
                mfListParam.page.pageNum++;
            }
            lastPageLoaded = false;
        }
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getMyFriendList(mfListParam),
                new ProgressSubscriber<>(new SubscriberOnNextListener<MFEntity>() {
                    @Override
                    public void onNext(MFEntity entity) {
                        // Example: on page 2, a load-more asks for page 3. If that request fails,
                        // the flag stays false, so the next load-more asks for page 3 again rather
                        // than page 4.
                        if (!isRefresh) {
                            lastPageLoaded = true;
                        }
                        if (hasView()) {
                            getView().getDataResult(isRefresh, entity);
                        }
                    }

                }, context));

    }

    public void getAllFriend(Context context, MFListParam mfListParam) {
        // Forces page one with a page size of 9999, so a list of up to 9999 friends arrives in one
        // response. These values stay in the caller's param afterwards.
        mfListParam.page.pageNum = 1;
        mfListParam.page.pageSize = 9999;
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getMyFriendList(mfListParam),
                new ProgressSubscriber<>(new SubscriberOnNextListener<MFEntity>() {
                    @Override
                    public void onNext(MFEntity entity) {
                        if (hasView()) {
                            getView().getDataResult(true, entity);
                        }
                    }

                }, context));

    }

}
