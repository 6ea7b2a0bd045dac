/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Per-contact notification switch, held in memory (on unless switched off).
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;

public class FriendService {

    /** Whether messages from the account raise notifications; true unless set otherwise. */
    public boolean isNeedMessageNotify(String account) {
        synchronized (LocalStore.LOCK) {
            Boolean notify = account == null ? null : LocalStore.data().messageNotify.get(account);
            return notify == null || notify;
        }
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (account == null || account.isEmpty()) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        synchronized (LocalStore.LOCK) {
            LocalStore.data().messageNotify.put(account, notify);
        }
        return LocalFuture.success(null);
    }
}
