/*
 * Lets the host app supply the activity classes for group, one-to-one audio and one-to-one video
 * calls, the notification icons, and how to open a contact picker.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface UIService {

    Class<? extends Activity> getGroupVideoChat();

    int getNotificationIcon();

    @Deprecated
    int getNotificationSmallIcon();

    Class<? extends Activity> getOneToOneAudioChat();

    Class<? extends Activity> getOneToOneVideoChat();

    void startContactSelector(Context context,String sessionId,List<String> accounts,int resultCode);

}
