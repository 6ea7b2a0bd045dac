/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Observers of incoming system messages (friend requests). System messages come from a server;
 * the in-process client has none, so the observers are registered but never called.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.ObserverList;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {
    private final ObserverList<SystemMessage> receiveSystemMsg = new ObserverList<>();

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        receiveSystemMsg.register(observer, register);
    }
}
