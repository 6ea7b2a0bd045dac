/*
 * Declares the callbacks a desktop-share receiver implements. One group creates or deletes drawn
 * objects, keyed by document, page and object id, with their points as a flat int array. Another
 * reports channel state, admission and desktop-control requests. The rest deliver the shared
 * screen's start, size, data, pause and stop, and its audio.
 */
package com.prirozo.conference.shareDt.callback;

/**
 * The desktop-share events the native engine reports; ShareDtCallbackImpl hands them on to the
 * ShareDtCommon of the CommonFactory.
 */
public interface ShareDtCallback {

	/**
	 * Unlike the other create calls, this one also carries a line width, the vertice value and the
	 * user name as raw bytes.
	 */
	public void onAsCreatePointerAnnt(int docId, int pageId, int objectId, int lineWidth, int color,
			int vertice, byte[] username, int[] pointlist);
	public void onAsCreatePolyLineAnnt(int docId, int pageId, int objectId, int color, int[] pointlist);
	public void onAsCreatePolygonAnnt(int docId, int pageId, int objectId, int color, int[] pointlist);
	public void onAsCreateRectAnnt(int docId, int pageId, int objectId, int color, int linewidth, int[] pointlist);
	public void onAsCreateEllipseAnnt(int docId, int pageId, int objectId, int color, int linewidth, int[] pointlist);
	public void onAsCreateHilightAnnt(int docId, int pageId, int objectId, int color, int[] pointlist);
	public void onAsCreateCheckAnnt(int docId, int pageId, int objectId, int color, int linewidth, int[] pointlist);
	public void onAsCreateLineAnnt(int docId, int pageId, int objectId, int color, int linewidth, int[] pointlist);
	/**
	 * The text call has no point list: its box comes as left, top, right and bottom, followed by
	 * seven reserved ints.
	 */
	public void onAsCreateTextAnnt(int docId, int pageId, int objectId, int color, int strokeWidth,
			int transFlag, String content, String fontType, int fontColor, int fontSize, int left, int top,
			int right, int bottom, int reserved1, int reserved2, int reserved3, int reserved4, int reserved5,
			int reserved6, int reserved7);
	public void onAsDeleteAnt(int objectId);
	public void onAsDeleteAll();
	public void onAsChannelStateChange(int channelState);
	public void onAdmissionControl(int result);
	public void onApplyDeskTopControlRqst();
	public void onApplyDeskTopGrantCtrlRqst();
	/**
	 * Overloaded by arity, so an implementation must provide both the no-argument and the int form
	 * of onApplyDeskTopControlRqst.
	 */
	public void onApplyDeskTopControlRqst(int result);
	public void onCancleApplyDeskTopCtrlRqst();
	public void onApplyCancleCtrl();
	public void onApplyDeskTopControl(boolean result);
	public void onStartDeskTop_Browser();
	public void onAsSharefailure(int arg1);
	public void onInitialize_Browser(int width, int height);
	/**
	 * Screen bytes come with an offset and a length, while the audio call below gives only a
	 * length.
	 */
	public void onRecieveData_Browser(byte[] data, int offset, int length);
	public void onPauseDeskTop_Browser();
	public void onStopDeskTop_Browser();
	public void onReceiveData_Audio(byte[] data, int length);
	public void onPushKeybMouseData2UI();
}
