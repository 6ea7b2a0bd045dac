/*
 * Callbacks the SMS login presenter makes on its screen: the RSA key result and code-sent notice,
 * then the login chain of code-login result, user info refresh, IM account result, and finally
 * home-url success or failure.
 */
package com.sylanor.app.main.login.sms;

import com.cg.baseproject.base.BaseView;
import com.sylanor.app.main.login.LoginEntity;
import com.sylanor.app.main.login.imaccount.ImAccountInfo;
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity;

public interface ISmsLoginView extends BaseView {

    void getHomeUrlInfoSuccess(H5SaveHomeUrlEntity data);

    void getHomeUrlInfoError();

    /**
     *  短信发送成功
     * @param message
     */
    void sendCodeSuccess(String message);

    void getMessageCodeResult(LoginEntity entity);

    void updateUserInfo();

    void getLoginKeyResult(String data);

    void LoginImResult(ImAccountInfo data);
}
