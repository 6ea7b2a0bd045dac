/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Internal state of the stand-in: the in-process client and, standing in for the IM server, one
 * in-memory server for every account of the process. It holds the configuration, the login, and
 * per account its messages, recent contacts, unread counts, pinned sessions and system messages,
 * kept across logout and login; the profiles of the backend's users, and the teams.
 */
package com.netease.nimlib.local;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalStore {
    /** Guards every collection below. */
    public static final Object LOCK = new Object();

    // ----- configuration (NIMClient.config / initSDK) -----
    public static Context context;
    public static SDKOptions options;
    public static LoginInfo configuredLogin;
    public static volatile boolean initialized;
    public static StatusBarNotificationConfig notificationConfig;
    public static boolean notificationEnabled;
    public static MsgAttachmentParser attachmentParser;
    public static String chattingAccount;
    public static SessionTypeEnum chattingType;
    /** The backend's address (BackendServer sets it as it starts): the server's todos link to its pages. */
    public static volatile String backendUrl;

    // ----- login (AuthService) -----
    public static volatile LoginInfo login;
    public static volatile StatusCode status = StatusCode.UNLOGIN;

    // ----- the server's data: every account's, kept across logout and login -----
    /** Data per account (see Account), made when the account is first used. */
    public static final Map<String, Account> accounts = new HashMap<>();
    /** Profiles by account: the backend's users (backend/users.json) and any the app stored. */
    public static final Map<String, LocalUserInfo> users = new LinkedHashMap<>();
    /** Teams by id. */
    public static final Map<String, LocalTeam> teams = new LinkedHashMap<>();

    /** What the server holds for one account. */
    public static final class Account {
        /** Messages per session, oldest first; key from sessionKey. */
        public final Map<String, List<IMMessage>> history = new HashMap<>();
        /** Recent contacts per session; key from sessionKey. */
        public final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
        public final List<StickTopSessionInfo> stickTop = new ArrayList<>();
        /** Sessions whose notifications were switched (account -> notify). */
        public final Map<String, Boolean> messageNotify = new HashMap<>();
        public final List<SystemMessage> systemMessages = new ArrayList<>();
        /** Whether the server's own messages have been put in (once the app's parser is there). */
        boolean seeded;
    }

    /** The backend's seed data, read once: its contacts and the messages only the server sends. */
    private static final JsonObject contacts = resource("/backend/contacts.json").getAsJsonObject();
    private static final JsonArray serverMessages = resource("/backend/im_messages.json").getAsJsonArray();
    /** IM accounts by the backend's user ids (backend/users.json and the contacts' people). */
    private static final Map<String, String> imAccids = new HashMap<>();

    static {
        for (JsonElement element : resource("/backend/users.json").getAsJsonArray()) {
            JsonObject user = element.getAsJsonObject();
            LocalUserInfo info = new LocalUserInfo(user.get("imAccid").getAsString());
            info.setName(user.get("userName").getAsString());
            users.put(info.getAccount(), info);
            imAccids.put(user.get("userId").getAsString(), info.getAccount());
        }
        for (JsonElement person : contacts.getAsJsonArray("people")) {
            if (person.getAsJsonObject().has("imAccid")) {
                imAccids.put(person.getAsJsonObject().get("userId").getAsString(), person.getAsJsonObject().get("imAccid").getAsString());
            }
        }
    }

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static long serverIdSeq;

    private LocalStore() {
    }

    public static String sessionKey(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    public static String account() {
        LoginInfo info = login;
        return info == null ? null : info.getAccount();
    }

    /** A local id for a message this process accepted, unique within the process. */
    public static synchronized long nextServerId() {
        return ++serverIdSeq;
    }

    /** The data of the logged-in account (a throwaway one when nobody is logged in). */
    public static Account data() {
        String account = account();
        return account == null ? new Account() : data(account);
    }

    /**
     * The data of an account; made on first use, and once the app's parser is registered given the messages that only the server sends
     * to it (backend/im_messages.json: {"to", "from", "fromName", "time" in minutes ago, "content",
     * "attach"}) parsed by
     * the registered attachment parser.
     */
    public static Account data(String account) {
        synchronized (LOCK) {
            Account data = accounts.get(account);
            if (data == null) {
                data = new Account();
                accounts.put(account, data);
            }
            if (!data.seeded && attachmentParser != null) {
                data.seeded = true;
                for (JsonElement element : serverMessages) {
                    JsonObject seed = element.getAsJsonObject();
                    if (account.equals(seed.get("to").getAsString())) {
                        String from = seed.get("from").getAsString();
                        if (!users.containsKey(from)) {
                            LocalUserInfo sender = new LocalUserInfo(from);
                            sender.setName(seed.get("fromName").getAsString());
                            users.put(from, sender);
                        }
                        // a todo's jumpUrl is a page of the backend, sent as its full link
                        JsonObject attach = seed.getAsJsonObject("attach").deepCopy();
                        JsonObject todo = attach.getAsJsonObject("data");
                        if (todo != null && todo.has("jumpUrl") && backendUrl != null) {
                            todo.addProperty("jumpUrl", backendUrl + todo.get("jumpUrl").getAsString());
                        }
                        LocalMessage message = new LocalMessage(from, from, SessionTypeEnum.P2P,
                                MsgTypeEnum.custom, seed.get("content").getAsString(),
                                attachmentParser.parse(attach.toString()),
                                System.currentTimeMillis() - seed.get("time").getAsLong() * 60000L);
                        message.setServerId(nextServerId());
                        store(data, from, message, true);
                    }
                }
                // the friend requests pending on the backend (backend/contacts.json), as the server's
                // AddFriend system messages to the account asked
                for (JsonElement element : contacts.getAsJsonArray("requests")) {
                    JsonObject request = element.getAsJsonObject();
                    if (account.equals(imAccids.get(request.get("to").getAsString()))) {
                        data.systemMessages.add(new SystemMessage(SystemMessageType.AddFriend,
                                imAccids.get(request.get("from").getAsString()), request.get("remark").getAsString(),
                                System.currentTimeMillis()));
                    }
                }
            }
            return data;
        }
    }

    /** A system message the server sends to account; its observers hear of it when account is logged in. */
    public static void receive(String account, SystemMessage message) {
        synchronized (LOCK) {
            data(account).systemMessages.add(message);
        }
        if (account.equals(account())) {
            service(SystemMessageObserver.class).notifyReceiveSystemMsg(message);
        }
    }

    /**
     * Puts the message into the account's history of the session and makes it the session's
     * last message, counting it unread when it is received.
     */
    public static LocalRecentContact store(Account data, String sessionId, IMMessage message, boolean unread) {
        SessionTypeEnum type = message.getSessionType();
        String key = sessionKey(sessionId, type);
        List<IMMessage> list = data.history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            data.history.put(key, list);
        }
        if (!list.contains(message)) {
            int at = list.size();
            while (at > 0 && list.get(at - 1).getTime() > message.getTime()) {
                at--;
            }
            list.add(at, message);
        }
        LocalRecentContact contact = data.recents.get(key);
        if (contact == null) {
            contact = new LocalRecentContact(sessionId, type);
            data.recents.put(key, contact);
        }
        if (message.getTime() >= contact.getTime()) {
            contact.setLastMessage(message);
        }
        if (unread) {
            contact.setUnreadCount(contact.getUnreadCount() + 1);
        }
        return contact;
    }

    private static JsonElement resource(String name) {
        try (InputStream in = LocalStore.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /**
     * One instance per service class, made on first use. The service classes have public no-arg
     * constructors.
     */
    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            synchronized (services) {
                service = services.get(clazz);
                if (service == null) {
                    try {
                        service = clazz.getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalArgumentException("not an IM service: " + clazz.getName(), e);
                    }
                    services.put(clazz, service);
                }
            }
        }
        return (T) service;
    }
}
