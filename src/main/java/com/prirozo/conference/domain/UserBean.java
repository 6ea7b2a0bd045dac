/*
 * Besides the roster fields, keeps a duplicate-free list of the video channel ids a user sends.
 * compare reads only its two arguments and never the receiver's own fields, so any instance can
 * serve as the sorter, for example Collections.sort(users, new UserBean()).
 */
package com.prirozo.conference.domain;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A user of a conference (uid 0 stands for "everyone") with the state of its audio and video.
 * As a Comparator it orders the roster: everyone first, then host, speaker, self and the others,
 * each group by uid.
 */
public class UserBean implements Comparator<UserBean> {

	private int uid;
	private String username;
	private String password;
	private int role;
	private boolean haveVideo;
	private boolean videoOpen;
	private boolean audioOpen;
	private boolean haveMic;
	private boolean shareVideo;
	/**
	 * readedMsg starts true, so a new user shows no unread messages until setReadedMsg(false) is
	 * called.
	 */
	private boolean readedMsg = true;
	/**
	 * addChannel's contains check keeps this list free of duplicates.
	 */
	private final List<Integer> channels = new ArrayList<Integer>();

	@Override
	public int compare(UserBean a, UserBean b) {
		// Example: a has role 3 and uid 9, b has role 1 and uid 4; their ranks are 3 and 1, so b
		// sorts first. With equal ranks the lower uid comes first, and Integer.compare avoids the
		// overflow that subtracting two ints could give.
		int byRole = Integer.compare(rank(a), rank(b));
		return byRole != 0 ? byRole : Integer.compare(a.uid, b.uid);
	}

	/**
	 * Every role other than 6, 1, 2 and 3 gets rank 4, so users with those roles are ordered among
	 * themselves by uid alone.
	 */
	private static int rank(UserBean user) {
		switch (user.role) {
			case 6: return 0;
			case 1: return 1;
			case 2: return 2;
			case 3: return 3;
			default: return 4;
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public boolean isHaveVideo() {
		return haveVideo;
	}

	public void setHaveVideo(boolean haveVideo) {
		this.haveVideo = haveVideo;
	}

	public boolean isVideoOpen() {
		return videoOpen;
	}

	public void setVideoOpen(boolean videoOpen) {
		this.videoOpen = videoOpen;
	}

	public boolean isAudioOpen() {
		return audioOpen;
	}

	public void setAudioOpen(boolean audioOpen) {
		this.audioOpen = audioOpen;
	}

	public void setHaveMic(boolean haveMic) {
		this.haveMic = haveMic;
	}

	public boolean isShareVideo() {
		return shareVideo;
	}

	public void setShareVideo(boolean shareVideo) {
		this.shareVideo = shareVideo;
	}

	public void setReadedMsg(boolean readedMsg) {
		this.readedMsg = readedMsg;
	}

	/** The video channels this user sends. */
	public void addChannel(int channelID) {
		// A repeated id is skipped, so each channel appears at most once.
		if (!channels.contains(channelID)) {
			channels.add(channelID);
		}
	}

	public void removeChannel(int channelID) {
		// Integer.valueOf makes this call remove(Object); a plain int would call remove(int index)
		// and drop the wrong entry or throw. An id that is not in the list leaves it unchanged.
		channels.remove(Integer.valueOf(channelID));
	}
}
