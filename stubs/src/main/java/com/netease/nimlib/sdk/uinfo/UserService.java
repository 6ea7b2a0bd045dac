/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * User profiles held by the in-process client: the own one, made at login with just the account,
 * and what updateUserInfo sets on it. Other users' profiles would come from a server; none are
 * invented, so lookups of them answer null or empty lists.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.local.LocalUserInfo;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UserService {

    /** The held profile of the account, or null. */
    public NimUserInfo getUserInfo(String account) {
        synchronized (LocalStore.LOCK) {
            return account == null ? null : LocalStore.users.get(account);
        }
    }

    /** The held profiles among the accounts (accounts without one are left out). */
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        if (accounts == null) {
            return result;
        }
        synchronized (LocalStore.LOCK) {
            for (String account : accounts) {
                NimUserInfo info = LocalStore.users.get(account);
                if (info != null) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    public List<NimUserInfo> getAllUserInfo() {
        synchronized (LocalStore.LOCK) {
            return new ArrayList<NimUserInfo>(LocalStore.users.values());
        }
    }

    /** Answers with the held profiles among the accounts; nothing is fetched from anywhere. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return LocalFuture.success(getUserInfoList(accounts));
    }

    /**
     * Changes fields of the own profile (Name and AVATAR take String values) and tells the
     * observers. Fails with RES_UNLOGIN when nobody is logged in.
     */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String account = LocalStore.account();
        if (account == null) {
            return LocalFuture.failed(ResponseCode.RES_UNLOGIN);
        }
        LocalUserInfo info;
        // In this stub only the held profile changes; the SDK's updateUserInfo also saves the
        // fields on its server.
        synchronized (LocalStore.LOCK) {
            info = LocalStore.users.get(account);
            if (info == null) {
                info = new LocalUserInfo(account);
                LocalStore.users.put(account, info);
            }
            if (fields != null) {
                for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                    String value = e.getValue() == null ? null : String.valueOf(e.getValue());
                    if (e.getKey() == UserInfoFieldEnum.Name) {
                        info.setName(value);
                    } else if (e.getKey() == UserInfoFieldEnum.AVATAR) {
                        info.setAvatar(value);
                    }
                }
            }
        }
        NIMClient.getService(UserServiceObserve.class)
                .notifyUserInfoUpdate(Collections.<NimUserInfo>singletonList(info));
        return LocalFuture.success(null);
    }

    /** Accounts of held profiles whose name equals name. */
    public InvocationFuture<List<String>> searchAccountByName(String name) {
        List<String> result = new ArrayList<>();
        synchronized (LocalStore.LOCK) {
            for (LocalUserInfo info : LocalStore.users.values()) {
                if (name != null && name.equals(info.getName())) {
                    result.add(info.getAccount());
                }
            }
        }
        return LocalFuture.success(result);
    }

    /** Held profiles whose name or account contains keyword (ignoring case). */
    public InvocationFuture<List<NimUserInfo>> searchUserInfosByKeyword(String keyword) {
        List<NimUserInfo> result = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) {
            return LocalFuture.success(result);
        }
        String key = keyword.toLowerCase(Locale.ROOT);
        synchronized (LocalStore.LOCK) {
            for (LocalUserInfo info : LocalStore.users.values()) {
                String name = info.getName();
                if ((name != null && name.toLowerCase(Locale.ROOT).contains(key))
                        || info.getAccount().toLowerCase(Locale.ROOT).contains(key)) {
                    result.add(info);
                }
            }
        }
        return LocalFuture.success(result);
    }
}
