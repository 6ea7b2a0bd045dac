package com.prirozo.conference.shareDt;

/**
 * Desktop sharing towards the engine, one per process. The engine's share channel is not part of
 * its stand-in, so a share only keeps its state here and its frames go nowhere.
 */
public class ShareDtService {

	private static ShareDtService instance;

	private boolean receive = false;
	private boolean sharing = false;

	private ShareDtService() {
	}

	/**
	 * Synchronized, so two threads asking first at the same time still get one instance.
	 */
	public static synchronized ShareDtService getInstance() {
		if (instance == null) {
			instance = new ShareDtService();
		}
		return instance;
	}

	/**
	 * Only stores the flag, and always returns 0.
	 */
	public int setIsReceive(boolean isReceive) {
		receive = isReceive;
		return 0;
	}

	public void subscribeWithMode(int mode) {
	}

	/**
	 * The sample rate and bits are not kept; only the flag changes, and 0 is always returned.
	 */
	public int startDesktopShare(int nAudioSampleRate, int nAudioSampleBit) {
		sharing = true;
		return 0;
	}

	/**
	 * Stopping when no share is running also returns 0.
	 */
	public int stopDesktopShare() {
		sharing = false;
		return 0;
	}

	public void setScreenInfo(int nHorzRes, int nVertRes, int nBitsPerPixel) {
	}

	public void sendScreenData(int nLeft, int nTop, int nWidth, byte[] pbyImage, int nImageLen,
			boolean bKeyFrame, boolean bFinalPacket) {
	}

	public void sendAudioData(byte[] pbyAudio, int nLength, int nSamples) {
	}
}
