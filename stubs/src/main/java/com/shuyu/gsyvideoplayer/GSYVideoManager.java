/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: the manager of the players in use.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** Stops every player and frees its media player. */
    public static void releaseAllVideos() {
        GSYVideoView.releaseAll();
    }
}
