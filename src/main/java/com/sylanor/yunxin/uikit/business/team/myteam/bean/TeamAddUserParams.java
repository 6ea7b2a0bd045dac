/*
 * Request body for adding or removing team members: the team account and the member accounts,
 * stored as passed.
 */
package com.sylanor.yunxin.uikit.business.team.myteam.bean;

import java.util.List;

/**
 * 群聊加人/删人的请求体
 */
public class TeamAddUserParams {
    public String groupChatAccount;//string  群组账号
    public List<String> groupChatPeopleList;//[]  要添加或删除的群员账号

    public TeamAddUserParams(String groupChatAccount, List<String> groupChatPeopleList) {
        this.groupChatAccount = groupChatAccount;
        this.groupChatPeopleList = groupChatPeopleList;
    }
}
