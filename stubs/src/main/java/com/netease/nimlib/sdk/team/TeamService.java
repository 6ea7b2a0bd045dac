/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Group-chat calls. Teams live in the in-memory server (LocalStore.teams); the backend stand-in
 * creates them with createTeam, as the real backend creates them on the IM server. Read receipts
 * of team messages go to the other members through a server; the in-process client only
 * remembers which messages it acknowledged.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.local.LocalTeam;
import com.netease.nimlib.sdk.team.model.Team;
import java.util.Set;

public class TeamService {
    private final Set<String> acknowledged = Collections.synchronizedSet(new HashSet<String>());

    /** Marks the received team message as read by this account. */
    public void sendTeamMessageReceipt(IMMessage message) {
        if (message != null && message.getUuid() != null) {
            acknowledged.add(message.getUuid());
        }
    }

    /** The team, or null when the server has none with that id. */
    public Team queryTeamBlock(String teamId) {
        synchronized (LocalStore.LOCK) {
            return teamId == null ? null : LocalStore.teams.get(teamId);
        }
    }

    /**
     * Creates a team on the server (what the backend does for the app): the members' sessions
     * get it on the first team message.
     */
    public static Team createTeam(String teamId, String name, List<String> members) {
        LocalTeam team = new LocalTeam(teamId, name, members);
        synchronized (LocalStore.LOCK) {
            LocalStore.teams.put(teamId, team);
        }
        return team;
    }
}
