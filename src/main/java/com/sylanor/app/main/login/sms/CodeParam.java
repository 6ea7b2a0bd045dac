/*
 * Plain request holder pairing an image captcha and its uuid with a phone number.
 */
package com.sylanor.app.main.login.sms;

public class CodeParam {
    public String imageCaptcha;
    public String imageUuid;
    public String phone ;
}
