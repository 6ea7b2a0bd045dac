/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Shortcuts to the services, the same instances as NIMClient.getService returns.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;

public class NIMSDK {

    private NIMSDK() {
    }

    public static SdkLifecycleObserver getSdkLifecycleObserve() {
        return NIMClient.getService(SdkLifecycleObserver.class);
    }

    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }

    public static MsgServiceObserve getMsgServiceObserve() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    public static TeamService getTeamService() {
        return NIMClient.getService(TeamService.class);
    }

    public static UserService getUserService() {
        return NIMClient.getService(UserService.class);
    }

    public static UserServiceObserve getUserServiceObserve() {
        return NIMClient.getService(UserServiceObserve.class);
    }
}
