/*
 * Runs the network requests behind the password login screen and reports each result to
 * IPwdLoginView. Every request goes through RequestBusiness or ObservableHandler with a
 * subscriber; ProgressSubscriber ones take a Context, CustomSubscriber ones do not. View callbacks
 * are guarded by hasView so results arriving after the view has detached are dropped, while writes
 * to UserMgr and EventBus posts happen either way. The login screen chains the calls: key, login,
 * user info, IM account, home URL.
 */
package com.sylanor.app.main.login.pwd.login;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.UserInfo;
import com.cg.baseproject.request.retrofit.ObservableHandler;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.app.main.login.LoginEntity;
import com.sylanor.app.main.login.LoginParam;
import com.sylanor.app.main.login.imaccount.ImAccountInfo;
import com.sylanor.app.main.login.imaccount.ImAccountParam;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;
import com.sylanor.base.BasePresenter;
import com.sylanor.common.model.EventBusTag;
import com.sylanor.common.model.EventMessage;
import com.sylanor.network.RequestBusiness;
import com.sylanor.network.bean.UserRealNameInfo;

import org.greenrobot.eventbus.EventBus;

public class PwdLoginPresenter extends BasePresenter<IPwdLoginView> {

    /**
     * 登录首页地址获取
     */
    public void getHomeUrlInfo(Context context) {
        // Success and failure both end the login chain on the screen, so each is reported to the
        // view.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getHomeUrlInfo(), new ProgressSubscriber<>(new SubscriberOnNextListener<H5SaveHomeUrlEntity>() {
            @Override
            public void onNext(H5SaveHomeUrlEntity o) {
                if (hasView()) {
                    getView().getHomeUrlInfoSuccess(o);
                }
            }

            // Like onNext, calls the view only while it is still attached.
            @Override
            public void onError(int e, Throwable throwable) {
                if (hasView()) {
                    getView().getHomeUrlInfoError();
                }
            }

        }, context));
    }

    /**
     * 获取登录RSA公钥
     */
    public void getLoginKey(Context context) {
        // On success the key goes to getLoginKeyResult, which keeps it only when non-empty.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getLoginKey(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {

           @Override
           public void onNext(String o) {
               if (hasView()) {
                   getView().getLoginKeyResult(o);
               }
           }

           @Override
           public void onError(int errorCode, Throwable e) {

           }
       }, context));
    }

    /**
     * 密码登录
     */
    public void getPwdLogin(Context context, LoginParam loginParam) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().login(loginParam),
            new ProgressSubscriber<>(new SubscriberOnNextListener<LoginEntity>() {

            @Override
            public void onNext(LoginEntity o) {
                if (hasView()) {
                    getView().LoginSuccessResult(o);
                }
                // Runs whether or not the view is still attached and whether or not the login
                // entity is null.
                getUserRealNameInfo();
            }
        }, context));
    }

    /**
     * Stores the real-name flag in UserMgr; it has no view callback, so nothing on screen waits
     * for it.
     */
    private void getUserRealNameInfo(){
        new ObservableHandler().toSubscribe(getApi().getUserRealNameInfo(), new CustomSubscriber<>(new SubscriberOnNextListener<UserRealNameInfo>() {
            @Override
            public void onNext(UserRealNameInfo o) {
                UserMgr.getInstance().setIsGentlemen(o.isGentlemen());
            }

            @Override
            public void onError(int e, Throwable throwable) {
                super.onError(e, throwable);
            }

        }));
    }

    /*** 获取用户信息 */
    public void getUserInfo() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getUserInfoV3(), new CustomSubscriber<>(new SubscriberOnNextListener<UserInfo>() {

            @Override
            public void onNext(UserInfo o) {
                // UserMgr is updated before the view callback because updateUserInfo reads account
                // and userName back from it.
                UserMgr.getInstance().updateUserInfo(o);
                if (hasView()) {
                    getView().updateUserInfo();
                }
                // Posted even when the view has detached, so EventBus subscribers still learn of
                // the refreshed profile.
                EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_USER_INFO, true));
            }
        }));
    }

    /**
     * 获取IM账号信息
     *
     * @param context
     */
    public void getImAccount(Context context, ImAccountParam imAccountParam) {
        // The result goes to LoginImResult, which starts the IM chat login and, on its success,
        // the home URL request.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getAPI().getImAccount(imAccountParam),
                new ProgressSubscriber<>(new SubscriberOnNextListener<ImAccountInfo>() {
                    @Override
                    public void onNext(ImAccountInfo o) {
                        if (hasView()) {
                            getView().LoginImResult(o);
                        }
                    }

                    @Override
                    public void onError(int e, Throwable throwable) {
                        hasView();
                    }

                }, context));
    }



}
