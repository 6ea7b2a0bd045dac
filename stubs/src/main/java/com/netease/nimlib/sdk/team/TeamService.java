/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Group-chat calls. Read receipts of team messages go to the other members through a server;
 * the in-process client only remembers which messages it acknowledged.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TeamService {
    private final Set<String> acknowledged = Collections.synchronizedSet(new HashSet<String>());

    /** Marks the received team message as read by this account. */
    public void sendTeamMessageReceipt(IMMessage message) {
        if (message != null && message.getUuid() != null) {
            acknowledged.add(message.getUuid());
        }
    }
}
