/*
 * This class receives video events through the VideoCallback methods and forwards each one to the
 * VideoCommon taken from CommonFactory at construction. Every method except onSwitchToSoftDecode
 * first reads the static CallbackManager.IS_LEAVED flag and drops the event while it is set, so
 * nothing reaches VideoCommon after the flag is raised. Several methods log to the DrariTec.Debug
 * tag before that check, so they keep logging even when the event is then dropped.
 */
package com.prirozo.conference.video.callback;

import android.util.Log;

import com.prirozo.conference.callback.CallbackManager;
import com.prirozo.conference.common.CommonFactory;
import com.prirozo.conference.video.VideoCommon;

/**
 * @类名 VideoCallbackImpl
 * @功能描述 视频回调实现
 */
public class VideoCallbackImpl implements VideoCallback{

	/**
	 * This field is set once in the constructor, and every forwarding call goes to this one
	 * instance. CommonFactory must therefore be able to supply it by the time this object is
	 * created.
	 */
	private VideoCommon videoCommon;
	
	public VideoCallbackImpl() {
		videoCommon = CommonFactory.getInstance().getVideoCommon();
	}
	
	@Override
	public void onVideoData(byte[] imgBuffer, int imgBufferLen, int udt) {
		// The flag is read on every call rather than once, because it is static and can change
		// after this object exists. Once it is set, frames are discarded here.
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onVideoData(imgBuffer, imgBufferLen, udt);
	}

	@Override
	public void onNewVideo(int uid, int cid) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onNewVideo(uid, cid);
	}

	@Override
	public void onResolutionChanged(int channelIndex, int width,
			int height) {
		if(CallbackManager.IS_LEAVED) return;
		// The call goes to onVedioResolutionChanged, the spelling used on VideoCommon.
		videoCommon.onVedioResolutionChanged(channelIndex, width, height);
	}

	@Override
	public void onDecoderResolutionChanged(int channelIndex, int newWidth,
			int newHeigth) {
		// This log runs before the leave check, so it also appears for events that are then
		// dropped.
		Log.d("DrariTec.Debug", "callback onDecoderResolutionChanged channelId = "+channelIndex+" newWidth = "+newWidth+" newHeigth = "+newHeigth);
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onDecoderResolutionChanged(channelIndex, newWidth, newHeigth);
	}

	@Override
	public void onDeviceUpdate(int device_id, int uid, boolean available) {
		if(CallbackManager.IS_LEAVED) return;
		// A device update reaches VideoCommon as onVideoInfo, with the arguments in the same
		// order.
		videoCommon.onVideoInfo(device_id, uid, available);	
	}
	
	/**
	 * This notice is ignored whatever isHardDecoder is, and this is the only method with no
	 * IS_LEAVED check.
	 */
	@Override
	public void onSwitchToSoftDecode(int device_id, boolean isHardDecoder) {
		
	}

	@Override
	public void onOpenVideo(boolean isOpen) {
		Log.d("DrariTec.Debug", "callback onOpenVideo(local) isOpen = "+isOpen);
		if(CallbackManager.IS_LEAVED) return;
		 // The local open state reaches VideoCommon as onOpenMyVideo.
		 videoCommon.onOpenMyVideo(isOpen);
	}

	@Override
	public void onVideoClose(int sid) {
		Log.d("DrariTec.Debug", "callback onVideoClose channelID = "+sid);
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onVideoClose(sid);
	}
	
	@Override
	public void onChannelLiveUpdate(int sid, boolean live) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onChannelLiveUpdate(sid, live);
	}

	@Override
	public void onSwitchToSoftEncode(boolean isSoftEncode) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onSwitchToSoftEncode(isSoftEncode);
	}

	@Override
	public void onEnrollCompleted() {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onEnrollCompleted();
	}

	@Override
	public void onNeedChangeSvcLevel(boolean bImmediately, int channelIndex,
			int wQualityLevel) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onNeedChangeSvcLevel(bImmediately, channelIndex, wQualityLevel);
	}

	@Override
	public void onForceKeyFrame(int w_channelIndex) {
		if(CallbackManager.IS_LEAVED) return;
		// The channel index is not passed on, so VideoCommon gets the same call whichever channel
		// asked for a key frame.
		videoCommon.onForceKeyFrame();
	}

	@Override
	public void onSyncLayout(int layout_id) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onSyncLayout(layout_id);
	}

	@Override
	public void onLoopVideo(int isLoop) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onLoopVideo(isLoop);
	}

	@Override
	public void onPTZ(int socket, int cmd) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onPTZ(socket, cmd);
	}

	@Override
	public void onFullScreen(int socket, boolean isFull) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onFullScreen(socket, isFull);
	}

	@Override
	public void onReceiveVideoData(int sid) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onReceiveVideoData(sid);
	}

	@Override
	public void onSyncAllVideo(boolean isAll) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onSyncAllVideo(isAll);
	}

	@Override
	public void onAllVideoOpen(boolean isOpen) {
		if(CallbackManager.IS_LEAVED) return;
		videoCommon.onAllVideoOpen(isOpen);
	}

}
