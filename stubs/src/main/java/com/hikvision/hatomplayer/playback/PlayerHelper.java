/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: the helper that hooks a PlayCtrl player port's private-data and display callbacks.
 * The PlayCtrl library (org.MediaPlayer.PlayM4) is native code that is not here, so no port takes a
 * callback: setDisplayCallback() fails and the player's last error says why.
 */
package com.hikvision.hatomplayer.playback;

import com.hikvision.hatomplayer.PlayCallback;

public final class PlayerHelper {
    private PlayerHelper() {
    }

    /** Decodes the port's private (smart-detection) data, and its watermark when water is set. */
    public static void setPrivateDataCallback(int port, boolean privateData, boolean water, PlayCallback.PrivateDataCallback callback) {
    }

    /** Reports the port's first picture shown to statusCallback as SUCCESS; false when the port takes no callback. */
    public static boolean setDisplayCallback(int port, PlayCallback.PlayStatusCallback statusCallback) {
        return false;
    }
}
