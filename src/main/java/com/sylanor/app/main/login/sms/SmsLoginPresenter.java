/*
 * Each public method sends one request through RequestBusiness and reports to the view only while
 * hasView() is true. The login chain runs getMessageCodeLogin, then getUserInfo (started by the
 * view), then getImAccount, then getHomeUrlInfo, each step triggered by the view callback of the
 * step before. Requests tied to a screen use ProgressSubscriber with its context; background
 * refreshes use CustomSubscriber with no context.
 */
package com.sylanor.app.main.login.sms;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.UserInfo;
import com.cg.baseproject.request.retrofit.ObservableHandler;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.app.main.login.LoginEntity;
import com.sylanor.app.main.login.imaccount.ImAccountInfo;
import com.sylanor.app.main.login.imaccount.ImAccountParam;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;
import com.sylanor.base.BasePresenter;
import com.sylanor.common.model.EventBusTag;
import com.sylanor.common.model.EventMessage;
import com.sylanor.network.RequestBusiness;
import com.sylanor.network.bean.UserRealNameInfo;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginPresenter extends BasePresenter<ISmsLoginView> {
    /**
     * Last step of the login chain; the outcome decides which screen the view opens.
     */
    public void getHomeUrlInfo(final Context context) {

        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getAPI().getHomeUrlInfo(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<H5SaveHomeUrlEntity>() {
                    @Override
                    public void onNext(H5SaveHomeUrlEntity data) {
                        if (hasView())
                            getView().getHomeUrlInfoSuccess(data);
                    }

                    @Override
                    public void onError(int code, Throwable msg) {
                        // Like onNext, this calls the view only when it is attached.
                        if (hasView())
                            getView().getHomeUrlInfoError();
                    }
                }, context));
    }

    /**
     * Errors are ignored, so the view keeps an empty key and confirm will ask for it again.
     */
    public void getLoginKey(final Context context) {

        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getAPI().getLoginKey(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        if (hasView())
                            getView().getLoginKeyResult(data);
                    }

                    @Override
                    public void onError(int code, Throwable msg) {

                    }
                }, context));
    }

    /**
     * param is the plain phone number; success shows a fixed message and ignores the response
     * body.
     */
    public void getMessageCode(final Context context, String param) {
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getAPI().getMessageCode(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {

                    @Override
                    public void onNext(Object data) {
                        if (hasView())
                            getView().sendCodeSuccess("发送成功");
                    }

                }, context));
    }

    /**
     * The login result goes to the view only when it is non-null.
     */
    public void getMessageCodeLogin(final Context context, MessageCodeParam param) {
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getAPI().getMessageCodeLogin(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<LoginEntity>() {

                    @Override
                    public void onNext(LoginEntity data) {
                        if (hasView() && data != null)
                            getView().getMessageCodeResult(data);
                        // Runs after every successful response, even a null one or one with no
                        // view attached.
                        getUserRealNameInfo();
                    }

                    @Override
                    public void onError(int i, Throwable throwable) {
                    }
                }, context));
    }

    /**
     * Uses its own ObservableHandler and getApi() instead of RequestBusiness, and only stores the
     * isGentlemen flag.
     */
    private void getUserRealNameInfo() {
        ObservableHandler hand = new ObservableHandler();

        hand.toSubscribe(
                getApi().getUserRealNameInfo(),
                new CustomSubscriber<>(new SubscriberOnNextListener<UserRealNameInfo>() {

                    @Override
                    public void onNext(UserRealNameInfo data) {
                        UserMgr.getInstance().setIsGentlemen(data.isGentlemen());
                    }
                })
        );
    }

    /**
     * Merges the server's user info into the stored user, then triggers the IM step only if a view
     * is attached.
     */
    public void getUserInfo() {
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getAPI().getUserInfoV3(),
                new CustomSubscriber<>(new SubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo data) {
                        UserMgr.getInstance().updateUserInfo(data);
                        if (hasView()) {
                            getView().updateUserInfo();
                        }
                        // Posted whether or not a view is attached, so other screens refresh.
                        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_USER_INFO, true));
                    }
                }));
    }

    /**
     * Errors are ignored, so a failed IM account request ends the login chain at this point.
     */
    public void getImAccount(final Context context, final ImAccountParam param) {
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getAPI().getImAccount(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<ImAccountInfo>() {

                    @Override
                    public void onNext(ImAccountInfo data) {
                        if (hasView())
                            getView().LoginImResult(data);
                    }

                    @Override
                    public void onError(int i, Throwable throwable) {
                        if (hasView()) {
                        }
                    }
                }, context));
    }

}
