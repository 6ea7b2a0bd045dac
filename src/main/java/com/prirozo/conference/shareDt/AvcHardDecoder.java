/*
 * Wraps an Android MediaCodec H.264 decoder whose output is drawn straight onto a SurfaceView's
 * surface. initDecoder must run first to create, configure and start the codec; decodeFrame then
 * feeds one encoded buffer per call and drains every ready output buffer to the surface;
 * releaseDecoder stops and frees it. After a release, decodeFrame refuses frames until initDecoder
 * builds a new codec. A new codec also discards input until a frame carrying a header marker
 * arrives.
 */
package com.prirozo.conference.shareDt;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceView;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AvcHardDecoder {
	private static final String TAG = "DrariTec.Debug";
	
	private static final String MIME_TYPE = "video/avc"; // H.264 视频
	/**
	 * These sizes are given to MediaFormat for every stream, whatever its real resolution.
	 */
	public static final int MAX_VIDEO_WIDTH = 1920;
	public static final int MAX_VIDEO_HEIGHT = 1080;
	private static final long timeoutUs = 100;		// 时间间隔

	private static final int TIME_INTERNAL = 30;
	private MediaCodec mCodec = null;
	private int mCount = 0;
	private boolean isNeedSps = false;
	private boolean isDecoderClose = false;
	private boolean isRender = false;
	private boolean isNeedKeyFrame = true;
	private SurfaceView _surfaceView = null;
	public static final int AVC_DECODE_STATE_TRUE = 0;
	public static final int AVC_DECODE_STATE_FALSE = 1;
	/**
	 * Returns true without change if a codec already exists; if creation or configure fails it
	 * returns false and leaves mCodec null, so a later call can retry.
	 */
	public boolean initDecoder(SurfaceView surfaceView) {
		if (mCodec==null) {
			this.isDecoderClose = false;
			_surfaceView = surfaceView;
			try {
				mCodec = MediaCodec.createDecoderByType(MIME_TYPE);
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			
			
			try {
				// 组装各种编码格式的宽高
				MediaFormat mediaFormat = MediaFormat.createVideoFormat(MIME_TYPE, MAX_VIDEO_WIDTH, MAX_VIDEO_HEIGHT);
				// Binding the codec to the surface means decoded frames are rendered there instead
				// of being returned as bytes.
				mCodec.configure(mediaFormat, surfaceView.getHolder().getSurface(), null, 0);
			} catch (Exception e) {
				e.printStackTrace();
				mCodec.release();
				mCodec = null;
				return false;
			}
			// These two model names get plain scale-to-fit; every other model gets scale-to-fit
			// with cropping.
			if (Build.MODEL.equalsIgnoreCase("Mi-4c") || Build.MODEL.equalsIgnoreCase("Mi4c")) {
				mCodec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
			} else {
				mCodec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
			}
			mCodec.start();
			// Arms the header check in decodeFrame so input before a header frame is discarded.
			isNeedSps = true;
			isNeedKeyFrame=true;
		}
		Log.i("AvcHardDecoder", "initDecoder success");
		return true;
	}

	/**
	 * The finally block clears the codec and flags even if stop or release throws, so initDecoder
	 * can build a new codec afterwards.
	 */
	public synchronized void releaseDecoder() {
		if (mCodec!=null) {
			this.isDecoderClose = true;
			try {
				Log.i("AvcHardDecoder", "releaseDecoder success stop");
				mCodec.stop();
				Log.i("AvcHardDecoder", "releaseDecoder success release");
				mCodec.release();
				Log.i("AvcHardDecoder", "releaseDecoder success release end");
			} catch (Exception e) {
				Log.i("AvcHardDecoder", "releaseDecoder error:" + e.getMessage());
				e.printStackTrace();
			}finally {
				mCodec = null;
				mCount = 0;
				isNeedSps = false;
				isNeedKeyFrame=true;
			}
		}

	}

	/**
	 * @param outData  需要解码的视频数据
	 * @param buflen   buf缓冲区有效长度
	 * @return AVC_DECODE_STATE_TRUE 或 AVC_DECODE_STATE_FALSE
	 */
	public int decodeFrame(byte[] outData, int buflen) {
		if (this.isDecoderClose) {
			return AVC_DECODE_STATE_FALSE;
		}
		// Reached before initDecoder or after a failed init; the frame is ignored but reported as
		// TRUE.
		if (mCodec == null) {
			Log.d(TAG, "decodeFrame mCodec = NULL, mCount="+mCount);
			return AVC_DECODE_STATE_TRUE;
		}
		if (isNeedSps) {
			// The buflen check keeps index 4 inside the valid data; until byte 4 matches one of
			// the two accepted values, frames return FALSE and never reach the codec.
			if ((buflen>4) && (outData[4] == (byte) 0x67 || outData[4] == (byte) 0x27)) {
				isNeedSps = false;
			} else {
				return AVC_DECODE_STATE_FALSE;
			}
		}
		int state = AVC_DECODE_STATE_TRUE;
		try {
			int inputIndex;
			ByteBuffer[] inputBuffers;

			inputBuffers = mCodec.getInputBuffers();

			// A timeout of 0 means the call never waits for a free input buffer.
			inputIndex = mCodec.dequeueInputBuffer(0);
			if (inputIndex >= 0) {
				ByteBuffer buffer = inputBuffers[inputIndex];
				buffer.clear();
				
				buffer.put(outData, 0 ,buflen);
				// Presentation time and flags are both 0, so frames carry no timestamps.
				mCodec.queueInputBuffer(inputIndex, 0, buflen, 0, 0);
				
			} else {
				// 没有可用的输入缓冲区，本帧未送入解码器
				state = AVC_DECODE_STATE_FALSE;
			}

			// Get output buffer index
			MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
			int outputIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 0);

			// Releasing each index with render=true draws it on the surface; any negative status,
			// such as try-again or format-changed, ends the drain.
			while (outputIndex >= 0) {
				mCodec.releaseOutputBuffer(outputIndex, true);
				outputIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 0);
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "decodeFrame hardware decoder throw exception!, mCount="+mCount);
			return AVC_DECODE_STATE_FALSE;
		}
		return state;
	}

	public boolean isRender() {
		return isRender;
	}

	public void setRender(boolean isRender) {
		this.isRender = isRender;
	}
}
