/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: the ijkplayer engine's settings. The stand-in plays with android.media.MediaPlayer,
 * so the ijk log level has nothing to apply to.
 */
package com.shuyu.gsyvideoplayer.player;

public final class IjkPlayerManager {
    private IjkPlayerManager() {
    }

    public static void setLogLevel(int logLevel) {
    }
}
