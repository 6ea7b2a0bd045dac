/*
 * Request body for renaming a team: the team account and the new name, stored as passed.
 */
package com.sylanor.yunxin.uikit.business.team.myteam.bean;

/**
 * 修改群名称的请求体
 */
public class UpdateTeamNameParams {
    public String groupChatAccount;//string  群组账号
    public String groupChatName;//string  新的群组名称

    public UpdateTeamNameParams(String groupChatAccount, String groupChatName) {
        this.groupChatAccount = groupChatAccount;
        this.groupChatName = groupChatName;
    }
}
