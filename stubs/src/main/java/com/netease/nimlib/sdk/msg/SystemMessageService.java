/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Unread counts of the system messages the in-memory server (LocalStore) holds for the account.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

public class SystemMessageService {

    /** Number of held unread system messages of the given types. */
    public int querySystemMessageUnreadCountByType(List<SystemMessageType> types) {
        int count = 0;
        synchronized (LocalStore.LOCK) {
            for (SystemMessage message : LocalStore.data().systemMessages) {
                if (message.isUnread() && types != null && types.contains(message.getType())) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Marks the held system messages of the given types read. */
    public void resetSystemMessageUnreadCountByType(List<SystemMessageType> types) {
        synchronized (LocalStore.LOCK) {
            for (SystemMessage message : LocalStore.data().systemMessages) {
                if (types != null && types.contains(message.getType())) {
                    message.setUnread(false);
                }
            }
        }
    }
}
