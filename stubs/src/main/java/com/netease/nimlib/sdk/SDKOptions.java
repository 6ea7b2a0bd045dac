/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Options handed to NIMClient.config; the stand-in records them.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    /** Directory for the SDK's files (images, voice, logs). */
    public String sdkStorageRootPath;
    /** Whether thumbnails of attachments are fetched ahead. */
    public boolean preloadAttach = true;
    /** Supplies names and avatars for notifications. */
    public UserInfoProvider userInfoProvider;
    /** Whether read receipts are used in sessions. */
    public boolean sessionReadAck;
}
