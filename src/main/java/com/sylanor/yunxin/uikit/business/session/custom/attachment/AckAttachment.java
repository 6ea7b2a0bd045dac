/*
 * Read-receipt attachment with type READ (106) and no payload of its own: packing writes only the
 * type code, and parsing ignores whatever data arrives.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment;

import com.alibaba.fastjson.JSONObject;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;

/**
 * 已读消息Attachment
 */
public class AckAttachment extends CustomAttachment {

    private static final String KEY_TYPE = "type";

    public AckAttachment() {
        super(CustomAttachmentType.READ);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject=new JSONObject();
        try {
            // The type is also written inside the data object, in addition to being passed to the
            // parser by the base toJson.
            jsonObject.put(KEY_TYPE,type);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
