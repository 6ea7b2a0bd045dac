package com.sylanor.app.main.location;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sylanor.utils.ToastUtils;

/**
 * Starts turn-by-turn directions to a place in an installed map app (Gaode, Baidu or Tencent),
 * through the app's public URI scheme. Coordinates are GCJ-02 (the ones Gaode and Tencent use).
 */
public class NavigationUtils {

    public static void openGaoDeMap(Context context, double latitude, double longitude, String address) {
        String uri = "androidamap://route?sourceApplication=" + Uri.encode(appName(context))
                + "&dlat=" + latitude + "&dlon=" + longitude
                + "&dname=" + Uri.encode(nullToEmpty(address)) + "&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "高德地图");
    }

    public static void openBaiduMap(Context context, double latitude, double longitude, String address) {
        String uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(nullToEmpty(address))
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName());
        open(context, uri, "com.baidu.BaiduMap", "百度地图");
    }

    public static void openTencent(Context context, double latitude, double longitude, String address) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(nullToEmpty(address))
                + "&tocoord=" + latitude + "," + longitude + "&referer=" + Uri.encode(appName(context));
        open(context, uri, "com.tencent.map", "腾讯地图");
    }

    private static void open(Context context, String uri, String mapPackage, String mapName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(mapPackage);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装" + mapName);
        }
    }

    private static String appName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
