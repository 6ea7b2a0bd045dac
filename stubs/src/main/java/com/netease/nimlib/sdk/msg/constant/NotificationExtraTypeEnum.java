/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * What a status-bar notification's intent carries.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    /** The messages the notification is about. */
    MESSAGE
}
