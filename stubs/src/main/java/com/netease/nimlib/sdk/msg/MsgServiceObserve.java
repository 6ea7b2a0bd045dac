/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Observers of message events. MsgService tells them when a message it holds changes status, when
 * a recent contact changes or is deleted, and when a message reaches the logged-in account.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.ObserverList;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    private final ObserverList<List<RecentContact>> recentContact = new ObserverList<>();
    private final ObserverList<RecentContact> recentContactDeleted = new ObserverList<>();
    private final ObserverList<List<IMMessage>> receiveMessage = new ObserverList<>();
    private final ObserverList<IMMessage> msgStatus = new ObserverList<>();

    /** Gets the recent contacts that changed. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentContact.register(observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentContactDeleted.register(observer, register);
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveMessage.register(observer, register);
    }

    /** Gets a message whose status or attachment changed (sent, failed, updated). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatus.register(observer, register);
    }

    void notifyRecentContact(List<RecentContact> changed) {
        recentContact.notify(changed);
    }

    void notifyRecentContactDeleted(RecentContact deleted) {
        recentContactDeleted.notify(deleted);
    }

    void notifyReceiveMessage(List<IMMessage> received) {
        receiveMessage.notify(received);
    }

    void notifyMsgStatus(IMMessage message) {
        msgStatus.notify(message);
    }
}
