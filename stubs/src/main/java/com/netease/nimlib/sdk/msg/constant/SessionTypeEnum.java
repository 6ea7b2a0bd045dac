/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Kind of conversation a message or recent contact belongs to.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /** No session (used with MsgService.setChattingAccount). */
    None,
    /** One-to-one chat. */
    P2P,
    /** Group chat. */
    Team,
    /** Chat room. */
    ChatRoom
}
