/*
 * Shared string keys for a team page's result intent: one key for the data, one for the reason,
 * and three values the reason can take.
 */
package com.sylanor.yunxin.uikit.business.team.model;

/**
 * 群资料查询结果
 */
public interface TeamExtras {
    String RESULT_EXTRA_DATA = "RESULET_EXTRA_DATA";
    String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";

    // 页面返回结果
    // 群解散
    String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS";
    // 退群
    String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";
    // 创建群
    String RESULT_EXTRA_REASON_CREATE = "RESULT_EXTRA_REASON_CREATE";
}
