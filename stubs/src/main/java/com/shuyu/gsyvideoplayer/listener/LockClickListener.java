/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: told when the lock button locks (lock true) or unlocks the player's controls.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
