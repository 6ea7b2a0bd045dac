/*
 * Callbacks the password-login presenter makes into its screen, one per finished request: the RSA
 * key, the login, the refreshed user profile, the IM account, and the home URL lookup's success or
 * failure.
 */
package com.sylanor.app.main.login.pwd.login;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.login.LoginEntity;
import com.sylanor.app.main.login.imaccount.ImAccountInfo;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;

public interface IPwdLoginView extends BaseView {

    void LoginSuccessResult(LoginEntity entity);

    void updateUserInfo();

    void getLoginKeyResult(String key);

    void LoginImResult(ImAccountInfo entity);

    void getHomeUrlInfoSuccess(H5SaveHomeUrlEntity data);

    void getHomeUrlInfoError();
}
