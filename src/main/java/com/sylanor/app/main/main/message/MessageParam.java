package com.sylanor.app.main.main.message;

/**
 * Query parameter for listing messages; readState defaults to 1 (read), so callers wanting unread
 * must set 0.
 */
public class MessageParam {

    /**
     * 读取状态 1. - 己读 0.未读
     */
    public int readState = 1;
}
