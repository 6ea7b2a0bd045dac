/*
 * Callbacks a login screen receives: the result of a verification-code request and a redirect URL
 * for OAuth login.
 */
package com.sylanor.app.main.login;

import com.cg.baseproject.base.BaseView;

public interface ILoginView extends BaseView {

    /**
     * 验证码请求结果
     *
     * @param flag true:请求成功 false:请求失败
     */
    void sendCodeResult(boolean flag);

    void oauthLoginSuccess(String redirectUrl);

}
