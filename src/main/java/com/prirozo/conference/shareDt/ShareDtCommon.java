/*
 * Declares the desktop-sharing contract. Methods named on or On are events from the engine about
 * channel state, incoming browser and audio data, and control requests. The rest are commands that
 * start sharing, ask for or answer control, and send keyboard and mouse data, and most of them
 * return an int result whose meaning the implementation decides.
 */
package com.prirozo.conference.shareDt;

/**
 * Desktop sharing in a conference: the engine's share events, which ShareDtCallbackImpl forwards,
 * and the share commands. Implemented by common.impl.ShareDtCommonImpl.
 */
public interface ShareDtCommon {

	public void onAsChannelStateChange(int nState);
	public void onASStopShare();
	/**
	 * Browser data arrives as a slice: nLength bytes starting at nOffset in btData, so a reader
	 * must not assume the data starts at index 0.
	 */
	public void onRecieveData_Browser(byte[] btData, int nOffset, int nLength);
	/**
	 * Audio data has no offset: it is nLength bytes from the start of btData.
	 */
	public void onReceiveData_Audio(byte[] btData, int nLength);
	public void onPauseDeskTop_Browser();
	public void OnApplyDeskTopControlRqst();
	public void OnCancleApplyDeskTopCtrlRqst();
	public void OnApplyDeskTopGrantCtrlRqst();
	public void OnApplyDeskTopControl(boolean nOP);
	public void OnAsSharefailure(int nResult);
	public void OnAdmissionControl(int nController);
	public void OnApplyCancleCtrl();
	public int getShareParam();
	public int beginShare();
	public int initializeShare();
	public int sendKeyMouseAction();
	public int setAdmissionControl();
	public int switchShareState(int eCtrolID);
	public int cancelControl();
	public int applyControl(int nYou, boolean nMe);
	public void PushKeybMouseData2UI();
	public int sendShareData(String tabkeybmousedata, int commandid);
	public void requestGrantCtrl(int eCtrolID);
	public void responseGrantCtrl(boolean bAllow);
	public int requestControl();
	/**
	 * Overloads OnApplyDeskTopControlRqst with an int argument; an implementation has to provide
	 * both forms.
	 */
	public void OnApplyDeskTopControlRqst(int nFollowLocal);
	public void onASBeginShare();
	public void onInitialize_Browser(int nWidth, int nHeight);
}
