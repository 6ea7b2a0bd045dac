/*
 * Stand-in for the Hikvision PlayCtrl player library (org.MediaPlayer.PlayM4), which the registry
 * does not serve. Its decoder is native code that is not available here: every operation fails
 * (false, or -1 for values), and getLastError() tells that the library is missing.
 */
package org.MediaPlayer.PlayM4;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public final class Player {
    /** The error code of every failed call: the native library is not available. */
    private static final int ERROR_NOT_AVAILABLE = -1;

    private static final Player INSTANCE = new Player();

    private Player() {
    }

    public static Player getInstance() {
        return INSTANCE;
    }

    public int getLastError(int port) {
        return ERROR_NOT_AVAILABLE;
    }

    /**
     * The callback is dropped here, so onFileRefDone is never called, unlike the real player,
     * which calls it once the file index is built.
     */
    public boolean setFileRefCB(int port, PlayerCallBack.PlayerFileRefCB callback) {
        return false;
    }

    public boolean setFileEndCB(int port, PlayerCallBack.PlayerPlayEndCB callback) {
        return false;
    }

    public boolean openFile(int port, String path) {
        return false;
    }

    public boolean closeFile(int port) {
        return false;
    }

    public boolean closeStream(int port) {
        return false;
    }

    public boolean play(int port, SurfaceHolder holder) {
        return false;
    }

    public boolean playEx(int port, SurfaceTexture surface) {
        return false;
    }

    public boolean stop(int port) {
        return false;
    }

    public boolean freePort(int port) {
        return false;
    }

    public long getFileTime(int port) {
        return -1;
    }

    public int getFileTotalFrames(int port) {
        return -1;
    }

    public boolean setCurrentFrameNum(int port, int frame) {
        return false;
    }

    public int getPlayedTime(int port) {
        return -1;
    }
}
