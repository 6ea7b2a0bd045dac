/*
 * Logs the connectivity state on each received broadcast, mapping NetworkUtil.getNetWorkStates
 * results 1, 0 and -1 to Wi-Fi, mobile and unavailable.
 */
package com.sylanor.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cg.baseproject.utils.Logger;

public class NetworkChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        int netWorkState = NetworkUtil.getNetWorkStates(context);
        // Any other state value falls through the switch without logging.
        switch (netWorkState) {
            case 1:
                // wifi连接执行属于自己的逻辑
                Logger.d("WIFI");

                break;
            case 0:
                // 移动网络连接执行属于自己的逻辑
                Logger.d("移动网络");

                break;
            case -1:
                // 网络不可用执行属于自己的逻辑
                Logger.d("网络不可用");

                break;
        }
    }
}
