package com.prirozo.conference.domain;

/**
 * The user logged in to the conference site, with what joining a conference needs: the
 * conference id, its password (in the user's password) and its module ("meeting" or "live").
 */
public class LoginBean extends UserBean {

	/**
	 * Only nickname has a getter; realname is write-only here.
	 */
	private String nickname;
	private String realname;
	private String createConfRole;
	private String conferenceId;
	/**
	 * The module as text; UserBean's int role is a separate value.
	 */
	private String type;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setCreateConfRole(String createConfRole) {
		this.createConfRole = createConfRole;
	}

	public String getConferenceId() {
		return conferenceId;
	}

	public void setConferenceId(String conferenceId) {
		this.conferenceId = conferenceId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
