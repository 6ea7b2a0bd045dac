/*
 * Bottom sheet that hands a destination to one of three map apps for route planning. Each app's
 * icon and label call the same method, which checks that the app's package is installed, builds
 * that app's own URI with the destination coordinates and escaped name, starts it with a VIEW
 * intent and closes the sheet. If the app is missing, it only shows a toast.
 */
package com.sylanor.app.main.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sylanor.R;
import com.sylanor.base.SlideBottomPopup;

public class NavigationPopup extends SlideBottomPopup {

    private double lat, lng;
    private String address;

    public NavigationPopup(Context context, double lat, double lng, String address) {
        super(context, 200L);
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        setContentView(createPopupById(R.layout.popup_navigation));
    }

    @Override
    public void onViewCreated(View contentView) {
        // Each icon and label pair calls the same method. The lambdas read lat, lng and address at
        // tap time, not when they are wired.
        contentView.findViewById(R.id.iv_1).setOnClickListener((v) -> openGaoDeMap(lat, lng, address));
        contentView.findViewById(R.id.tv_gaode).setOnClickListener((v) -> openGaoDeMap(lat, lng, address));
        contentView.findViewById(R.id.iv_2).setOnClickListener((v) -> openBaiduMap(lat, lng, address));
        contentView.findViewById(R.id.tv_baidu).setOnClickListener((v) -> openBaiduMap(lat, lng, address));
        contentView.findViewById(R.id.iv_3).setOnClickListener((v) -> openTencent(lat, lng, address));
        contentView.findViewById(R.id.tv_tencent).setOnClickListener((v) -> openTencent(lat, lng, address));
    }

    private void openTencent(double lat, double lng, String dName) {
        boolean exist = checkMapAppsIsExist(getContext(), "com.tencent.map");
        if (exist) {
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder direction = new StringBuilder();
            // Tencent route in bus mode. The start is a name with coordinates 0,0, and the
            // destination is lat then lng, for example tocoord=31.2,121.4.
            direction.append("qqmap://map/routeplan?type=bus&from=");
            direction.append("我的位置");
            direction.append("&fromcoord=0,0&to=");
            direction.append(escapeName(dName));
            direction.append("&tocoord=").append(lat);
            direction.append(",").append(lng);
            direction.append("&policy=1&referer=myapp");
            intent.setData(Uri.parse(direction.toString()));
            getContext().startActivity(intent);
            dismiss();
        } else {
            Toast.makeText(getContext(), "腾讯地图未安装", Toast.LENGTH_SHORT).show();
        }
    }

    private void openBaiduMap(double lat, double lng, String dName) {
        boolean exist = checkMapAppsIsExist(getContext(), "com.baidu.BaiduMap");
        if (exist) {
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder direction = new StringBuilder();
            // Baidu direction in transit mode. The destination joins the name and the latlng with
            // a '|', with lat first.
            direction.append("baidumap://map/direction?");
            direction.append("origin=我的位置&");
            // The destination name goes in with only '%', '&' and '#' escaped, so a null name
            // appears as the text "null".
            direction.append("destination=name:").append(escapeName(dName));
            direction.append("|latlng:").append(lat).append(",").append(lng);
            direction.append("&mode=transit&");
            direction.append("sy=3&index=0&target=1");
            intent.setData(Uri.parse(direction.toString()));
            getContext().startActivity(intent); //启动调用
            dismiss();
        } else {
            Toast.makeText(getContext(), "百度地图未安装", Toast.LENGTH_SHORT).show();
        }
    }

    private void openGaoDeMap(double lat, double lng, String dName) {
        boolean exist = checkMapAppsIsExist(getContext(), "com.autonavi.minimap");
        if (exist) {
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder direction = new StringBuilder();
            // Unlike the other two, this intent is pinned to the app's package, so only that app
            // can handle it.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory("android.intent.category.DEFAULT");
            // The source name is this app's label from resources, and dlat and dlon carry the
            // destination.
            direction.append("androidamap://route?sourceApplication=").append(getContext().getString(R.string.app_name));
            direction.append("&sname=").append("我的位置");
            direction.append("&dlat=").append(lat);
            direction.append("&dlon=").append(lng);
            direction.append("&dname=").append(escapeName(dName));
            direction.append("&dev=0&m=0&t=1");
            intent.setData(Uri.parse(direction.toString()));
            getContext().startActivity(intent);
            dismiss();
        } else {
            Toast.makeText(getContext(), "高德地图未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * '%', '&' and '#' would end the parameter or the link, so only they are escaped; other text
     * stays as it is.
     */
    private static String escapeName(String name) {
        // '%' must be escaped first, because escaping it last would turn the %26 made from an '&'
        // into %2526.
        return String.valueOf(name).replace("%", "%25").replace("&", "%26").replace("#", "%23");
    }

    public boolean checkMapAppsIsExist(Context context, String packagename) {
        // Any exception from the lookup leaves packageInfo null, so the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
