/*
 * Models one node of an organisation tree: children holds sub-units of the same type, so the tree
 * can nest to any depth, and users holds that unit's members as OrgUserBean.
 */
package com.prirozo.conference.domain;

import java.util.List;

/** A unit of the site's organisation, with its sub-units and users. */
public class ConferenceOrg {

	private String orgId;
	private String orgCode;
	private String orgName;
	/**
	 * The parent is named by id as well as by the nesting in children; nothing in this class keeps
	 * the two consistent.
	 */
	private String orgParentId;
	/**
	 * setChildren and setUsers store the given list itself, so later changes made to that list
	 * show up here.
	 */
	private List<ConferenceOrg> children;
	private List<OrgUserBean> users;

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOrgParentId(String orgParentId) {
		this.orgParentId = orgParentId;
	}

	public void setChildren(List<ConferenceOrg> children) {
		this.children = children;
	}

	public void setUsers(List<OrgUserBean> users) {
		this.users = users;
	}
}
