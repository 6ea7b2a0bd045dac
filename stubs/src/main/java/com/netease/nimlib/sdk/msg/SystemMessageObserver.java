/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Observers of incoming system messages (friend requests), told by the in-memory server
 * (LocalStore.receive) of one sent to the account logged in.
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

    public void notifyReceiveSystemMsg(SystemMessage message) {
        receiveSystemMsg.notify(message);
    }
}
