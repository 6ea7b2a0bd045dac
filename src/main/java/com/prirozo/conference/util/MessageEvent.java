package com.prirozo.conference.util;

/**
 * A conference event posted (sticky) on the EventBus for the meeting screens. type: 1 a user's
 * video, 2 subtitles, 3 first join, 4 layout synced, 5 video loop, 7 view state, 9 local video.
 */
public class MessageEvent {

	/**
	 * The codes are listed above. Fields a type does not use keep 0, false or null.
	 */
	private int type;
	/**
	 * Left at 0 when not set, so a subscriber cannot tell an unset id from id 0.
	 */
	private int userID;
	private int channelID;
	private int localChannelID;
	private int curSpeakerId;
	private int loopNum;
	private int layType;
	private boolean frist;
	private boolean bShow;
	private String strText;

	/**
	 * The event is sticky, so it stays on the bus for later subscribers. Filling it in after
	 * posting changes what they see.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public void setChannelID(int channelID) {
		this.channelID = channelID;
	}

	public void setLocalChannelID(int localChannelID) {
		this.localChannelID = localChannelID;
	}

	public void setCurSpeakerId(int curSpeakerId) {
		this.curSpeakerId = curSpeakerId;
	}

	public void setLoopNum(int loopNum) {
		this.loopNum = loopNum;
	}

	public void setLayType(int layType) {
		this.layType = layType;
	}

	public void setFrist(boolean frist) {
		this.frist = frist;
	}

	public void setbShow(boolean bShow) {
		this.bShow = bShow;
	}

	public void setStrText(String strText) {
		this.strText = strText;
	}
}
