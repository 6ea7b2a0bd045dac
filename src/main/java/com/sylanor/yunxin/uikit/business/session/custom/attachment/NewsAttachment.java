/*
 * Read-only news attachment. The constructor maps a JSON string with Gson into a nested bean, and
 * the getters expose its title, sender, date, file URL, link and message id. parseData ignores its
 * input and packData returns null.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;

/**
 * 新闻
 */
public class NewsAttachment extends CustomAttachment {
    /**
     * The bean is set once in the constructor. A null or empty JSON string leaves it null, and
     * every getter then throws.
     */
    private final NewsBean newsBean;

    public NewsAttachment(String json) {
        super(CustomAttachmentType.NEWS);
        Gson gson = new Gson();
        newsBean = gson.fromJson(json, NewsBean.class);
    }

    public String getTitle() {
        return newsBean.title;
    }

    public String getSender() {
        return newsBean.sender;
    }

    public String getDate() {
        return newsBean.sendDate;
    }

    public String getUrl() {
        return newsBean.fileUrl;
    }

    public String getHref() {
        return newsBean.href;
    }
    public String getMsgId() {
        return newsBean.messageId;
    }
    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    /**
     * Gson fills these fields by matching JSON key names. messageId is a String here, unlike the
     * long used by the announcement bean.
     */
    static class NewsBean {
        public String title;
        public String type;
        public String href;
        public String messageId;
        public String sendDate;
        public String fileUrl;
        public Object isSign;
        public String sender;
    }
}
