/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Internal: a team held by the in-memory server, with its name and member accounts.
 */
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class LocalTeam implements Team {
    private final String id;
    private final String name;
    private final List<String> members;

    public LocalTeam(String id, String name, List<String> members) {
        this.id = id;
        this.name = name;
        this.members = new ArrayList<>(members);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
