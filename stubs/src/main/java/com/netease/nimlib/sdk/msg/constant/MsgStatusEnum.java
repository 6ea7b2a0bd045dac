/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Delivery state of a message.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail,
    /** A received message that has been read. */
    read,
    /** A received message not read yet. */
    unread
}
