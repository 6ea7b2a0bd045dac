/*
 * Location attachment holding a latitude, a longitude, a title, a subtitle and an image reference.
 * It can be built from values, from a flat JSON string, or through the base fromJson, which calls
 * parseData. Both parsing routes go through readFields. packData writes the same keys that
 * readFields reads, plus the type code 105, so packing and reading back round-trip the fields.
 */
package com.sylanor.yunxin.uikit.business.session.custom.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachmentType;

/**
 * 位置消息Attachment
 *
 */

public class MyLocationAttachment extends CustomAttachment  {

    private static final String KEY_LATITUDE = "lat";
    private static final String KEY_SUB_TITLE = "LocationSubTitle";
    private static final String KEY_LONGITUDE = "lng";
    private static final String KEY_TITLE = "LocationTitle";
    private static final String KEY_IMG = "LocationImg";
    private static final String KEY_TYPE = "type";

    private double lat;
    private double lng;
    private String LocationTitle;
    private String LocationSubTitle;
    private String LocationImg;
    /**
     * 构造函数
     *
     */
    public MyLocationAttachment(double lat,double lng,String LocationTitle,String LocationSubTitle,String LocationImg) {

        super(CustomAttachmentType.LOCATION);
        this.lat = lat;
        this.lng = lng;
        this.LocationTitle = LocationTitle;
        this.LocationSubTitle = LocationSubTitle;
        this.LocationImg = LocationImg;
    }

    /**
     * 构造函数
     *
     */
    public MyLocationAttachment(String json) {
        super(CustomAttachmentType.LOCATION);
        // This calls the private String overload, which reads every key without the lat check that
        // parseData applies.
        fromJson(json);
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLocationTitle() {
        return LocationTitle;
    }

    public void setLocationTitle(String LocationTitle) {
        this.LocationTitle = LocationTitle;
    }

    public String getLocationSubTitle() {
        return LocationSubTitle;
    }

    public void setLocationSubTitle(String LocationSubTitle) {
        this.LocationSubTitle = LocationSubTitle;
    }

    public String getLocationImg() {
        return LocationImg;
    }

    public void setLocationImg(String LocationImg) {
        this.LocationImg = LocationImg;
    }

    private void fromJson(String data) {
        // parseObject returns null for a null or empty string, and readFields would then throw a
        // NullPointerException.
        JSONObject jsonObject = JSON.parseObject(data);
        readFields(jsonObject);
    }

    private void readFields(JSONObject jsonObject) {
        // getDoubleValue gives 0.0 for a missing key, so an absent lat or lng becomes the point
        // 0,0 rather than an error; the missing text keys become null instead.
        lat = jsonObject.getDoubleValue(KEY_LATITUDE);
        lng = jsonObject.getDoubleValue(KEY_LONGITUDE);
        LocationTitle = jsonObject.getString(KEY_TITLE);
        LocationSubTitle = jsonObject.getString(KEY_SUB_TITLE);
        LocationImg = jsonObject.getString(KEY_IMG);

    }


    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The type is also stored inside the data object, in addition to what the base toJson
            // passes to the parser.
            jsonObject.put(KEY_TYPE,type);
            // Coordinates are stored as JSON numbers, so a latitude of 31.5 is written as 31.5 and
            // getDoubleValue reads it back unchanged.
            jsonObject.put(KEY_LATITUDE, lat);
            jsonObject.put(KEY_LONGITUDE, lng);
            jsonObject.put(KEY_TITLE, LocationTitle);
            jsonObject.put(KEY_SUB_TITLE, LocationSubTitle);
            jsonObject.put(KEY_IMG, LocationImg);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /** The location's fields as the sender packed them ({"type":105,"data":{...}}). */
    @Override
    protected void parseData(JSONObject data) {
        // Only lat is checked. An object with lat but no lng is still read and gets lng 0.0, while
        // an object without lat leaves all fields at their previous values.
        if (data.containsKey(KEY_LATITUDE)) {
            readFields(data);
        }
    }
}
