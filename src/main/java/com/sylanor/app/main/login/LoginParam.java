/*
 * Login request fields, all strings: the image code UUID, the typed captcha, the account, the
 * password and the user type.
 */
package com.sylanor.app.main.login;

public class LoginParam {

    /**
     * 图片识别码
     */
    public String imageUuid;

    /**
     * 输入验证码
     */
    public String captcha;

    /**
     * 手机号码
     */
    public String account;

    /**
     * 密码
     */
    public String password;

    /**
     * 用户类型
     */
    public String userType;
}
