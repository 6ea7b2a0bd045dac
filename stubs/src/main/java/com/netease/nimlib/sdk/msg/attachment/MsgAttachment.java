/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Body of a non-text message; custom attachments are defined by the app.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /**
     * @param send true when packing for sending, false when packing for local storage
     */
    String toJson(boolean send);
}
