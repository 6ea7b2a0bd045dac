/*
 * Stand-in for the Hikvision PlayCtrl player library (org.MediaPlayer.PlayM4), which the registry
 * does not serve: its callback interfaces.
 */
package org.MediaPlayer.PlayM4;

public final class PlayerCallBack {
    private PlayerCallBack() {
    }

    /** Told when the index of an opened file is built. */
    public interface PlayerFileRefCB {
        void onFileRefDone(int port);
    }

    /** Told when a file has played to its end. */
    public interface PlayerPlayEndCB {
        void onPlayEnd(int port);
    }
}
