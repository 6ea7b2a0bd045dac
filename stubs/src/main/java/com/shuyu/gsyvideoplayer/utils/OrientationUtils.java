/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: turns the screen for a player. resolveByClick() switches between portrait and landscape;
 * while enabled, turning the device sideways (with the system's auto-rotate on) turns the screen to
 * landscape and the player to fullscreen, and turning it upright undoes both.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private final OrientationEventListener listener;
    private boolean enable = true;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        player.setOrientationUtils(this);
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                onSensor(degrees);
            }
        };
        listener.enable();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, _LANDSCAPE or _REVERSE_LANDSCAPE. */
    public int getScreenType() {
        return screenType;
    }

    /** Switches between portrait and landscape. */
    public void resolveByClick() {
        setScreen(screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Turns the screen back to portrait. */
    public void backToProtVideo() {
        if (screenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setScreen(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Stops following the device's rotation. */
    public void releaseListener() {
        listener.disable();
        player.setOrientationUtils(null);
    }

    private void setScreen(int type) {
        screenType = type;
        activity.setRequestedOrientation(type);
    }

    private void onSensor(int degrees) {
        if (!enable || degrees == OrientationEventListener.ORIENTATION_UNKNOWN || activity.isFinishing()
                || Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return;
        }
        int type;
        if (degrees >= 330 || degrees <= 30) {
            type = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 240 && degrees <= 300) {
            type = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (degrees >= 60 && degrees <= 120) {
            type = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            return; // between two positions: keep the current one
        }
        if (type == screenType) {
            return;
        }
        setScreen(type);
        if (type == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            player.onBackFullscreen();
        } else if (!player.isIfCurrentIsFullscreen()) {
            player.startWindowFullscreen(activity, true, true);
        }
    }
}
