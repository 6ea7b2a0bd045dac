package com.draritec.conference;

import android.os.Handler;

/**
 * The conference module's process-wide state. mConfIdHandler is the handler of the screen that
 * started a conference: the module posts the conference id to it (what 1000, obj the id).
 */
public class ConferenceApplication {

	public static final int MSG_CONF_ID = 1000;

	/**
	 * null when no screen listens. It is posted to from a worker thread and runs on the handler's
	 * own looper.
	 */
	public static Handler mConfIdHandler;

	private static ConferenceApplication conferenceApp;

	/**
	 * synchronized so concurrent first calls share one instance.
	 */
	public static synchronized ConferenceApplication getConferenceApp() {
		if (conferenceApp == null) {
			conferenceApp = new ConferenceApplication();
		}
		return conferenceApp;
	}
}
