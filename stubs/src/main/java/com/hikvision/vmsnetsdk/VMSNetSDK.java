/*
 * Stand-in for the Hikvision iVMS network SDK (com.hikvision.vmsnetsdk), which the registry does
 * not serve. It talks to an iVMS platform server through native code that is not available here:
 * every request fails (returns false) and fills in nothing.
 */
package com.hikvision.vmsnetsdk;

import android.util.Log;

import java.util.List;

public final class VMSNetSDK {
    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    private VMSNetSDK() {
    }

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    /** Fills lines with the network lines of the server at address. */
    public boolean getLineList(String address, List<LineInfo> lines) {
        Log.w("VMSNetSDK", "iVMS client not available; no lines from " + address);
        return false;
    }

    public boolean login(String address, String user, String password, int lineID, String mac, ServInfo servInfo) {
        return false;
    }

    public boolean getRealPlayURL(String address, String sessionID, String cameraID, int option, RealPlayURL url) {
        return false;
    }
}
