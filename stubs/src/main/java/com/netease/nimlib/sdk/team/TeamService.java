/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Group-chat calls. Teams live in the in-memory server (LocalStore.teams). Read receipts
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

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
     * Creates a team on the server with the logged-in account and members (their sessions get it
     * with the first team message). Fails with RES_UNLOGIN without a login, RES_EPARAM without a
     * name or members.
     */
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        String creator = LocalStore.account();
        if (creator == null) {
            return LocalFuture.failed(ResponseCode.RES_UNLOGIN);
        }
        Serializable name = fields == null ? null : fields.get(TeamFieldEnum.Name);
        if (name == null || members == null || members.isEmpty()) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        Set<String> all = new LinkedHashSet<>();
        all.add(creator);
        all.addAll(members);
        // type and postscript are ignored in this stub, so every team is made alike; the SDK
        // creates a team of the given type and passes postscript on with the invitation.
        LocalTeam team = new LocalTeam(String.valueOf(LocalStore.nextServerId() + 10000000L), name.toString(),
                new ArrayList<>(all));
        synchronized (LocalStore.LOCK) {
            LocalStore.teams.put(team.getId(), team);
        }
        return LocalFuture.success(new CreateTeamResult(team));
    }
}
