/*
 * Static helpers that open the SMS or password login screen and pass the account under the
 * login_phone extra. Each one builds an explicit Intent and catches any exception from
 * startActivity, so a failed launch does nothing visible.
 */
package com.sylanor.app.main.login;

import android.content.Context;
import android.content.Intent;

import com.sylanor.app.main.login.pwd.login.PwdLoginActivity;
import com.sylanor.app.main.login.sms.SmsLoginActivity;

/**
 * 登录页面跳转
 */
public class LoginJumpUtils {

    /**
     * 验证码登录页面
     */
    public static void jumpToSmsLoginActivity(Context context, String account) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, SmsLoginActivity.class);
            // The receiving screen must read this same login_phone key to get the number.
            intent.putExtra("login_phone", account);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 密码登录页面
     */
    public static void jumpToPwdLoginActivity(Context context, String account) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, PwdLoginActivity.class);
            intent.putExtra("login_phone", account);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
