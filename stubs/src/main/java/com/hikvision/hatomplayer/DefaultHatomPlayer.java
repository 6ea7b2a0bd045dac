/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve. There is no stream server and no native stream decoder here: start() and
 * changeStream() report FAILED to the play status callback, startVoiceTalk() reports FAILED to the
 * voice callback, and the stream operations return their failure value. A local recording plays
 * through the platform's MediaPlayer on the surface set: playFile() reports SUCCESS once it plays
 * (sound off until enableAudio) and FINISH at its end, or FAILED; pause, resume, sound, seeking,
 * times and screenshots then work on that file. Settings are kept.
 */
package com.hikvision.hatomplayer;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import com.hikvision.hatomplayer.core.PlaybackSpeed;
import com.hikvision.hatomplayer.core.Quality;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Keeps most settings in fields, but only playFile() builds a working player: it stops any earlier
 * file, prepares a MediaPlayer synchronously on the path and stores it with that path. Pause,
 * resume, enableAudio, screenshot, setCurrentFrame and the time getters then act on the stored
 * player and give -1 while none is held. Stream, recording, zoom and fish-eye calls fail at once.
 */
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
    /** The local recording playing, or null. */
    private MediaPlayer filePlayer;
    private String filePath;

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
        if (filePlayer != null) {
            filePlayer.release();
            filePlayer = null;
        }
    }

    @Override
    public void playFile(String path) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            if (surfaceTexture != null) {
                player.setSurface(new Surface(surfaceTexture));
            }
            player.setOnCompletionListener(mp -> report(PlayCallback.Status.FINISH, "0"));
            player.setOnErrorListener((mp, what, extra) -> {
                report(PlayCallback.Status.EXCEPTION, String.valueOf(what));
                return true;
            });
            player.prepare();
            player.setVolume(0f, 0f);
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            playFailed("cannot play " + path + ": " + e);
            return;
        }
        filePlayer = player;
        filePath = path;
        report(PlayCallback.Status.SUCCESS, "0");
    }

    private void playFailed(String why) {
        Log.w(TAG, why);
        report(PlayCallback.Status.FAILED, ERROR_NOT_AVAILABLE);
    }

    private void report(PlayCallback.Status status, String errorCode) {
        PlayCallback.PlayStatusCallback callback = statusCallback;
        if (callback != null) {
            callback.onPlayerStatus(status, errorCode);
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
        if (filePlayer == null) {
            return FAIL;
        }
        filePlayer.pause();
        return 0;
    }

    @Override
    public int resume() {
        if (filePlayer == null) {
            return FAIL;
        }
        filePlayer.start();
        return 0;
    }

    @Override
    public int startRecord(String path) {
        // Recording fails at once in this stub and never feeds the pre-record callback, while the
        // SDK records the playing stream to the path.
        return FAIL;
    }

    @Override
    public int stopRecord() {
        return FAIL;
    }

    /** Saves the file's picture at the time played as a JPEG. */
    @Override
    public int screenshot(String path, String extra) {
        if (filePlayer == null) {
            return FAIL;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            Bitmap frame = retriever.getFrameAtTime(filePlayer.getCurrentPosition() * 1000L);
            if (frame == null) {
                return FAIL;
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                return frame.compress(Bitmap.CompressFormat.JPEG, 90, out) ? 0 : FAIL;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot capture " + filePath + ": " + e);
            return FAIL;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // nothing held
            }
        }
    }

    @Override
    public int enableAudio(boolean enable) {
        if (filePlayer == null) {
            return FAIL;
        }
        float volume = enable ? 1f : 0f;
        filePlayer.setVolume(volume, volume);
        return 0;
    }

    @Override
    public long getOSDTime() {
        // Always -1 in this stub, which shows no stream picture, where the SDK gives the OSD time
        // of the picture shown.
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
        if (filePlayer == null) {
            return FAIL;
        }
        filePlayer.seekTo((int) (filePlayer.getDuration() * fraction));
        return 0;
    }

    @Override
    public long getTotalTime() {
        return filePlayer == null ? -1 : filePlayer.getDuration() / 1000;
    }

    @Override
    public long getPlayedTime() {
        return filePlayer == null ? -1 : filePlayer.getCurrentPosition() / 1000;
    }
}
