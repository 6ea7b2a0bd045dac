/*
 * Keeps one process-wide factory and, inside it, one instance of each conference part: users,
 * conference, video, audio, document, file and desktop share. A caller first takes the factory
 * from getInstance, then asks it for a part; each part is built on its first request, and every
 * later request returns that same object. No code here resets a field to null, so a part and the
 * state it holds last as long as the factory, which lasts for the whole process.
 */
package com.prirozo.conference.common;

import com.prirozo.conference.common.impl.AudioCommonImpl;
import com.prirozo.conference.common.impl.ConferenceCommonImpl;
import com.prirozo.conference.common.impl.DocCommonImpl;
import com.prirozo.conference.common.impl.FileCommonImpl;
import com.prirozo.conference.common.impl.ShareDtCommonImpl;
import com.prirozo.conference.common.impl.UserCommonImpl;
import com.prirozo.conference.common.impl.VideoCommonImpl;
import com.prirozo.conference.confctrl.ConferenceCommon;
import com.prirozo.conference.confctrl.UserCommon;
import com.prirozo.conference.shareDoc.DocCommon;
import com.prirozo.conference.shareDt.ShareDtCommon;
import com.prirozo.conference.video.VideoCommon;

/**
 * Process-wide holder of the conference module's parts: each is made once, on first use, and the
 * same instance is handed to every caller and to the engine's callbacks.
 */
public class CommonFactory {

	/**
	 * Built on the first getInstance call; the static synchronized method guards it with the class
	 * lock.
	 */
	private static CommonFactory instance;

	/**
	 * Fields hold the concrete classes; most getters hand them out through an interface, but
	 * getAudioCommon and getFileCommon return AudioCommonImpl and FileCommonImpl, so callers reach
	 * setters such as setMICWork and setFileUpPriviledge.
	 */
	private UserCommonImpl userCommon;
	private ConferenceCommonImpl conferenceCommon;
	private VideoCommonImpl videoCommon;
	private AudioCommonImpl audioCommon;
	private DocCommonImpl docCommon;
	private FileCommonImpl fileCommon;
	private ShareDtCommonImpl sdCommon;

	private CommonFactory() {
	}

	/**
	 * Synchronized on the class, so two threads making the first call at the same time still build
	 * only one factory.
	 */
	public static synchronized CommonFactory getInstance() {
		if (instance == null) {
			instance = new CommonFactory();
		}
		return instance;
	}

	/**
	 * Instance-level synchronized: all seven getters share the factory's lock, so while one part
	 * is being built, callers asking for any other part wait.
	 */
	public synchronized UserCommon getUserCommon() {
		if (userCommon == null) {
			userCommon = new UserCommonImpl();
		}
		return userCommon;
	}

	public synchronized ConferenceCommon getConferenceCommon() {
		if (conferenceCommon == null) {
			conferenceCommon = new ConferenceCommonImpl();
		}
		return conferenceCommon;
	}

	public synchronized VideoCommon getVideoCommon() {
		if (videoCommon == null) {
			videoCommon = new VideoCommonImpl();
		}
		return videoCommon;
	}

	public synchronized AudioCommonImpl getAudioCommon() {
		if (audioCommon == null) {
			audioCommon = new AudioCommonImpl();
		}
		return audioCommon;
	}

	public synchronized DocCommon getDocCommon() {
		if (docCommon == null) {
			docCommon = new DocCommonImpl();
		}
		return docCommon;
	}

	public synchronized FileCommonImpl getFileCommon() {
		if (fileCommon == null) {
			fileCommon = new FileCommonImpl();
		}
		return fileCommon;
	}

	public synchronized ShareDtCommon getSdCommon() {
		if (sdCommon == null) {
			sdCommon = new ShareDtCommonImpl();
		}
		return sdCommon;
	}
}
