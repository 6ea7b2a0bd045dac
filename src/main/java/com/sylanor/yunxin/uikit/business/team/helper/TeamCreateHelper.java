/*
 * Starts team creation in one of two ways. One opens the create-team screen. The other calls the
 * IM TeamService directly, setting only the name field and the Normal type for the current account
 * plus the given accounts, and reports the outcome to the caller's callback.
 */
package com.sylanor.yunxin.uikit.business.team.helper;

import android.app.Activity;
import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.sylanor.app.main.im.team.CreateTeamActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建群聊
 */
public final class TeamCreateHelper {

    private TeamCreateHelper() {
    }

    /**
     * 选择成员、填写群名称后创建（群组创建页）
     */
    public static void createNormalTeam(Activity activity) {
        CreateTeamActivity.start(activity);
    }

    /**
     * 在云信创建普通群：当前账号和 accounts 为成员
     */
    public static void createNormalTeam(Context context, String name, List<String> accounts,
                                        RequestCallback<CreateTeamResult> callback) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        // The call returns at once; success or failure reaches the callback later.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Normal, "", accounts)
                .setCallback(callback);
    }
}
