/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Login is local: a LoginInfo with non-empty account and token is accepted as it is (the token is
 * not checked by anyone, there is no server), the status becomes LOGINED and the online-status
 * observers are told. An own profile holding just the account is created when the backend has
 * none. What each account holds stays on the in-memory server across logout and login.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.local.LocalUserInfo;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {

    /**
     * The callback gets onSuccess(info) for a non-empty account and token, onFailed(RES_EPARAM)
     * otherwise.
     */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || !info.valid()) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        LocalStore.status = StatusCode.LOGINING;
        observer.notifyOnlineStatus(StatusCode.LOGINING);
        LocalStore.login = info;
        synchronized (LocalStore.LOCK) {
            if (!LocalStore.users.containsKey(info.getAccount())) {
                LocalStore.users.put(info.getAccount(), new LocalUserInfo(info.getAccount()));
            }
        }
        LocalStore.status = StatusCode.LOGINED;
        observer.notifyOnlineStatus(StatusCode.LOGINED);
        return LocalFuture.success(info);
    }

    public void logout() {
        boolean wasLoggedIn = LocalStore.login != null;
        LocalStore.login = null;
        LocalStore.configuredLogin = null;
        LocalStore.status = StatusCode.UNLOGIN;
        if (wasLoggedIn) {
            NIMClient.getService(AuthServiceObserver.class).notifyOnlineStatus(StatusCode.UNLOGIN);
        }
    }
}
