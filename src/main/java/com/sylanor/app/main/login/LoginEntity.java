/*
 * Holds the token values and the user name, with the token lifetime kept as a String rather than a
 * number.
 */
package com.sylanor.app.main.login;

public class LoginEntity {

    /**
     * token-id
     */
    public String tokenId;

    /**
     * token
     */
    public String token;

    /**
     * refresh-token
     */
    public String refreshToken;

    /**
     * token有效时间
     */
    public String tokenLifeTime;

    /**
     * 用户名称
     */
    public String userName;
}
