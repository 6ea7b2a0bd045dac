/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * How IM messages are shown in the status bar; the stand-in records it.
 */
package com.netease.nimlib.sdk;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    /** What the notification's intent carries about the message. */
    public NotificationExtraTypeEnum notificationExtraType;
    /** The screen a tap on the notification opens. */
    public Class<? extends Activity> notificationEntrance;
}
