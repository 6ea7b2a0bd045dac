/*
 * Plain holder for one conference's listing data: every setter stores its value unchanged and
 * every getter returns it, with no checks or conversions. Most values are text, a few are int or
 * boolean flags, and the start is kept both as text and as a Date.
 */
package com.prirozo.conference.domain;

import java.util.Date;

/** A conference as the site lists it. */
public class ConferenceBean {

	private String id;
	private String name;
	private String confPassword;
	/**
	 * startTime is text and startDate a Date; nothing in this class ties the two together, so
	 * setting one leaves the other as it was.
	 */
	private String startTime;
	/**
	 * startDate has a setter but no getter in this class.
	 */
	private Date startDate;
	/**
	 * status and confType are text, so a caller compares them with equals rather than ==.
	 */
	private String status;
	private String confType;
	private String hostName;
	private String hostID;
	private String creatorID;
	private String creatorName;
	private String attendeeJoinUrl;
	/**
	 * needLogin is an int, not a boolean, and is 0 until setNeedLogin is called.
	 */
	private int needLogin;
	/**
	 * duration is text, not a number; its unit is not fixed here.
	 */
	private String duration;
	/**
	 * hvtype and jvtype are ints that default to 0 when never set.
	 */
	private int hvtype;
	private int jvtype;
	/**
	 * autoJoinType and mine are booleans that default to false.
	 */
	private boolean autoJoinType;
	/**
	 * conferencePattern is an int with both a getter and a setter, and is 0 until set.
	 */
	private int conferencePattern;
	private boolean mine;
	private String type;
	/**
	 * emails is a single String; any split into separate addresses is up to the reader.
	 */
	private String emails;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getConfPassword() {
		return confPassword;
	}

	public void setConfPassword(String confPassword) {
		this.confPassword = confPassword;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getConfType() {
		return confType;
	}

	public void setConfType(String confType) {
		this.confType = confType;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setHostID(String hostID) {
		this.hostID = hostID;
	}

	public void setCreatorID(String creatorID) {
		this.creatorID = creatorID;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setAttendeeJoinUrl(String attendeeJoinUrl) {
		this.attendeeJoinUrl = attendeeJoinUrl;
	}

	public void setNeedLogin(int needLogin) {
		this.needLogin = needLogin;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setHvtype(int hvtype) {
		this.hvtype = hvtype;
	}

	public void setJvtype(int jvtype) {
		this.jvtype = jvtype;
	}

	public void setAutoJoinType(boolean autoJoinType) {
		this.autoJoinType = autoJoinType;
	}

	public int getConferencePattern() {
		return conferencePattern;
	}

	public void setConferencePattern(int conferencePattern) {
		this.conferencePattern = conferencePattern;
	}

	public void setMine(boolean mine) {
		this.mine = mine;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEmails() {
		return emails;
	}

	public void setEmails(String emails) {
		this.emails = emails;
	}
}
