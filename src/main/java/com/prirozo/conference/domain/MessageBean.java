/*
 * Holds one chat message's sender uid, whether it is public, its date as text, and display flags;
 * only readed and showTime have setters.
 */
package com.prirozo.conference.domain;

/** A chat message of a conference. */
public class MessageBean {

	private int uid;
	private boolean isPublic;
	private String date;
	private boolean comeMeg;
	/**
	 * readed starts false, so a new message counts as unread until setReaded(true) is called.
	 */
	private boolean readed;
	private boolean showTime;

	public int getUid() {
		return uid;
	}

	public boolean isPublic() {
		return isPublic;
	}

	public String getDate() {
		return date;
	}

	public boolean isComeMeg() {
		return comeMeg;
	}

	public boolean isReaded() {
		return readed;
	}

	public void setReaded(boolean readed) {
		this.readed = readed;
	}

	public void setShowTime(boolean showTime) {
		this.showTime = showTime;
	}
}
