/*
 * Request body for fetching an IM account; imPlatform, systemNo and userType start with fixed
 * values, and the login screen fills userAcct and name.
 */
package com.sylanor.app.main.login.imaccount;

public class ImAccountParam {
    public String imPlatform = "1009537";
    public String userAcct;
    public String systemNo = "ZHZW";
    public String userType = "8";
    public String name;
    public String mobile;
    public String gender;
    public String icon;
    public String email;
    public String birth;
    public String sign;
    public String token;
}
