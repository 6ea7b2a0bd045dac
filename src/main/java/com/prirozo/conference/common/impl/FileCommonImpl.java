package com.prirozo.conference.common.impl;

/** The file part of a conference: whether this user may upload and download files. */
public class FileCommonImpl extends BaseCommon {

	/**
	 * Both privileges start denied until the setters grant them.
	 */
	private boolean fileUpPriviledge = false;
	private boolean fileDownPriviledge = false;

	public void setFileUpPriviledge(boolean enable) {
		fileUpPriviledge = enable;
	}

	public void setFileDownPriviledge(boolean enable) {
		fileDownPriviledge = enable;
	}
}
