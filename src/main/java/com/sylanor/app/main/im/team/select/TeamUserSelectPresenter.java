/*
 * Fetches two lists for the selection view: the company list from the app's REST API, run through
 * a progress subscriber, and the recent contacts from the NetEase IM SDK. Both results arrive
 * asynchronously and reach the view only if it is still attached, so a closed screen simply drops
 * them.
 */
package com.sylanor.app.main.im.team.select;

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

public class TeamUserSelectPresenter extends BasePresenter<ITeamUserSelectView> {

    //获取公司单位列表
    public void getCompanyList(Context context) {
        // The request runs through the shared RequestBusiness singleton, and the context goes only
        // to the progress subscriber. The list is passed to the view unchanged.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getCompanyList(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<CompanyBean>>() {
            @Override
            public void onNext(List<CompanyBean> list) {
                if (hasView()){
                    getView().getCompanyListSuccess(list);
                }
            }

            // On failure the view receives no callback and keeps what it already shows.
            @Override
            public void onError(int code, Throwable t) {

            }
        }, context));
    }

    //获取平台最近联系人列表
    public void getImUser() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> list, Throwable exception) {
                // A non-success code or a null list is dropped without notice, while an empty list
                // still reaches the view.
                if (code==ResponseCode.RES_SUCCESS&&list!=null) {
                    if (hasView()){
                        getView().getImUserSuccess(list);
                    }
                }
            }
        });
    }

}
