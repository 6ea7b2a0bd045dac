/*
 * Read-only work-notice attachment built by mapping a JSON string with Gson into a bean that
 * exposes only a title, a link and a message id. Parsing ignores its input and packing returns
 * null.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;

/**
 * 工作通知
 */
public class WorkNoticeAttachment extends CustomAttachment {
    private final WorkNoticeBean workNoticeBean;

    public WorkNoticeAttachment(String json) {
        super(CustomAttachmentType.WORK_NOTICE);
        Gson gson = new Gson();
        // Gson drops keys other than title, type, href and messageId, and any of these that are
        // missing stay null.
        workNoticeBean = gson.fromJson(json, WorkNoticeBean.class);
    }

    public String getTitle() {
        return workNoticeBean.title;
    }

    public String getHref() {
        return workNoticeBean.href;
    }
    public String getMsgId() {
        return workNoticeBean.messageId;
    }
    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    static class WorkNoticeBean {
        public String title;
        public String type;
        public String href;
        public String messageId;

    }
}
