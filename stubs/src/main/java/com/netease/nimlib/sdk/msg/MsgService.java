/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Messages of the in-process client. sendMessage accepts a message of the logged-in account
 * (status becomes success, it gets a local server id), keeps it in the session's history and
 * makes or updates the session's recent contact; the observers in MsgServiceObserve are told.
 * Queries, searches and unread counts are answered from what is held; there is no server, so
 * nothing is ever received and unread counts stay at what was held.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.local.LocalRecentContact;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MsgService {
    /** setChattingAccount: the user is in no session. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    private static final Comparator<RecentContact> NEWEST_FIRST = new Comparator<RecentContact>() {
        @Override
        public int compare(RecentContact a, RecentContact b) {
            return Long.compare(b.getTime(), a.getTime());
        }
    };

    private MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    /** Records which session the user is looking at; its unread count is cleared. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        LocalStore.chattingAccount = account;
        LocalStore.chattingType = sessionType;
        if (account != null && sessionType != null && sessionType != SessionTypeEnum.None) {
            clearUnreadCount(account, sessionType);
        }
    }

    /** Records the parser that turns custom-message JSON back into the app's attachments. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        LocalStore.attachmentParser = parser;
    }

    /**
     * Accepts a message made by MessageBuilder while logged in. Without a login the message is
     * marked failed and the callback gets onFailed(RES_UNLOGIN).
     *
     * @param resend true to send again a message that failed (it is not added twice)
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message == null || message.getSessionId() == null || message.getSessionType() == null) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        if (LocalStore.account() == null) {
            message.setStatus(MsgStatusEnum.fail);
            observe().notifyMsgStatus(message);
            return LocalFuture.failed(ResponseCode.RES_UNLOGIN);
        }
        LocalRecentContact contact;
        synchronized (LocalStore.LOCK) {
            String key = LocalStore.sessionKey(message.getSessionId(), message.getSessionType());
            List<IMMessage> list = LocalStore.history.get(key);
            if (list == null) {
                list = new ArrayList<>();
                LocalStore.history.put(key, list);
            }
            if (!(resend && list.contains(message))) {
                list.add(message);
            }
            if (message instanceof LocalMessage && message.getServerId() == 0) {
                ((LocalMessage) message).setServerId(LocalStore.nextServerId());
            }
            message.setStatus(MsgStatusEnum.success);
            contact = LocalStore.recents.get(key);
            if (contact == null) {
                contact = new LocalRecentContact(message.getSessionId(), message.getSessionType());
                LocalStore.recents.put(key, contact);
            }
            contact.setLastMessage(message);
        }
        observe().notifyMsgStatus(message);
        observe().notifyRecentContact(Collections.<RecentContact>singletonList(contact));
        return LocalFuture.success(null);
    }

    /**
     * Up to limit messages of the anchor's session, older (QUERY_OLD) or newer (QUERY_NEW) than
     * the anchor's time; an anchor time of 0 starts from the newest. asc=true gives them oldest
     * first, false newest first.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        if (anchor == null) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        List<IMMessage> result = new ArrayList<>();
        synchronized (LocalStore.LOCK) {
            List<IMMessage> list = LocalStore.history.get(LocalStore.sessionKey(anchor.getSessionId(), anchor.getSessionType()));
            if (list != null) {
                boolean old = direction != QueryDirectionEnum.QUERY_NEW;
                long t = anchor.getTime();
                if (old) {
                    for (int i = list.size() - 1; i >= 0 && result.size() < limit; i--) {
                        IMMessage m = list.get(i);
                        if ((t == 0 || m.getTime() < t) && !m.getUuid().equals(anchor.getUuid())) {
                            result.add(m);
                        }
                    }
                    Collections.reverse(result);
                } else {
                    for (int i = 0; i < list.size() && result.size() < limit; i++) {
                        IMMessage m = list.get(i);
                        if (m.getTime() > t && !m.getUuid().equals(anchor.getUuid())) {
                            result.add(m);
                        }
                    }
                }
            }
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return LocalFuture.success(result);
    }

    /**
     * Messages of the anchor's session whose content contains keyword (ignoring case), sent by
     * one of fromAccounts (any sender when empty), older than the anchor (all when its time is
     * 0); newest first, at most limit.
     */
    public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts,
                                                                  IMMessage anchor, int limit) {
        if (anchor == null || keyword == null) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        String key = keyword.toLowerCase(Locale.ROOT);
        List<IMMessage> result = new ArrayList<>();
        synchronized (LocalStore.LOCK) {
            List<IMMessage> list = LocalStore.history.get(LocalStore.sessionKey(anchor.getSessionId(), anchor.getSessionType()));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && result.size() < limit; i--) {
                    IMMessage m = list.get(i);
                    if (anchor.getTime() != 0 && m.getTime() >= anchor.getTime()) {
                        continue;
                    }
                    if (fromAccounts != null && !fromAccounts.isEmpty() && !fromAccounts.contains(m.getFromAccount())) {
                        continue;
                    }
                    String content = m.getContent();
                    if (content != null && content.toLowerCase(Locale.ROOT).contains(key)) {
                        result.add(m);
                    }
                }
            }
        }
        return LocalFuture.success(result);
    }

    /** The held recent contacts, newest first (an empty list when there are none). */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result;
        synchronized (LocalStore.LOCK) {
            result = new ArrayList<RecentContact>(LocalStore.recents.values());
        }
        Collections.sort(result, NEWEST_FIRST);
        return LocalFuture.success(result);
    }

    /** Removes the session from the recent contacts; its history stays. */
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentContact removed;
        synchronized (LocalStore.LOCK) {
            removed = LocalStore.recents.remove(LocalStore.sessionKey(account, sessionType));
        }
        if (removed != null) {
            observe().notifyRecentContactDeleted(removed);
        }
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        LocalRecentContact contact;
        synchronized (LocalStore.LOCK) {
            contact = LocalStore.recents.get(LocalStore.sessionKey(account, sessionType));
            if (contact == null || contact.getUnreadCount() == 0) {
                return;
            }
            contact.setUnreadCount(0);
        }
        observe().notifyRecentContact(Collections.<RecentContact>singletonList(contact));
    }

    /** Sum of the unread counts of the held recent contacts. */
    public int getTotalUnreadCount() {
        int total = 0;
        synchronized (LocalStore.LOCK) {
            for (LocalRecentContact contact : LocalStore.recents.values()) {
                total += contact.getUnreadCount();
            }
        }
        return total;
    }

    /** Held messages whose server id is one of serverIds (given as decimal strings). */
    public List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds) {
        List<IMMessage> result = new ArrayList<>();
        if (serverIds == null || serverIds.isEmpty()) {
            return result;
        }
        synchronized (LocalStore.LOCK) {
            for (List<IMMessage> list : LocalStore.history.values()) {
                for (IMMessage m : list) {
                    if (m.getServerId() != 0 && serverIds.contains(String.valueOf(m.getServerId()))) {
                        result.add(m);
                    }
                }
            }
        }
        return result;
    }

    /** Stores the message's changed status or attachment and tells the status observers. */
    public void updateIMMessageStatus(IMMessage message) {
        if (message != null) {
            observe().notifyMsgStatus(message);
        }
    }

    /** Deletes one message from its session's history. */
    public void deleteChattingHistory(IMMessage message) {
        if (message == null) {
            return;
        }
        synchronized (LocalStore.LOCK) {
            List<IMMessage> list = LocalStore.history.get(LocalStore.sessionKey(message.getSessionId(), message.getSessionType()));
            if (list == null) {
                return;
            }
            for (Iterator<IMMessage> it = list.iterator(); it.hasNext(); ) {
                if (it.next().getUuid().equals(message.getUuid())) {
                    it.remove();
                }
            }
        }
    }

    /** The pinned sessions (an empty list when none). */
    public List<StickTopSessionInfo> queryStickTopSessionBlock() {
        synchronized (LocalStore.LOCK) {
            return new ArrayList<>(LocalStore.stickTop);
        }
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        if (sessionId == null || sessionType == null) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        synchronized (LocalStore.LOCK) {
            for (StickTopSessionInfo info : LocalStore.stickTop) {
                if (info.getSessionId().equals(sessionId) && info.getSessionType() == sessionType) {
                    return LocalFuture.success(info);
                }
            }
            StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, System.currentTimeMillis());
            LocalStore.stickTop.add(info);
            return LocalFuture.success(info);
        }
    }

    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        synchronized (LocalStore.LOCK) {
            for (Iterator<StickTopSessionInfo> it = LocalStore.stickTop.iterator(); it.hasNext(); ) {
                StickTopSessionInfo info = it.next();
                if (info.getSessionId().equals(sessionId) && info.getSessionType() == sessionType) {
                    it.remove();
                }
            }
        }
        return LocalFuture.success(null);
    }
}
