/*
 * Carries a single integer flag, set once through the constructor.
 */
package com.sylanor.yunxin.uikit.business.team.myteam.bean;

public class GetTeamListBody {
    public int isMyCreate;//（是否上页面0：进通讯录1：进选择人拉群）

    public GetTeamListBody(int isMyCreate) {
        this.isMyCreate = isMyCreate;
    }
}
