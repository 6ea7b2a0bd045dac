package com.prirozo.conference.common.impl;

/**
 * The audio part of a conference: whether this user may speak, and the voice engine's receiving
 * state, which leaving a conference ends.
 */
public class AudioCommonImpl extends BaseCommon {

	private boolean micWork = false;
	/**
	 * Starts true, unlike micWork; stopReceive and destroyVoe only ever clear it, and nothing here
	 * sets it back.
	 */
	private boolean receiving = true;

	public void setMICWork(boolean micWork) {
		this.micWork = micWork;
	}

	public void stopReceive() {
		receiving = false;
	}

	/** Releases the voice engine: no sending, no receiving until the next conference. */
	public void destroyVoe() {
		// Both flags drop together.
		micWork = false;
		receiving = false;
	}
}
