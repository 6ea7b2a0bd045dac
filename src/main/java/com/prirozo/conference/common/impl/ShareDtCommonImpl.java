/*
 * Bridges a desktop-share service and a UI Handler. Service callbacks update local state and post
 * numbered messages to the Handler, and incoming screen data goes to a hardware AVC decoder only
 * while receiving is on. Outgoing share calls pass straight to the ShareDtService singleton.
 * isReceive, isHardDecoder, decodeState and avcHardDecoder are shared between
 * setIsReceive(boolean, SurfaceView) and the data callback. setHandler should come first, or no
 * messages are posted.
 */
package com.prirozo.conference.common.impl;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;

import com.prirozo.conference.shareDt.AvcHardDecoder;
import com.prirozo.conference.shareDt.ShareDtCommon;
import com.prirozo.conference.shareDt.ShareDtService;

public class ShareDtCommonImpl extends BaseCommon implements ShareDtCommon 
{
	private boolean isReceive;
	private AvcHardDecoder avcHardDecoder = null;
	private Handler handler;
	/**
	 * Starts true from API level 16, then takes the result of initDecoder; once false it stays
	 * false, because init is only tried while it is true.
	 */
	private boolean isHardDecoder ;
	/**
	 * -1 means no frame has been reported since the last reset; 1 means message 11 has been
	 * posted.
	 */
	private int decodeState = -1;
	/**
	 * Default size used until onInitialize_Browser reports the real one.
	 */
	private int DT_WIDTH = 352, DT_HEIGHT = 288;
	private boolean isShared = false;
	private boolean isRender = false;
    
	private ShareDtService asService = ShareDtService.getInstance();
	public ShareDtCommonImpl() {
		this.isReceive = false;
		this.isHardDecoder = false;
		if (Build.VERSION.SDK_INT >= 16) {
			isHardDecoder = true;
		}
	}

	/**
	 * Stores the flag locally but returns the service's own result code.
	 */
	public int setIsReceive(boolean isReceive) {
		this.isReceive = isReceive;
		return asService.setIsReceive(isReceive);
	}

	public boolean isReceive() {
		return isReceive;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public boolean isHardDecoder() {
		return isHardDecoder;
	}


	public boolean isShared() {
		return isShared;
	}
	public void setShared(boolean isShared) {
		this.isShared = isShared;
	}

	public boolean isRender() {
		return isRender;
	}

	public void setRender(boolean isRender) {
		this.isRender = isRender;
	}

	public int getDT_WIDTH() {
		return DT_WIDTH;
	}
	public int getDT_HEIGHT() {
		return DT_HEIGHT;
	}
	
	/**
	 * With isReceive true and a surface, the decoder is created if absent and initialised, and the
	 * result decides isHardDecoder. If that fails and a Handler is set, message 7 is posted and -1
	 * is returned without enabling receive. With no Handler, receive is enabled anyway. A null
	 * surface skips init entirely.
	 */
	public int setIsReceive(boolean isReceive, SurfaceView surfaceView) {

		if (isReceive) {
			if (isHardDecoder && surfaceView != null) {
				if (avcHardDecoder == null) {
					avcHardDecoder = new AvcHardDecoder();
				}
				decodeState = -1;
				isHardDecoder = avcHardDecoder.initDecoder(surfaceView);
			}
			if (handler != null &&!isHardDecoder) {
				// 7: software decoding is not supported
				handler.obtainMessage(7).sendToTarget();
				return -1;
			} else {
				this.setIsReceive(isReceive);
			}
		} else {
			// The service stops receiving before the decoder is released; nulling it forces a
			// fresh decoder on the next start.
			this.setIsReceive(isReceive);
			if (isHardDecoder && avcHardDecoder != null) {
				avcHardDecoder.releaseDecoder();
				avcHardDecoder = null;
			}
		}
		// Success paths return 0 whatever the service returned.
		return 0;
	}


	
	/**
	 * Does nothing, leaving isRender unchanged, unless both a Handler and a decoder exist; message
	 * 8 carries the flag boxed in obj.
	 */
	public void setShow(boolean isRender) {
		if (handler != null ) {
			if (avcHardDecoder != null) {
				avcHardDecoder.setRender(isRender);
				this.isRender = isRender;
				Message msg =handler.obtainMessage(8);
				msg.obj = isRender;
				msg.sendToTarget();
			}
		}
	}
	byte[] asData = null;

	@Override
	public void onAsChannelStateChange(int nState) {
		// 1: channel connected
		if (nState == 1) {
			isShared = true;
			if (handler != null) {
				handler.obtainMessage(3).sendToTarget();
			}
		}
	}
	public void subscribeWithMode(int mode) {
		asService.subscribeWithMode(mode);
		// Mode 0 resets decodeState so the next decoded frame posts message 11 again.
		if (mode ==0) {
			decodeState = -1;
		}
	}

	@Override
	public void onASStopShare() {
		isShared = false;
		if (handler != null) {
			handler.obtainMessage(5).sendToTarget();
		}
	}
	/**
	 * Records the sender's frame size and resets decodeState before posting message 1.
	 */
	public void onInitialize_Browser(int nWidth, int nHeight) {
		DT_WIDTH = nWidth;
		DT_HEIGHT = nHeight;
		decodeState = -1;
		if (handler != null) {
			handler.obtainMessage(1).sendToTarget();
		}
	}
	
	@Override
	public void onRecieveData_Browser(byte[] btData, int nOffset, int nLength) {
		// Frames are dropped unless hardware decoding is active and receiving is on; nLength is
		// not passed to the decoder.
		if (isHardDecoder  && isReceive) {
			if (avcHardDecoder != null) {
				// The local variable shadows the field; the field is only written below.
				int decodeState = avcHardDecoder.decodeFrame(btData, nOffset);
				// notify only once, on the first successfully decoded frame
				if (handler != null && decodeState == 0 && this.decodeState != 1) {
					Message msg = handler.obtainMessage(11);
					handler.sendMessage(msg);
					this.decodeState = 1;
				}
			}
		}
	}

	@Override
	public void onReceiveData_Audio(byte[] btData, int nLength) {
		if (handler != null) {
			// Message 333 carries the caller's array reference itself, with its length in arg1.
			Message msg = handler.obtainMessage(333);
			msg.obj = btData;
			msg.arg1 = nLength;
			handler.sendMessage(msg);
		}
	}


public int startDesktopShare(
		int nAudioSampleRate,
		int nAudioSampleBit)
{
	// asService is set at construction, so -1 here only follows if getInstance returned null.
	if (asService != null) {
		return asService.startDesktopShare(nAudioSampleRate, nAudioSampleBit);
	} else {
		return -1;
	}
}

public int stopDesktopShare()
{
	if (asService != null) {
		return asService.stopDesktopShare();
	} else {
		return -1;
	}
}

public void setScreenInfo(int nHorzRes, int nVertRes, int nBitsPerPixel)
{
	if (asService != null) {
		 asService.setScreenInfo(nHorzRes, nVertRes, nBitsPerPixel);
	}
}

public void sendScreenData(
		int nLeft, int nTop,
		int nWidth,
		byte[] pbyImage, int  nImageLen,
		boolean bKeyFrame,
		boolean bFinalPacket)
{
	if (asService != null) {
		asService.sendScreenData(nLeft, nTop, nWidth, pbyImage, nImageLen, bKeyFrame, bFinalPacket);
	}
}

public void sendAudioData(
		byte[] pbyAudio,
		int nLength,
		int nSamples)
{
	if (asService != null) {
		asService.sendAudioData(pbyAudio, nLength, nSamples);
	}
}

	public int getDecodeState() {
		return decodeState;
	}

	/**
	 * These callbacks accept the event and ignore it.
	 */
	@Override
	public void onPauseDeskTop_Browser() {
	}

	@Override
	public void OnApplyDeskTopControlRqst() {
	}

	@Override
	public void OnCancleApplyDeskTopCtrlRqst() {
	}

	@Override
	public void OnApplyDeskTopGrantCtrlRqst() {
	}

	@Override
	public void OnApplyDeskTopControl(boolean nOP) {
	}

	@Override
	public void OnAsSharefailure(int nResult) {
	}

	@Override
	public void OnAdmissionControl(int nController) {
	}

	@Override
	public void OnApplyCancleCtrl() {
	}

	/**
	 * These operations do nothing and report 0.
	 */
	@Override
	public int getShareParam() {
		return 0;
	}

	@Override
	public int beginShare() {
		return 0;
	}

	@Override
	public int initializeShare() {
		return 0;
	}

	@Override
	public int sendKeyMouseAction() {
		return 0;
	}

	@Override
	public int setAdmissionControl() {
		return 0;
	}

	@Override
	public int switchShareState(int eCtrolID) {
		return 0;
	}

	@Override
	public int cancelControl() {
		return 0;
	}

	@Override
	public int applyControl(int nYou, boolean nMe) {
		return 0;
	}

	@Override
	public void PushKeybMouseData2UI() {
	}

	@Override
	public int sendShareData(String tabkeybmousedata, int commandid) {
		return 0;
	}

	@Override
	public void requestGrantCtrl(int eCtrolID) {
	}

	@Override
	public void responseGrantCtrl(boolean bAllow) {
	}

	@Override
	public int requestControl() {
		return 0;
	}
	@Override
	public void OnApplyDeskTopControlRqst(int nFollowLocal) {
	}

	@Override
	public void onASBeginShare() {
	}
}
