/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve. There is no stream server and no native decoder here: start(), changeStream() and
 * playFile() report FAILED to the play status callback, startVoiceTalk() reports FAILED to the
 * voice callback, and every other operation returns its failure value. Settings are kept.
 */
package com.hikvision.hatomplayer;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Log;

import com.hikvision.hatomplayer.core.PlaybackSpeed;
import com.hikvision.hatomplayer.core.Quality;

import java.util.Map;

public class DefaultHatomPlayer implements HatomPlayer {
    private static final String TAG = "DefaultHatomPlayer";
    /** The error code reported when a play request cannot be served. */
    private static final String ERROR_NOT_AVAILABLE = "-1";
    private static final int FAIL = -1;

    private SurfaceTexture surfaceTexture;
    private PlayConfig config;
    private PlayCallback.PlayStatusCallback statusCallback;
    private PlayCallback.VoiceTalkCallback voiceCallback;
    private PlayCallback.PreRecordCallback preRecordCallback;
    private String url;
    private Map<String, String> headers;
    private String voiceUrl;
    private PlaybackSpeed speed = PlaybackSpeed.NORMAL;

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void setPlayConfig(PlayConfig config) {
        this.config = config;
    }

    @Override
    public void setPlayStatusCallback(PlayCallback.PlayStatusCallback callback) {
        statusCallback = callback;
    }

    @Override
    public void setVoiceStatusCallback(PlayCallback.VoiceTalkCallback callback) {
        voiceCallback = callback;
    }

    @Override
    public void setPreRecordCallback(PlayCallback.PreRecordCallback callback) {
        preRecordCallback = callback;
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void setVoiceDataSource(String url, Map<String, String> headers) {
        voiceUrl = url;
    }

    @Override
    public void start() {
        playFailed("stream player not available, cannot play " + url);
    }

    @Override
    public void changeStream(Quality quality) {
        playFailed("stream player not available, cannot switch to " + quality + " of " + url);
    }

    @Override
    public void stop() {
    }

    @Override
    public void playFile(String path) {
        playFailed("file decoder not available, cannot play " + path);
    }

    private void playFailed(String why) {
        Log.w(TAG, why);
        PlayCallback.PlayStatusCallback callback = statusCallback;
        if (callback != null) {
            callback.onPlayerStatus(PlayCallback.Status.FAILED, ERROR_NOT_AVAILABLE);
        }
    }

    @Override
    public void startVoiceTalk() {
        Log.w(TAG, "voice talk not available, cannot talk to " + voiceUrl);
        PlayCallback.VoiceTalkCallback callback = voiceCallback;
        if (callback != null) {
            callback.onTalkStatus(PlayCallback.Status.FAILED, ERROR_NOT_AVAILABLE);
        }
    }

    @Override
    public void stopVoiceTalk() {
    }

    @Override
    public int pause() {
        return FAIL;
    }

    @Override
    public int resume() {
        return FAIL;
    }

    @Override
    public int startRecord(String path) {
        return FAIL;
    }

    @Override
    public int stopRecord() {
        return FAIL;
    }

    @Override
    public int screenshot(String path, String extra) {
        return FAIL;
    }

    @Override
    public int enableAudio(boolean enable) {
        return FAIL;
    }

    @Override
    public long getOSDTime() {
        return -1;
    }

    @Override
    public long getTotalTraffic() {
        return 0;
    }

    @Override
    public void setPlaybackSpeed(PlaybackSpeed speed) {
        if (speed != null) {
            this.speed = speed;
        }
    }

    @Override
    public PlaybackSpeed getPlaybackSpeed() {
        return speed;
    }

    @Override
    public void seekPlayback(String time) {
    }

    @Override
    public int openDigitalZoom(Rect original, Rect current) {
        return FAIL;
    }

    @Override
    public int closeDigitalZoom() {
        return FAIL;
    }

    @Override
    public int setFishEyeEnable(boolean enable) {
        return FAIL;
    }

    @Override
    public int setFishEyeMode(int correctType, int placeType) {
        return FAIL;
    }

    @Override
    public void setOriginalFECParam(float originalX, float originalY, int width, int height) {
    }

    @Override
    public int handleFishEyeCorrect(boolean isZoom, float zoom, float zoom3D, float curX, float curY) {
        return FAIL;
    }

    @Override
    public int setCurrentFrame(double fraction) {
        return FAIL;
    }

    @Override
    public long getTotalTime() {
        return -1;
    }

    @Override
    public long getPlayedTime() {
        return -1;
    }
}
