package com.sylanor.app.main.main.message;

/**
 * Counters for the message screen, one per category; the inline labels name each count.
 */
public class MessageEntity {
    public int noticeCount;//通知公告
    public int totalCount;//全部消息
    public int remindCount;//账号提醒
    public int toReadCount;//未读消息
}
