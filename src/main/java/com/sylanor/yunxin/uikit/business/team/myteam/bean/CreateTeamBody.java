/*
 * Plain data holder for a team's name, account and member accounts; the constructor stores the
 * three arguments as given, keeping the caller's list reference.
 */
package com.sylanor.yunxin.uikit.business.team.myteam.bean;

import java.util.List;

public class CreateTeamBody {
    public String groupChatName;//string  群组名称

    public String groupChatAccount;//string  群组账号
    public List<String> groupChatPeopleList;//[]  群员信息组（只传账号即可）


    public CreateTeamBody(String groupChatName, String groupChatAccount, List<String> groupChatPeopleList) {
        this.groupChatName = groupChatName;
        this.groupChatAccount = groupChatAccount;
        this.groupChatPeopleList = groupChatPeopleList;
    }
}
