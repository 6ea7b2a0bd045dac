/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Profile fields that UserService.updateUserInfo can change.
 */
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    /** Value: String. */
    Name,
    /** Value: String (URL). */
    AVATAR
}
