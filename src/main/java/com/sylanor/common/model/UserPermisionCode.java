/*
 * Holds module permission codes as long constants; TXL is 4303.
 */
package com.sylanor.common.model;

public class UserPermisionCode {
    public static final long TXL = 4303;//通讯录
}
