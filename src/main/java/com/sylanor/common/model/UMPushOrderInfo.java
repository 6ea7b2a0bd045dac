/*
 * Parsed push message carrying an event, a project id, a nested order payload and one shared text
 * used when projects differ.
 */
package com.sylanor.common.model;

/**
 * 友盟推送解析后的实体
 */
public class UMPushOrderInfo {
    public String event;//场景信息
    public long busProjectId;//项目ID
    public Data data;
    public String diffProjectMsg;//当取不同项目Id数据时的友盟推送统一消息

    public class Data {
        public String kfOrderNo;
        public long kfMaterialApplyId;
        public int orderType;
    }
}
