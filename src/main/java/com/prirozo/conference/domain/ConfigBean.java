/*
 * Flat holder for the site's answer to joining or starting a conference: an error code and
 * message, then conference info under the confInfo_ prefix, the user's ids under m_userID_, user
 * info under userInfo_, and a few loose values. Each setter stores its value unchanged. Only
 * errorCode, errorMessage, chairName, hostKey, confName, m_confID and m_userID_dwUserID have
 * getters here; the other fields are written only through their setters. Numeric fields are 0 and
 * text fields are null until their setter runs, so an answer that leaves out a key shows up as
 * that default.
 */
package com.prirozo.conference.domain;

/** The settings of a conference that the site's joinConf or startConf answers, with its error code ("0": none). */
public class ConfigBean {

	/**
	 * errorCode is text: "0" means no error, so compare it with "0".equals(errorCode), which also
	 * handles a null code without throwing.
	 */
	private String errorCode;
	/**
	 * errorMessage is read alongside errorCode; it may be null when the answer carries no message.
	 */
	private String errorMessage;
	/**
	 * Conference info fields mix text and numbers; the numeric ones below are ints or longs and
	 * are 0 when never set.
	 */
	private String confInfo_m_chairName;
	private String confInfo_m_hostKey;
	private String confInfo_m_clusterID;
	private String confInfo_m_confArea;
	/**
	 * confFlag, confSiteID, numberAttendee and serviceType are ints and default to 0 when never
	 * set.
	 */
	private int confInfo_m_confFlag;
	private String confInfo_m_confName;
	private String confInfo_m_confPassword;
	private int confInfo_m_confSiteID;
	/**
	 * durationTime and startTime are longs, wide enough for millisecond times; their unit is not
	 * fixed by this class.
	 */
	private long confInfo_m_durationTime;
	private int confInfo_m_numberAttendee;
	private int confInfo_m_serviceType;
	private long confInfo_m_startTime;
	/**
	 * The token is held as plain text, like the conference password and host key.
	 */
	private String confInfo_m_token;
	private String controllers;
	private String courseNum;
	/**
	 * m_IntergrateValue is an int and defaults to 0 when never set.
	 */
	private int m_IntergrateValue;
	/**
	 * m_confID is the conference id as text, while the domain id and user id below are ints.
	 */
	private String m_confID;
	private int m_userID_dwDomainID;
	/**
	 * The user id is one of the few values with a getter; it is 0 if the answer did not set it.
	 */
	private int m_userID_dwUserID;
	private String m_webExtendData;
	/**
	 * The privilege is a long while the role is a String, so the two are read and compared in
	 * different ways.
	 */
	private long userInfo_m_dwPrivilege;
	private String userInfo_m_dwRole;
	private String userInfo_m_keyWord;
	/**
	 * securityFlag is an int and defaults to 0 when never set.
	 */
	private int userInfo_m_securityFlag;
	private String userInfo_m_userArea;
	/**
	 * userName is set through its setter and has no getter in this class.
	 */
	private String userName;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getConfInfo_m_chairName() {
		return confInfo_m_chairName;
	}

	public void setConfInfo_m_chairName(String confInfo_m_chairName) {
		this.confInfo_m_chairName = confInfo_m_chairName;
	}

	public String getConfInfo_m_hostKey() {
		return confInfo_m_hostKey;
	}

	public void setConfInfo_m_hostKey(String confInfo_m_hostKey) {
		this.confInfo_m_hostKey = confInfo_m_hostKey;
	}

	public void setConfInfo_m_clusterID(String confInfo_m_clusterID) {
		this.confInfo_m_clusterID = confInfo_m_clusterID;
	}

	public void setConfInfo_m_confArea(String confInfo_m_confArea) {
		this.confInfo_m_confArea = confInfo_m_confArea;
	}

	public void setConfInfo_m_confFlag(int confInfo_m_confFlag) {
		this.confInfo_m_confFlag = confInfo_m_confFlag;
	}

	public String getConfInfo_m_confName() {
		return confInfo_m_confName;
	}

	public void setConfInfo_m_confName(String confInfo_m_confName) {
		this.confInfo_m_confName = confInfo_m_confName;
	}

	public void setConfInfo_m_confPassword(String confInfo_m_confPassword) {
		this.confInfo_m_confPassword = confInfo_m_confPassword;
	}

	public void setConfInfo_m_confSiteID(int confInfo_m_confSiteID) {
		this.confInfo_m_confSiteID = confInfo_m_confSiteID;
	}

	public void setConfInfo_m_durationTime(long confInfo_m_durationTime) {
		this.confInfo_m_durationTime = confInfo_m_durationTime;
	}

	public void setConfInfo_m_numberAttendee(int confInfo_m_numberAttendee) {
		this.confInfo_m_numberAttendee = confInfo_m_numberAttendee;
	}

	public void setConfInfo_m_serviceType(int confInfo_m_serviceType) {
		this.confInfo_m_serviceType = confInfo_m_serviceType;
	}

	public void setConfInfo_m_startTime(long confInfo_m_startTime) {
		this.confInfo_m_startTime = confInfo_m_startTime;
	}

	public void setConfInfo_m_token(String confInfo_m_token) {
		this.confInfo_m_token = confInfo_m_token;
	}

	public void setControllers(String controllers) {
		this.controllers = controllers;
	}

	public void setCourseNum(String courseNum) {
		this.courseNum = courseNum;
	}

	public void setM_IntergrateValue(int m_IntergrateValue) {
		this.m_IntergrateValue = m_IntergrateValue;
	}

	public String getM_confID() {
		return m_confID;
	}

	public void setM_confID(String m_confID) {
		this.m_confID = m_confID;
	}

	public void setM_userID_dwDomainID(int m_userID_dwDomainID) {
		this.m_userID_dwDomainID = m_userID_dwDomainID;
	}

	public int getM_userID_dwUserID() {
		return m_userID_dwUserID;
	}

	public void setM_userID_dwUserID(int m_userID_dwUserID) {
		this.m_userID_dwUserID = m_userID_dwUserID;
	}

	public void setM_webExtendData(String m_webExtendData) {
		this.m_webExtendData = m_webExtendData;
	}

	public void setUserInfo_m_dwPrivilege(long userInfo_m_dwPrivilege) {
		this.userInfo_m_dwPrivilege = userInfo_m_dwPrivilege;
	}

	public void setUserInfo_m_dwRole(String userInfo_m_dwRole) {
		this.userInfo_m_dwRole = userInfo_m_dwRole;
	}

	public void setUserInfo_m_keyWord(String userInfo_m_keyWord) {
		this.userInfo_m_keyWord = userInfo_m_keyWord;
	}

	public void setUserInfo_m_securityFlag(int userInfo_m_securityFlag) {
		this.userInfo_m_securityFlag = userInfo_m_securityFlag;
	}

	public void setUserInfo_m_userArea(String userInfo_m_userArea) {
		this.userInfo_m_userArea = userInfo_m_userArea;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
