/*
 * Base for custom message attachments. It holds the type code, which is set once by the
 * constructor, and sends incoming JSON objects to the subclass's parseData. Outgoing text is built
 * by handing the type and the result of packData to CustomAttachParser.packData. Subclasses
 * implement only parsing and packing.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachParser;

/**
 * 自定义消息附件解析基类
 */
public abstract class CustomAttachment implements MsgAttachment {
    /**
     * 自定义消息类型
     */
    protected int type;

    /**
     * The constructor is package-private, so only classes in this package can extend this type.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 解析自定义消息JSON数据
     *
     * @param json 自定义消息JSON数据
     */
    public void fromJson(JSONObject json) {
        // A null object skips parsing and leaves the fields as construction set them.
        if (json != null) {
            parseData(json);
        }
    }

    /**
     * Json打包
     */
    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the same text is produced whether the message is being sent
        // or stored.
        return CustomAttachParser.packData(type, packData());
    }

    /**
     * 获取自定义消息类型
     */
    public int getType() {
        return type;
    }

    /**
     * 解析自定义消息JSON数据
     *
     * @param data 自定义消息JSON数据
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 打包自定义消息JSON数据
     *
     * @return JSONObject
     */
    protected abstract JSONObject packData();
}
