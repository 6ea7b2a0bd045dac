/*
 * Issues the three address book requests through the shared RequestBusiness instance. Each is
 * wrapped in a ProgressSubscriber built from the caller's context, and each result list goes to
 * the matching view callback. Every callback first checks that a view is still attached, so a
 * response that arrives after the screen is gone is dropped. The requests are independent and may
 * complete in any order.
 */
package com.sylanor.app.main.addressbook;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;

import java.util.List;

public class AddressBookPresenter extends BasePresenter<IAddressBookView> {
    /**
     * 机构树
     */
    public void requestOrganTree(Context context, String businessUserUuid) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().requestOrganTree
                (businessUserUuid), new ProgressSubscriber(new SubscriberOnNextListener<List<OrganTreeEntity>>() {
            @Override
            public void onNext(List<OrganTreeEntity> list) {
                if (hasView()) {
                    getView().organTreeData(list);
                }
            }
        }, context));
    }

    /**
     * 系统用户
     */
    public void requestAddressUser(Context context, AddressUserParam addressUserParam) {
        // The screen reuses one param object, so the values of its fields at call time decide
        // whether results are filtered by organ node or by keyword.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().requestAddressUser
                (addressUserParam), new ProgressSubscriber(new SubscriberOnNextListener<List<OrganUserEntity>>() {
            @Override
            public void onNext(List<OrganUserEntity> list) {
                if (hasView()) {
                    getView().addressUserData(list);
                }
            }
        }, context));
    }

    /**
     * 全部用户
     */
    public void requestAllUser(Context context, String search) {
        // The screen passes an empty search here, asking for the unfiltered list.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().requestAllUser
                (search), new ProgressSubscriber(new SubscriberOnNextListener<List<AllUserEntity>>() {
            @Override
            public void onNext(List<AllUserEntity> list) {
                if (hasView()) {
                    getView().allUserData(list);
                }
            }
        }, context));
    }
}
