/*
 * Body for the code-login request: entered code, RSA-encrypted phone, fixed user type.
 */
package com.sylanor.app.main.login.sms;

public class MessageCodeParam {
    public String captcha ;
    public String phone ;
    public String userType ;
}
