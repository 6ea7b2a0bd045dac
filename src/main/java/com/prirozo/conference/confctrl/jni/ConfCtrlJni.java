/*
 * Declares the native entry points for conference control and loads the AndroidAdapter library
 * when the class is first initialised, so the first call to any method here triggers the load.
 * Text crosses as a byte array paired with an int length rather than as a String, and the encoding
 * is left to the caller. confInit is the only method that takes the CallbackManager, the object
 * the engine reports through.
 */
package com.prirozo.conference.confctrl.jni;

import com.prirozo.conference.callback.CallbackManager;

/**
 * Native bindings of the conference engine (library AndroidAdapter, as VideoJni). Strings go in
 * as byte arrays with their lengths; the engine reports through the CallbackManager given to
 * confInit.
 */
public class ConfCtrlJni {

	/**
	 * Pass the byte count of config as length, not the character count of the text it came from;
	 * the two differ for non-ASCII text.
	 */
	public static native void confInit(CallbackManager callback, byte[] config, int length);

	public static native void setLogPath(String path);

	public static native void joinConf(byte[] config, int length);

	public static native void leaveConf();

	public static native void closeConference();

	public static native void confExit(byte[] reason, int length);

	public static native int getSelfID();

	public static native void setLayout(int mode, int value);

	public static native void kickUser(int userID);

	public static native void setUserName(int userID, byte[] name, int length);

	public static native int beginRecord(boolean isOn);

	public static native void cancelInvitePhone(byte[] phone, int length);

	/**
	 * The phone and the name each travel as their own array with their own length.
	 */
	public static native void invitePhones(byte[] phone, int phoneLength, byte[] name, int nameLength);

	public static native void callReson(boolean value, int type, int role);

	public static native void userRole2Host(int userID);

	public static native void userRole2Attendee();

	public static native boolean IsSupportSvc();

	public static native void transparentSendUserData(byte[] data, int length);

	public static native boolean IsSupportCloudRecord();

	public static native void beginCloudRecord(int mode, int layout, int tm, int track);

	public static native void stopCloudRecord();

	public static native void setMeetingBox();

	public static native void setMixVideo();

	public static native void getUserViewState(int userID);

	static {
		// Runs once, when the class initialises; if the library cannot be found, the first use of
		// the class fails with UnsatisfiedLinkError and later uses fail with NoClassDefFoundError.
		System.loadLibrary("AndroidAdapter");
	}
}
