/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Kind of system message.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    /** A friend request. */
    AddFriend
}
