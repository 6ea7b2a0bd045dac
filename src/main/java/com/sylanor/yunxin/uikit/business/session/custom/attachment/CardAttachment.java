/*
 * Business-card attachment carrying a user's id, name, organisation and avatar URL. It can be
 * built from values, from a flat JSON string, or through the base fromJson, which calls parseData
 * with a data object. Both parsing routes share readFields. packData writes the same four keys
 * plus the type, so a packed object reads back into the same fields.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;

/**
 * 名片Attachment
 */
public class CardAttachment extends CustomAttachment {

    private static final String KEY_TYPE = "type";
    private static final String KEY_NAME = "userName";
    private static final String KEY_ORG = "userOrg";
    private static final String KEY_ID = "userId";
    private static final String KEY_IMG_URL = "headImgUrl";
    private String userName;
    private String userOrg;
    private String userId;
    private String headImgUrl;

    /**
     * 构造函数
     */
    public CardAttachment( String userId,String userName, String userOrg, String headImgUrl) {
        // Arguments come in the order id, name, organisation, avatar, which differs from the order
        // the fields are declared in.
        super(CustomAttachmentType.CARD);
        this.userId = userId;
        this.userName = userName;
        this.userOrg = userOrg;
        this.headImgUrl = headImgUrl;
    }

    /**
     * 构造函数
     *
     */
    public CardAttachment(String json) {
        super(CustomAttachmentType.CARD);
        // This resolves to the private String overload rather than the base fromJson(JSONObject),
        // so the whole string is read as card fields with no userId check.
        fromJson(json);
    }
public String getUserId(){
        return userId;
}
public void setUserId(String userId){
       this.userId=userId;
}
    public String getUserName() {
        return userName;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOrg() {
        return userOrg;
    }


    public void setUserOrg(String userOrg) {
        this.userOrg = userOrg;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    private void fromJson(String data) {
        // fastjson's parseObject returns null for a null or empty string, and readFields would
        // then throw.
        JSONObject jsonObject = JSON.parseObject(data);
        readFields(jsonObject);
    }

    private void readFields(JSONObject jsonObject) {
        // getString yields null for an absent key, so a missing key clears that field rather than
        // keeping its earlier value.
        userId = jsonObject.getString(KEY_ID);
        userName = jsonObject.getString(KEY_NAME);
        userOrg = jsonObject.getString(KEY_ORG);
        headImgUrl = jsonObject.getString(KEY_IMG_URL);

    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The type is also stored inside the data object, in addition to what the base toJson
            // passes to the parser.
            jsonObject.put(KEY_TYPE,type);
            jsonObject.put(KEY_ID, userId);
            jsonObject.put(KEY_NAME, userName);
            jsonObject.put(KEY_ORG, userOrg);
            jsonObject.put(KEY_IMG_URL, headImgUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /** The card's fields as the sender packed them ({"type":104,"data":{...}}). */
    @Override
    protected void parseData(JSONObject data) {
        // Only an object that contains userId is read. Otherwise every field keeps its current
        // value, so a packet without the id leaves the card unchanged.
        if (data.containsKey(KEY_ID)) {
            readFields(data);
        }
    }
}
