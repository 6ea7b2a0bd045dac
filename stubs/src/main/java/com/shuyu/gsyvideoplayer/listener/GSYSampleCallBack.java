/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: a VideoAllCallBack that does nothing, to override the events wanted.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
