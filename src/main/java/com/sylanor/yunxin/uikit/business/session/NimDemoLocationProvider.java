/*
 * Supplies location picking and map display for chat sessions. requestLocation first checks
 * whether device location is enabled. If it is, the callback goes to LocationActivity. If it is
 * not, a dialog offers to open the system location settings. openMap hands the coordinates and
 * address to NavigationActivity as intent extras.
 */
package com.sylanor.yunxin.uikit.business.session;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.sylanor.app.main.location.LocationActivity;
import com.sylanor.app.main.location.NavigationActivity;
import com.sylanor.utils.LocationManage;
import com.sylanor.yunxin.uikit.api.model.location.LocationProvider;
import com.sylanor.yunxin.uikit.common.ui.dialog.EasyAlertDialog;
import com.sylanor.yunxin.uikit.common.util.log.LogUtil;

/**
 * 地理位置信息定位实现类
 */

public class NimDemoLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(final Context context, final LocationProvider.Callback callback) {
        if (!LocationManage.isLocationEnable(context)) {
            EasyAlertDialog dialog = new EasyAlertDialog(context);
            dialog.setMessage("位置服务未开启");
            dialog.addNegativeButton("取消", -99999999, -1E08F, v -> {
                dialog.dismiss();
            });
            dialog.addPositiveButton("设置", -99999999, -1E08F, v -> {
                dialog.dismiss();
                // 转到手机设置界面，用户设置GPS
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Starting the settings screen can throw when no activity handles the intent. That
                // failure is only logged, and the dialog has already been dismissed.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // 无法打开定位设置界面
                    LogUtil.e("LOC", "start ACTION_LOCATION_SOURCE_SETTINGS error");
                }
            });
            dialog.show();
            // Returning here keeps the picker from opening, and the callback is never invoked on
            // this path, so the caller gets no location from this request.
            return;
        }

        LocationActivity.start(context, callback);
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        Intent intent = new Intent(context, NavigationActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }
}
