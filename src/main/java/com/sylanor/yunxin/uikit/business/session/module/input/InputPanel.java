/*
 * Keeps one process-wide flag in a static field, shared by every session screen until it is set
 * again.
 */
package com.sylanor.yunxin.uikit.business.session.module.input;

/**
 * 会话输入栏的状态：下一条文字消息是否要已读回执（由"已读回执"一项切换）
 */
public final class InputPanel {
    private static boolean needAck;

    private InputPanel() {
    }

    public static boolean getNeedAck() {
        return needAck;
    }

    public static void setNeedAck(boolean needAck) {
        InputPanel.needAck = needAck;
    }
}
