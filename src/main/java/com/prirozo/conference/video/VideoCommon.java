/*
 * Declares the video contract, keyed by int channel ids. The non-prefixed methods open, close, lay
 * out and tune channels. The on-prefixed ones take the engine's video events. The local camera has
 * its own channel, created by createLocalChannel and removed by removeLocalChannel.
 */
package com.prirozo.conference.video;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;

/**
 * The video part of a conference: commands to the engine and the engine's video events, which
 * VideoCallbackImpl forwards. Implemented by common.impl.VideoCommonImpl.
 */
public interface VideoCommon {

	/** How the conference lays out its videos, as the engine last synced it. */
	enum LayoutMode { MODE_PLAIN, MODE_VOICE, MODE_SPEAKER }

	public void setVideoSyncAll(boolean isSync);
	public void createLocalChannel();
	public void removeLocalChannel(int channelID);
	public void sendMyVideoData(byte[] data, int dataLength, boolean isKeyFrame, int width, int height, boolean b);
	/**
	 * Opens a channel's video on the given SurfaceView. The overload below also takes a width and
	 * height.
	 */
	public void openVideo(int channelID, SurfaceView surfaceview);
	public void openVideo(int channelID, SurfaceView surfaceview, int w, int h);
	public void closeVideo(int channelId);
	public void onVideoData(byte[] videoData, int length, int channelId);
	public void onNewVideo(int userID, int channelID);
	public void onVedioResolutionChanged(int channelID, int w, int h);
	public void onDecoderResolutionChanged(int channelID, int w, int h);
	public void openMyVideo();
	public void closeMyVideo();
	public void initializeMyVideo(int videoWidth, int videoHeight, int fps);
	public void onVideoInfo(int userID, int channelID, boolean isOff);
	public void onOpenMyVideo(boolean iscanVideo);
	public void setSyncVedio(int channelID, boolean isSync);
	public void onVideoClose(int channelID);
	/**
	 * Takes two channel ids at once, as a pair to swap.
	 */
	public void exChange(int channelID, int channelID2);
	/**
	 * Takes the same HandlerThread and Handler pair that DecoderBean keeps for a channel's
	 * drawing.
	 */
	public void addSurfaceHanlder(HandlerThread thread, Handler hanlder, int channelID);
	public void setLiveVideo(int channelID, boolean isLive);
	public void onChannelLiveUpdate(int channelID, boolean isLive);
	public void onEnrollCompleted();
	public void onSwitchToSoftEncode(boolean isSwitch);
	public void onForceKeyFrame();
	public void setVideoLayout(int layout);
	public void onSyncLayout(int curSpeakerId);
	public void onLoopVideo(int loopNum);
	public void onPTZ(int ptzCtrlCmd, int ptzDirection);
	public void onFullScreen(int channelID, boolean fullScreen);
	/**
	 * Answers with one of the three LayoutMode values, not the int passed to setVideoLayout.
	 */
	public LayoutMode getSyncLayout();
	public int getSingleChannel();
	/**
	 * Sets the SVC values without a channel. setChannelSvc below sets the same values for one
	 * channel, and disableSVC takes no arguments at all.
	 */
	public void enableSvc(boolean bEnable, int iBaseLayer, int iBaseQuality);
	public boolean isSvcEnable(int channelID);
	public void setChannelSvc(int channelID, boolean bEnable, int iBaseLayer, int iBaseQuality);
	/**
	 * The channel's SVC level comes back as a long, while isSvcEnable gives only on or off.
	 */
	public long getChannelSvcLevel(int channelID);
	public void onNeedChangeSvcLevel(boolean bEnable, int iBaseLayer, int iBaseQuality);
	public void enableCloudRecord(int channelID);
	public void disableCloudRecord(int channelID);
	public void onReceiveVideoData(int channelID);
	public void onSyncAllVideo(boolean issyncAll);
	public void onAllVideoOpen(boolean isAllVideoOpen);
	public void disableSVC();
}
