/*
 * Holds one page of a shared document in two forms, the bytes as they arrive with their count, and
 * a decoded Bitmap, together with a step count and the page's annotations. No code in this class
 * turns rawDate into data or checks that length matches the array size; whoever fills the page
 * keeps these in step.
 */
package com.prirozo.conference.domain;

import android.graphics.Bitmap;
import java.util.ArrayList;

/** A page of a shared document: its image as the engine sends it (rawDate, length bytes) and decoded (data), and its annotations. */
public class PageBean {

	private int docID;
	private int pageID;
	private int width;
	private int height;
	private int length;
	/**
	 * getRawDate returns the array itself, not a copy.
	 */
	private byte[] rawDate;
	private Bitmap data;
	private long stepCount;
	/**
	 * Final and created with the object, so getAnnotations never returns null; it returns the live
	 * list, and addAnnotation keeps duplicates.
	 */
	private final ArrayList<AnnotationBean> annotations = new ArrayList<AnnotationBean>();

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

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public byte[] getRawDate() {
		return rawDate;
	}

	public Bitmap getData() {
		return data;
	}

	public void setData(Bitmap data) {
		this.data = data;
	}

	public void setStepCount(long stepCount) {
		this.stepCount = stepCount;
	}

	public ArrayList<AnnotationBean> getAnnotations() {
		return annotations;
	}

	public void addAnnotation(AnnotationBean annotation) {
		annotations.add(annotation);
	}

	/**
	 * Empties the list in place, so a reference taken earlier from getAnnotations also becomes
	 * empty.
	 */
	public void removeAllAnnotation() {
		annotations.clear();
	}
}
