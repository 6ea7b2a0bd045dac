package com.sylanor.yunxin.uikit.api.model.location;

import android.content.Context;

/**
 * 地理位置提供者：选取位置后回调，或打开地图查看某个位置
 */
public interface LocationProvider {

    /**
     * 位置选取结果回调
     */
    interface Callback {
        /**
         * @param longitude     经度
         * @param latitude      纬度
         * @param address       地址（标题）
         * @param detailAddress 详细地址，本应用中为地图截图的地址
         */
        void onSuccess(double longitude, double latitude, String address, String detailAddress);
    }

    /**
     * 请求选取位置，选取成功后回调 callback
     */
    void requestLocation(Context context, Callback callback);

    /**
     * 在地图上查看某个位置
     */
    void openMap(Context context, double longitude, double latitude, String address);
}
