/*
 * A singleton whose getTeamById passes the id straight to the IM client's
 * TeamService.queryTeamBlock and returns its result; nothing is stored between calls.
 */
package com.sylanor.yunxin.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群资料：从 IM 客户端查询
 */
public final class TeamDataCache {
    private static final TeamDataCache INSTANCE = new TeamDataCache();

    private TeamDataCache() {
    }

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }
}
