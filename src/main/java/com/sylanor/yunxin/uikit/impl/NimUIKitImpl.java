/*
 * Holds the UIKit's process-wide static state (context, options, current account, location
 * provider) and forwards view-holder registration to MsgViewHolderFactory and session opening to
 * MessageActivity. init must run before drawable(), which reads the stored context. getOptions
 * creates defaults when init has not run, and a later init replaces that instance rather than
 * merging into it.
 */
package com.sylanor.yunxin.uikit.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.yunxin.uikit.api.UIKitOptions;
import com.sylanor.yunxin.uikit.api.model.location.LocationProvider;
import com.sylanor.yunxin.uikit.business.session.activity.MessageActivity;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderBase;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderFactory;

/**
 * UIKit 能力实现类，NimUIKit 的各方法都委托到这里
 */
public final class NimUIKitImpl {
    private static final String TAG = "NimUIKitImpl";

    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static LocationProvider locationProvider;

    private NimUIKitImpl() {
    }

    /**
     * Keeps the application context and the options. Zero bubble backgrounds are replaced by the
     * app's nim_message_item_left/right_selector drawables when it has them, otherwise by framework
     * frames, so message text is never drawn without a bubble.
     */
    public static void init(Context context, UIKitOptions options) {
        // Keeps the application context so the static field does not hold on to an activity; the
        // given context is used only when getApplicationContext returns null.
        NimUIKitImpl.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A null argument becomes defaults; a given options object is kept and its zero background
        // fields are filled in place, so the caller's instance changes.
        NimUIKitImpl.options = options != null ? options : new UIKitOptions();
        // Zero means unset, because getIdentifier also returns 0 for a name it cannot find, and
        // real resource ids are never 0.
        if (NimUIKitImpl.options.messageLeftBackground == 0) {
            NimUIKitImpl.options.messageLeftBackground = drawable("nim_message_item_left_selector",
                    android.R.drawable.editbox_background_normal);
        }
        if (NimUIKitImpl.options.messageRightBackground == 0) {
            NimUIKitImpl.options.messageRightBackground = drawable("nim_message_item_right_selector",
                    android.R.drawable.toast_frame);
        }
    }

    private static int drawable(String name, int fallback) {
        // Looks the name up among this package's drawables at runtime. For example, an app without
        // nim_message_item_left_selector gets 0 here, and the left bubble falls back to
        // editbox_background_normal.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : fallback;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Options given to init; before init, defaults.
     */
    public static UIKitOptions getOptions() {
        // Lazy defaults let code that runs before init read options without a null check.
        if (options == null) {
            options = new UIKitOptions();
        }
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    /**
     * Opens the chat with an account; with an anchor, the history is shown up to that message.
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        // The P2P and team entry points differ only in the session type; a team id serves as the
        // session id.
        startSession(context, account, SessionTypeEnum.P2P, anchor);
    }

    public static void startTeamSession(Context context, String teamId, IMMessage anchor) {
        startSession(context, teamId, SessionTypeEnum.Team, anchor);
    }

    private static void startSession(Context context, String sessionId, SessionTypeEnum type, IMMessage anchor) {
        // A null context or empty id only logs a warning and returns, so the caller gets neither
        // an exception nor a screen.
        if (context == null || TextUtils.isEmpty(sessionId)) {
            Log.w(TAG, "no session to open: " + type + "/" + sessionId);
            return;
        }
        Intent intent = MessageActivity.intent(context, sessionId, type, anchor);
        context.startActivity(intent);
    }
}
