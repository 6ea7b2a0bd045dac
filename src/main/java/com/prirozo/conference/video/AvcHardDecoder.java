package com.prirozo.conference.video;

/**
 * The hardware H.264 decoder of a video channel: shareDt's decoder, which also keeps the size of
 * the channel's stream.
 */
public class AvcHardDecoder extends com.prirozo.conference.shareDt.AvcHardDecoder {

	/**
	 * Both stay 0 until set; nothing in this class checks them against the stream.
	 */
	private int width;
	private int height;

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
