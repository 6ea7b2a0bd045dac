/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Online status of the IM client, as told to AuthServiceObserver.observeOnlineStatus.
 */
package com.netease.nimlib.sdk;

/**
 * Only three statuses; the SDK also has others such as KICKOUT and NET_BROKEN, which never occur
 * here.
 */
public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED
}
