/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Internal state of the stand-in: the in-process, in-memory IM client. It holds the
 * configuration, the login, and what the logged-in account has sent in this process (messages,
 * recent contacts, pinned sessions) plus the user profiles it has been given. Nothing comes from
 * a server: there is none.
 */
package com.netease.nimlib.local;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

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

    // ----- login (AuthService) -----
    public static volatile LoginInfo login;
    public static volatile StatusCode status = StatusCode.UNLOGIN;

    // ----- data of the logged-in account -----
    /** Messages per session, oldest first; key from sessionKey. */
    public static final Map<String, List<IMMessage>> history = new HashMap<>();
    /** Recent contacts per session; key from sessionKey. */
    public static final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
    public static final List<StickTopSessionInfo> stickTop = new ArrayList<>();
    /** Sessions whose notifications were switched (account -> notify). */
    public static final Map<String, Boolean> messageNotify = new HashMap<>();
    public static final List<SystemMessage> systemMessages = new ArrayList<>();
    /** Profiles by account: the own one (created at login) and any the app stored. */
    public static final Map<String, LocalUserInfo> users = new LinkedHashMap<>();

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

    /** Forgets everything that belonged to the logged-out account. */
    public static void clearAccountData() {
        synchronized (LOCK) {
            history.clear();
            recents.clear();
            stickTop.clear();
            messageNotify.clear();
            systemMessages.clear();
            users.clear();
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
