/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Result of creating a group chat.
 */
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class CreateTeamResult implements Serializable {
    private final Team team;

    public CreateTeamResult(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
