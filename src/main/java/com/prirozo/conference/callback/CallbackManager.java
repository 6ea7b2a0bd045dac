package com.prirozo.conference.callback;

import com.prirozo.conference.common.CommonFactory;

/**
 * The callback object ConfCtrlService hands to the native engine in confInit: the engine reports
 * through it. IS_LEAVED tells the callbacks that this client has left (they then drop the
 * engine's events); IS_RECORDING that a cloud recording runs.
 */
public class CallbackManager {

	/**
	 * Static: shared by every instance and thread, and never reset by this class.
	 */
	public static boolean IS_LEAVED = false;
	public static boolean IS_RECORDING = false;

	/** Called by the engine with the result of joinConf (0: joined). */
	public void onJoinConference(int result) {
		if (result == 0) {
			// Only a successful join clears the flag; a failed join keeps its previous value.
			IS_LEAVED = false;
		}
		// The flag is already updated when the conference part hears the result.
		CommonFactory.getInstance().getConferenceCommon().onJoinConference(result);
	}
}
