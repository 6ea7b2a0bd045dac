/*
 * Read-only announcement attachment whose constructor maps a JSON string with Gson into a nested
 * bean, and whose getters read that bean's fields. parseData ignores its input and packData
 * returns null, so the base toJson hands null as the data to the parser.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;

/**
 * 公告Attachment
 */
public class AnnouncementAttachment extends CustomAttachment {
    private AnnouncementBean announcementBean;

    public AnnouncementAttachment(String json) {
        super(CustomAttachmentType.ANNOUN_CEMENTS);
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, and every getter would then throw a
        // NullPointerException.
        announcementBean = gson.fromJson(json, AnnouncementBean.class);
    }

    public String getTitle() {
        return announcementBean.title;
    }

    public String getSender() {
        return announcementBean.sender;
    }

    public String getDate() {
        return announcementBean.sendDate;
    }

    public String getHref() {
        return announcementBean.href;
    }
    /**
     * Unlike the news and work-notice beans, messageId is a long here, so the JSON must carry a
     * numeric value for it.
     */
    public long getMsgId() {
        return announcementBean.messageId;
    }
    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    /**
     * Gson fills these fields by matching JSON key names; unknown keys are dropped, and missing
     * ones stay null or 0.
     */
    static class AnnouncementBean {
        public String title;
        public String type;
        public long messageId;
        public String sendDate;
        public String href;
        public Object isSign;
        public String sender;
    }
}
