/*
 * Plain holder for one contact's id, name, email, display key and phone number, all filled through
 * setters.
 */
package com.prirozo.conference.domain;

/** A recently invited contact. */
public class ContactBean {

	private String id;
	private String name;
	private String email;
	private String displayKey;
	private String phoneNumber;
	/**
	 * readyDel defaults to false until setReadyDel changes it.
	 */
	private boolean readyDel;

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setDisplayKey(String displayKey) {
		this.displayKey = displayKey;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setReadyDel(boolean readyDel) {
		this.readyDel = readyDel;
	}
}
