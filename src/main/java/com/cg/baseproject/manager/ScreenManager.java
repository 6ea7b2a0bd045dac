package com.cg.baseproject.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

/**
 * Window settings of a screen: see-through status bar, orientation lock and full screen.
 */
public class ScreenManager {

    private static ScreenManager instance;

    public static synchronized ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    /**
     * With translucent true the content is drawn under a see-through status bar.
     */
    public void setStatusBar(boolean translucent, Activity activity) {
        if (translucent) {
            // Changes only this activity's window; each screen has to call this itself.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * With portrait true the screen stays upright; otherwise it follows the sensor.
     */
    public void setScreenRoate(boolean portrait, Activity activity) {
        // SENSOR rotates with the device even when the user has turned auto-rotate off. Changing
        // the orientation may restart the activity.
        activity.setRequestedOrientation(portrait
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * With fullScreen true the status bar is hidden.
     */
    public void setFullScreen(boolean fullScreen, Activity activity) {
        if (fullScreen) {
            // Hides the status bar for this window only; false clears the flag so the bar comes
            // back.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
