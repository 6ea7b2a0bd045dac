/*
 * Defines the shared contract for a player that plays files or fed stream data onto a
 * SurfaceTexture or SurfaceHolder. It covers playback control, zoom, snapshots and frame
 * statistics. Subclasses implement each abstract operation. The base class holds the state those
 * operations read: the player port, the PlayConfig and three callbacks, each set through the plain
 * setters here.
 */
package com.hikvision.hatomplayer.playback;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.PlayConfig;
import com.hikvision.hatomplayer.core.JPEGData;
import com.hikvision.hatomplayer.core.StreamType;

public abstract class PlayerBase {
    /**
     * Port handle of the playback session. -1 means no port is held, the same sentinel
     * PlayerController checks before calling into the library.
     */
    protected int playerPort = -1;
    /**
     * Null until setConfig runs, so subclass code that dereferences it must run after that call.
     */
    protected PlayConfig config;
    protected PlayCallback.PrivateDataCallback privateDataCallback;
    protected PlayCallback.PlayStatusCallback statusCallback;
    protected PlayCallback.PreRecordCallback preRecordCallback;

    public abstract int playOnSurfaceTexture(SurfaceTexture surface);

    public abstract int playOnSurfaceHolder(SurfaceHolder holder);

    public abstract int playFile(String filePath);

    public abstract int openFileWithKey(String filePath, String secretKey);

    public abstract int stop();

    public abstract int pause();

    public abstract int resume();

    public abstract int inputStreamData(byte[] buf, int size, StreamType type);

    public abstract int inputHeaderData(byte[] buf, int size, StreamType type);

    public abstract void setZoomPoint(float x, float y, int level, int screenType);

    public abstract int getVolume();

    public abstract int setPlayProgress(double progress);

    public abstract int savePicture(String picPath);

    public void setConfig(PlayConfig config) {
        this.config = config;
    }

    public abstract int setSoundEnabled(boolean enabled);

    /**
     * The three callback setters only store the reference, and passing null clears the stored
     * callback.
     */
    public void setPrivateDataCallback(PlayCallback.PrivateDataCallback privateDataCallback) {
        this.privateDataCallback = privateDataCallback;
    }

    public void setStatusCallback(PlayCallback.PlayStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void setPreRecordCallback(PlayCallback.PreRecordCallback preRecordCallback) {
        this.preRecordCallback = preRecordCallback;
    }

    public abstract int getPlayerState();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract int setSurfaceTexture(SurfaceTexture surfaceTexture);

    public abstract int setSurfaceHolder(SurfaceHolder surfaceHolder);

    public abstract int setVideoSize(int width, int height);

    public abstract long getDuration();

    public abstract int setAudioEnabled(boolean enabled);

    public abstract int getFrameRate();

    public abstract int setDigitalZoom(boolean enable, float startX, float startY, float endX, float endY);

    public abstract int setDisplayRect(Rect srcRect, Rect dispRect);

    public abstract JPEGData captureJpeg();

    public abstract int getPlayedFrames();

    public abstract long getFrameCount();

    public abstract int getBufferedFrames();

    public abstract long getCurrentTimestamp();
}
