/*
 * Defines the numeric type codes that each custom attachment passes to its base constructor, which
 * the base toJson then hands to the parser together with the data; the codes are 101 to 107, 110
 * to 113 and 201.
 */
package com.sylanor.yunxin.uikit.business.session.custom;

public interface CustomAttachmentType {
    /**
     * 工作通知
     */
    int WORK_NOTICE = 101;
    /**
     * 新闻
     */
    int NEWS = 102;
    /**
     * 公告
     */
    int ANNOUN_CEMENTS = 103;

    /**
     * 名片
     */
    int CARD = 104;
    /**
     * 位置
     */
    int LOCATION = 105;
    /**
     * 已读
     */
    int READ = 106;
    /**
     * 文件
     */
    int File = 107;
    /**
     * 待办
     */
    int TODO = 110;
    /**
     * 待办状态
     */
    int TODO_STATUS = 111;
    /**
     * 通报
     */
    int NOTIFY_STATUS = 112;
    /**
     * 任务状态
     */
    int TASK_STATUS=113;
    /**
     * 状态改变
     */
    int CHANGE_STATUS = 201;

}
