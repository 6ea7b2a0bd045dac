/*
 * Receives native callbacks for the sharing channel, desktop/browser sharing and annotations. The
 * channel-state, share start and stop, browser init, browser data and audio callbacks are
 * forwarded to the ShareDtCommon obtained from CommonFactory. Each forwarded call first checks
 * CallbackManager.IS_LEAVED and is dropped once that flag is set, so events arriving after leaving
 * never reach sdCommon.
 */
package com.prirozo.conference.shareDt.callback;

import com.prirozo.conference.callback.CallbackManager;
import com.prirozo.conference.common.CommonFactory;
import com.prirozo.conference.shareDt.ShareDtCommon;

/**
 * @Description 协同的回调函数实现类
 */
public class ShareDtCallbackImpl implements ShareDtCallback {
	/**
	 * Captured once at construction; a ShareDtCommon set in the factory later is not seen by this
	 * instance.
	 */
	private ShareDtCommon sdCommon;
	
	public ShareDtCallbackImpl(){
		sdCommon = CommonFactory.getInstance().getSdCommon();
	}

	@Override
	public void onAsCreatePointerAnnt(int docId, int pageId, int objectId,
			int lineWidth, int color, int vertice, byte[] username,
			int[] pointlist) {
	}

	@Override
	public void onAsCreatePolyLineAnnt(int docId, int pageId, int objectId,
			int color, int[] pointlist) {
	}

	@Override
	public void onAsCreatePolygonAnnt(int docId, int pageId, int objectId,
			int color, int[] pointlist) {
	}

	@Override
	public void onAsCreateRectAnnt(int docId, int pageId, int objectId,
			int color, int linewidth, int[] pointlist) {
	}

	@Override
	public void onAsCreateEllipseAnnt(int docId, int pageId, int objectId,
			int color, int linewidth, int[] pointlist) {
	}

	@Override
	public void onAsCreateHilightAnnt(int docId, int pageId, int objectId,
			int color, int[] pointlist) {

	}

	@Override
	public void onAsCreateCheckAnnt(int docId, int pageId, int objectId,
			int color, int linewidth, int[] pointlist) {
	}

	@Override
	public void onAsCreateLineAnnt(int docId, int pageId, int objectId,
			int color, int linewidth, int[] pointlist) {
	}

	@Override
	public void onAsCreateTextAnnt(int docId, int pageId, int objectId,
			int color, int strokeWidth, int transFlag, String content,
			String fontType, int fontColor, int fontSize, int left, int top,
			int right, int bottom, int reserved1, int reserved2, int reserved3,
			int reserved4, int reserved5, int reserved6, int reserved7) {
	}

	@Override
	public void onAsDeleteAnt(int objectId) {
	}

	@Override
	public void onAsDeleteAll() {
	}

	@Override
	public void onAsChannelStateChange(int channelState) {
		if (!CallbackManager.IS_LEAVED) {
			// The channel state value is passed on unchanged.
			sdCommon.onAsChannelStateChange(channelState);
		}
	}

	@Override
	public void onAdmissionControl(int result) {
	}
	
	@Override
	public void onApplyDeskTopControlRqst() {
	}

	@Override
	public void onApplyDeskTopGrantCtrlRqst() {
	}

	@Override
	public void onApplyDeskTopControlRqst(int result) {
	}

	@Override
	public void onCancleApplyDeskTopCtrlRqst() {
	}

	@Override
	public void onApplyCancleCtrl() {
	}

	@Override
	public void onApplyDeskTopControl(boolean result) {
	}

	@Override
	public void onStartDeskTop_Browser() {
		if (!CallbackManager.IS_LEAVED) {
			// A start-of-share callback becomes onASBeginShare on the common object.
			sdCommon.onASBeginShare();
		}
	}

	@Override
	public void onAsSharefailure(int arg1){
	}
	
	@Override
	public void onInitialize_Browser(int width, int height) {
		if (!CallbackManager.IS_LEAVED) {
			// The reported width and height are passed through as they arrive, before any share
			// data is handled.
			sdCommon.onInitialize_Browser(width, height);
		}
	}

	@Override
	public void onRecieveData_Browser(byte[] data, int offset, int length) {
		if (!CallbackManager.IS_LEAVED) {
			// The same array reference is forwarded; the valid bytes are data[offset] up to
			// data[offset+length-1], so offset 4 and length 100 cover indices 4 to 103.
			sdCommon.onRecieveData_Browser(data, offset, length);
		}
	}

	@Override
	public void onPauseDeskTop_Browser() {
	}

	@Override
	public void onStopDeskTop_Browser() {
		if (!CallbackManager.IS_LEAVED) {
			// A stop-share callback becomes onASStopShare on the common object.
			sdCommon.onASStopShare();
		}
	}

	@Override
	public void onReceiveData_Audio(byte[] data, int length) {
		if (!CallbackManager.IS_LEAVED) {
			// Audio bytes go on with their length, under the same leave check as the screen data.
			sdCommon.onReceiveData_Audio(data, length);
		}
	}

	@Override
	public void onPushKeybMouseData2UI() {
	}

}
