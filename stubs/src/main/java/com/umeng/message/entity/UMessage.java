/*
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which the registry does not serve:
 * a push message parsed from its JSON payload.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    /** The payload as received. */
    public JSONObject raw;
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String custom;
    /** Key/value pairs sent with the message ("extra" object of the payload); never null. */
    public Map<String, String> extra = new HashMap<>();

    /**
     * Reads msg_id and display_type at the top level, title/text/custom from "body" and the
     * string pairs of "extra".
     */
    public UMessage(JSONObject json) {
        raw = json == null ? new JSONObject() : json;
        msg_id = raw.optString("msg_id", null);
        display_type = raw.optString("display_type", null);
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
            custom = body.optString("custom", null);
        }
        JSONObject ex = raw.optJSONObject("extra");
        if (ex != null) {
            for (Iterator<String> keys = ex.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ex.optString(key));
            }
        }
    }
}
