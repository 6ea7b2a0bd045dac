package com.prirozo.conference.common.impl;

import android.os.Handler;

/**
 * Base of the module's parts: each reports its events to the handler of the screen that shows
 * it (null while no screen listens).
 */
public abstract class BaseCommon {

	/**
	 * May be null; check it before posting any event.
	 */
	protected Handler handler;

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/** The engine's answer to a layout request; only the conference part shows it. */
	public void onUserLayout(int result) {
	}

	/** The engine's view state of a user; only the conference part shows it. */
	public void onUserViewState(int type) {
	}
}
