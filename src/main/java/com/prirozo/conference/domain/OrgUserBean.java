/*
 * Holds one organisation member's ids, names, email, level and phone numbers, all as text and
 * filled through setters; ConferenceOrg lists these in its users.
 */
package com.prirozo.conference.domain;

/** A user in the site's organisation. */
public class OrgUserBean {

	private String userId;
	private String userRealname;
	private String userName;
	private String userEmail;
	/**
	 * userLevel is text, not a number, so any ordering by level needs parsing by the caller.
	 */
	private String userLevel;
	private String phone;
	/**
	 * extension is kept apart from phone and is not merged into it here.
	 */
	private String extension;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserRealname(String userRealname) {
		this.userRealname = userRealname;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
