/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: the player interface (live preview, playback, voice talk, local files). Methods that
 * return an int return 0 on success.
 */
package com.hikvision.hatomplayer;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;

import com.hikvision.hatomplayer.core.PlaybackSpeed;
import com.hikvision.hatomplayer.core.Quality;

import java.util.Map;

public interface HatomPlayer {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void setPlayConfig(PlayConfig config);

    void setPlayStatusCallback(PlayCallback.PlayStatusCallback callback);

    void setVoiceStatusCallback(PlayCallback.VoiceTalkCallback callback);

    void setPreRecordCallback(PlayCallback.PreRecordCallback callback);

    /** Stream URL to play; headers may carry e.g. the playback range, or be null. */
    void setDataSource(String url, Map<String, String> headers);

    void setVoiceDataSource(String url, Map<String, String> headers);

    /** Starts the stream set by setDataSource; the outcome goes to the play status callback. */
    void start();

    void changeStream(Quality quality);

    void stop();

    /** Plays a local recording; the outcome goes to the play status callback. */
    void playFile(String path);

    void startVoiceTalk();

    void stopVoiceTalk();

    int pause();

    int resume();

    int startRecord(String path);

    int stopRecord();

    /** Saves the current picture to path; callers pass "" as the second argument. */
    int screenshot(String path, String extra);

    int enableAudio(boolean enable);

    /** On-screen-display time of the picture shown, in ms, or -1. */
    long getOSDTime();

    /** Bytes received so far. */
    long getTotalTraffic();

    void setPlaybackSpeed(PlaybackSpeed speed);

    PlaybackSpeed getPlaybackSpeed();

    /** Seeks a playback stream to a time written as yyyy-MM-dd'T'HH:mm:ss.SSSZ. */
    void seekPlayback(String time);

    int openDigitalZoom(Rect original, Rect current);

    int closeDigitalZoom();

    int setFishEyeEnable(boolean enable);

    int setFishEyeMode(int correctType, int placeType);

    void setOriginalFECParam(float originalX, float originalY, int width, int height);

    int handleFishEyeCorrect(boolean isZoom, float zoom, float zoom3D, float curX, float curY);

    /** Local files: seeks to a fraction (0..1) of the file. */
    int setCurrentFrame(double fraction);

    /** Local files: length in seconds, or -1. */
    long getTotalTime();

    /** Local files: seconds played, or -1. */
    long getPlayedTime();
}
