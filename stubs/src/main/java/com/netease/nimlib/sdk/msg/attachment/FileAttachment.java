/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Attachment of a file (or image) message: a local path, a display name and a size.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    private String path;
    private String displayName;
    private long size;

    public FileAttachment() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Part of the display name after its last dot, or "" when it has none. */
    public String getExtension() {
        if (displayName == null) {
            return "";
        }
        int dot = displayName.lastIndexOf('.');
        return dot < 0 ? "" : displayName.substring(dot + 1);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", displayName);
            json.put("size", size);
            json.put("path", path);
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers
        }
        return json.toString();
    }
}
