/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Observers of profile changes made through UserService.updateUserInfo.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.local.ObserverList;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class UserServiceObserve {
    private final ObserverList<List<NimUserInfo>> userInfoUpdate = new ObserverList<>();

    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        userInfoUpdate.register(observer, register);
    }

    void notifyUserInfoUpdate(List<NimUserInfo> changed) {
        userInfoUpdate.notify(changed);
    }
}
