/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Kind of message body.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    file,
    /** A notice shown in the middle of the chat. */
    tip,
    /** Body is an app-defined MsgAttachment. */
    custom
}
