package com.sylanor.app.main.web;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.login.imaccount.ImAccountInfo;
import com.sylanor.app.main.web.entity.H5RefreshTokenBean;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;
import com.sylanor.app.main.web.jsbridge.CallBackFunction;
import com.sylanor.common.model.Version;

/**
 * The H5 screen as {@link BridgePresenter} answers it. Where a callback carries the page's
 * {@link CallBackFunction}, the screen answers that page call with the outcome.
 */
public interface IBridgeView extends BaseView {

    /** The token was refreshed; the new token is stored and returned to the page. */
    void refreshTokenSuccess(H5RefreshTokenBean data, CallBackFunction function);

    void refreshTokenFail(int errorCode, CallBackFunction function);

    /** The saved home (service window) page; its indexUrl may be empty when none is set. */
    void getHomeUrlInfoSuccess(H5SaveHomeUrlEntity entity);

    void getHomeUrlInfoError();

    /** The user info was reloaded; isNeedLoginIm asks for the IM login that follows a page login. */
    void updateUserInfo(boolean isNeedLoginIm);

    /** The IM account to log in with. */
    void LoginImResult(ImAccountInfo imAccountInfo);

    void updateVersion(Version version, boolean isClickCheck);

    /** The IM account of the user a page asked to chat with. */
    void queryImAccountResult(ImAccountInfo imAccountInfo);
}
