/*
 * Builds a sign request from the id and opinion, sends it through the shared RequestBusiness
 * instance wrapped in a ProgressSubscriber made from the caller's context, and reports success to
 * the view when a response arrives.
 */
package com.sylanor.app.main.activity.sign;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;

public class SignPresenter extends BasePresenter<ISignView> {
    public void submitSign(Context context, long id, String opinion) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().userSignMsg(new SignBean(id, opinion)), new
                ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The response can arrive after the screen is gone, so the success
                        // callback runs only while a view is still attached.
                        if (hasView()) {
                            getView().submitSignSuccess();
                        }
                    }
                }, context));
    }
}
