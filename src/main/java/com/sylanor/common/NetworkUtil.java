package com.sylanor.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on.
 */
public class NetworkUtil {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /**
     * NETWORK_WIFI (1), NETWORK_MOBILE (0) or NETWORK_NONE (-1) when offline. Other connections
     * (Ethernet, VPN …) count as mobile, i.e. online but not Wi-Fi.
     */
    @SuppressWarnings("deprecation")
    public static int getNetWorkStates(Context context) {
        // With no connectivity service the result is NETWORK_NONE.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only a connected network counts; one still connecting is reported as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // getType is deprecated, which is why the warning is suppressed above.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
