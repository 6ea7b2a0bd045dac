/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Messages. sendMessage accepts a message of the logged-in account (status becomes success, it
 * gets a server id), keeps it in the session's history and makes or updates the session's recent
 * contact; the in-memory server (LocalStore) delivers it to the other account or the team's
 * members. Queries, searches and unread counts are answered from the logged-in account's data.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.local.LocalRecentContact;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.local.LocalTeam;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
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
     * @param resend true to send again a message that failed (it is not added twice); the server
     *               delivers a message the first time it accepts it, which it tells by the server id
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
        boolean accepted = message.getServerId() != 0;
        synchronized (LocalStore.LOCK) {
            if (message instanceof LocalMessage && !accepted) {
                ((LocalMessage) message).setServerId(LocalStore.nextServerId());
            }
            message.setStatus(MsgStatusEnum.success);
            contact = LocalStore.store(LocalStore.data(), message.getSessionId(), message, false);
        }
        observe().notifyMsgStatus(message);
        observe().notifyRecentContact(Collections.<RecentContact>singletonList(contact));
        if (!accepted) {
            deliver(message);
        }
        return LocalFuture.success(null);
    }

    /**
     * The server's part: a copy of the message lands with the other account (P2P) or every other
     * member (team), its attachment packed and parsed again by the registered parser, and counts
     * unread there unless that account is logged in and looking at the session. When the receiver
     * is the account logged in, the receive and recent-contact observers are told.
     */
    private void deliver(IMMessage sent) {
        List<String> receivers = new ArrayList<>();
        String sessionId;
        if (sent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sent.getSessionId());
            if (team != null) {
                receivers.addAll(((LocalTeam) team).getMembers());
            }
            sessionId = sent.getSessionId();
        } else {
            receivers.add(sent.getSessionId());
            sessionId = sent.getFromAccount();
        }
        receivers.remove(sent.getFromAccount());
        // a custom attachment is packed once; each receiver gets its own, parsed from it
        String packed = sent.getAttachment() != null && sent.getMsgType() == MsgTypeEnum.custom
                && LocalStore.attachmentParser != null ? sent.getAttachment().toJson(true) : null;
        for (String receiver : receivers) {
            MsgAttachment attachment = packed == null ? sent.getAttachment() : LocalStore.attachmentParser.parse(packed);
            LocalMessage received = new LocalMessage(sent.getFromAccount(), sessionId, sent.getSessionType(),
                    sent.getMsgType(), sent.getContent(), attachment, sent.getTime());
            received.setServerId(sent.getServerId());
            received.setRemoteExtension(((LocalMessage) sent).getRemoteExtension());
            boolean here = receiver.equals(LocalStore.account());
            boolean looking = here && sessionId.equals(LocalStore.chattingAccount)
                    && sent.getSessionType() == LocalStore.chattingType;
            LocalRecentContact contact;
            synchronized (LocalStore.LOCK) {
                contact = LocalStore.store(LocalStore.data(receiver), sessionId, received, !looking);
            }
            if (here) {
                observe().notifyReceiveMessage(Collections.<IMMessage>singletonList(received));
                observe().notifyRecentContact(Collections.<RecentContact>singletonList(contact));
            }
        }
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
            List<IMMessage> list = LocalStore.data().history.get(LocalStore.sessionKey(anchor.getSessionId(), anchor.getSessionType()));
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
            List<IMMessage> list = LocalStore.data().history.get(LocalStore.sessionKey(anchor.getSessionId(), anchor.getSessionType()));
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
            result = new ArrayList<RecentContact>(LocalStore.data().recents.values());
        }
        Collections.sort(result, NEWEST_FIRST);
        return LocalFuture.success(result);
    }

    /** Removes the session from the recent contacts; its history stays. */
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentContact removed;
        synchronized (LocalStore.LOCK) {
            removed = LocalStore.data().recents.remove(LocalStore.sessionKey(account, sessionType));
        }
        if (removed != null) {
            observe().notifyRecentContactDeleted(removed);
        }
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        LocalRecentContact contact;
        synchronized (LocalStore.LOCK) {
            contact = LocalStore.data().recents.get(LocalStore.sessionKey(account, sessionType));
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
            for (LocalRecentContact contact : LocalStore.data().recents.values()) {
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
            for (List<IMMessage> list : LocalStore.data().history.values()) {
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
            // This stub writes nothing and only tells the status observers. The real SDK updates
            // the message's status and attachment in its local message database.
            observe().notifyMsgStatus(message);
        }
    }

    /**
     * Tells the other side of a P2P session that its messages up to this one were read. As with
     * team receipts, the in-process server keeps no read state for the sender to see.
     */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        // Both arguments are ignored and nothing is sent. The real SDK sends the read receipt
        // through the server to the other account.
        return LocalFuture.success(null);
    }

    /** Deletes one message from its session's history. */
    public void deleteChattingHistory(IMMessage message) {
        if (message == null) {
            return;
        }
        synchronized (LocalStore.LOCK) {
            List<IMMessage> list = LocalStore.data().history.get(LocalStore.sessionKey(message.getSessionId(), message.getSessionType()));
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
            return new ArrayList<>(LocalStore.data().stickTop);
        }
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        if (sessionId == null || sessionType == null) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        synchronized (LocalStore.LOCK) {
            for (StickTopSessionInfo info : LocalStore.data().stickTop) {
                if (info.getSessionId().equals(sessionId) && info.getSessionType() == sessionType) {
                    return LocalFuture.success(info);
                }
            }
            StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, System.currentTimeMillis());
            LocalStore.data().stickTop.add(info);
            return LocalFuture.success(info);
        }
    }

    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        synchronized (LocalStore.LOCK) {
            for (Iterator<StickTopSessionInfo> it = LocalStore.data().stickTop.iterator(); it.hasNext(); ) {
                StickTopSessionInfo info = it.next();
                if (info.getSessionId().equals(sessionId) && info.getSessionType() == sessionType) {
                    it.remove();
                }
            }
        }
        return LocalFuture.success(null);
    }
}
