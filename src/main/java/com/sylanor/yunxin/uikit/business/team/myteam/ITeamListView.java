/*
 * Callbacks that the team list presenter makes on its view: created list loaded, joined list
 * loaded, and team created.
 */
package com.sylanor.yunxin.uikit.business.team.myteam;

import com.cg.baseproject.base.BaseView;
import com.sylanor.yunxin.uikit.business.team.myteam.bean.TeamListBean;

interface ITeamListView extends BaseView {
    void getCreatedTeamSuccess(TeamListBean bean);

    void getJoinedTeamSuccess(TeamListBean bean);

    void createTeamSuccess(String teamId);
}
