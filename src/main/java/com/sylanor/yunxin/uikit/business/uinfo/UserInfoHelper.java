package com.sylanor.yunxin.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.Team;
import com.sylanor.yunxin.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.sylanor.yunxin.uikit.api.NimUIKit;

/**
 * 用户显示名
 */
public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    /**
     * Title of a session: for P2P "我" for the own account, else the name of the account's IM
     * profile, else the account itself; for a team its name; else the id.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            // A null id skips the own-account check and goes to the profile lookup.
            if (id != null && id.equals(NimUIKit.getAccount())) {
                return "我";
            }
            return getUserName(id);
        }
        // For session types other than P2P and Team, and for a team without a cached name, the id
        // itself is the title.
        Team team = sessionType == SessionTypeEnum.Team ? TeamDataCache.getInstance().getTeamById(id) : null;
        return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : id;
    }

    /**
     * Name of the account's IM profile, or the account when the profile has none.
     */
    public static String getUserName(String account) {
        // An empty account skips the lookup and comes back unchanged, so the result can be null or
        // empty.
        NimUserInfo info = TextUtils.isEmpty(account) ? null
                : NIMClient.getService(UserService.class).getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }
}
