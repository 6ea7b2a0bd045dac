/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Attachment of the record left in a chat by an audio or video call. The in-process client places
 * no calls, so it never makes one; the type exists for the message view that shows it.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class NetCallAttachment implements MsgAttachment {
    /** getType() of an audio call. */
    public static final int TYPE_AUDIO = 1;
    /** getType() of a video call. */
    public static final int TYPE_VIDEO = 2;
    /** getStatus() of a call that was connected. */
    public static final int STATUS_COMPLETED = 1;

    private final int type;
    private final int status;
    private final long duration;

    public NetCallAttachment(int type, int status, long duration) {
        this.type = type;
        this.status = status;
        this.duration = duration;
    }

    /** TYPE_AUDIO or TYPE_VIDEO. */
    public int getType() {
        return type;
    }

    /** STATUS_COMPLETED for a connected call, another value for a missed, refused or cancelled one. */
    public int getStatus() {
        return status;
    }

    /** Length of a connected call in seconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("status", status);
            json.put("duration", duration);
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers
        }
        return json.toString();
    }
}
