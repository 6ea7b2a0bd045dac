/*
 * Scans the regular codec list for an encoder whose supported types include video/avc, ignoring
 * case, and answers true at the first match. Decoders are skipped.
 */
package com.prirozo.conference.video;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** The hardware H.264 encoder: whether the device has one. */
public class AvcHardEncoder {

	public static boolean IsSupportHardEncode() {
		for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
			if (!info.isEncoder()) {
				continue;
			}
			for (String type : info.getSupportedTypes()) {
				if ("video/avc".equalsIgnoreCase(type)) {
					return true;
				}
			}
		}
		return false;
	}
}
