/*
 * Holds one annotation on a document page: the document, page, user and bitmap ids, its colour,
 * line width, size, a role or name text, and the list of points drawn.
 */
package com.prirozo.conference.domain;

import java.util.List;

/** An annotation drawn on a page of a shared document. */
public class AnnotationBean {

	/**
	 * Only docID, pageID, lineWidth, width and height have setters in this class; each other field
	 * keeps the Java default (0 or null) unless it is filled by some other means.
	 */
	private int annotationID;
	private int docID;
	private int pageID;
	private int userId;
	private int bmpId;
	private int color;
	private int lineWidth;
	private int width;
	private int height;
	private String roleOrname;
	/**
	 * Null until it is assigned; getPoints returns the list itself, so a caller that changes the
	 * returned list changes the annotation.
	 */
	private List<Point> points;

	public int getAnnotationID() {
		return annotationID;
	}

	public int getDocID() {
		return docID;
	}

	public void setDocID(int docID) {
		this.docID = docID;
	}

	public int getPageID() {
		return pageID;
	}

	public void setPageID(int pageID) {
		this.pageID = pageID;
	}

	public int getUserId() {
		return userId;
	}

	public int getBmpId() {
		return bmpId;
	}

	public int getColor() {
		return color;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getRoleOrname() {
		return roleOrname;
	}

	public List<Point> getPoints() {
		return points;
	}
}
