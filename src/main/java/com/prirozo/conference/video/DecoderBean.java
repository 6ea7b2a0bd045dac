package com.prirozo.conference.video;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One video channel's decoding: its decoder, its state (-2 no decoder, -1 ready, 1 a frame shown)
 * and the thread and handler that draw it.
 */
public class DecoderBean {

	/**
	 * Fixed for the bean's lifetime; a different channel needs a new bean.
	 */
	private final int channelID;
	private int decState;
	private AvcHardDecoder mCodec;
	private Handler surfaceHandler;
	private HandlerThread surfaceThread;

	/**
	 * The caller sets the starting state. Codec, handler and thread are null until set.
	 */
	public DecoderBean(int channelID, int decState) {
		this.channelID = channelID;
		this.decState = decState;
	}

	public int getDecState() {
		return decState;
	}

	public void setDecState(int decState) {
		this.decState = decState;
	}

	public AvcHardDecoder getmCodec() {
		return mCodec;
	}

	public void setmCodec(AvcHardDecoder mCodec) {
		this.mCodec = mCodec;
	}

	public Handler getSurfaceHandler() {
		return surfaceHandler;
	}

	/**
	 * The handler and the thread are set separately; nothing here keeps them in step or quits the
	 * thread.
	 */
	public void setSurfaceHandler(Handler surfaceHandler) {
		this.surfaceHandler = surfaceHandler;
	}

	public HandlerThread getSurfaceThread() {
		return surfaceThread;
	}

	public void setSurfaceThread(HandlerThread surfaceThread) {
		this.surfaceThread = surfaceThread;
	}
}
