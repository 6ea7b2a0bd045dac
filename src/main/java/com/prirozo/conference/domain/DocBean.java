package com.prirozo.conference.domain;

/** A shared document (or white board) and the one page of it held in memory. */
public class DocBean {

	private int docID;
	private String title;
	private int type;
	private int pageCount;
	private int pageWidth;
	private int pageHeight;
	private boolean local;
	/**
	 * Holds at most one page; setPage replaces the previous one.
	 */
	private PageBean page;

	public int getDocID() {
		return docID;
	}

	public void setDocID(int docID) {
		this.docID = docID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageWidth(int pageWidth) {
		this.pageWidth = pageWidth;
	}

	public void setPageHeight(int pageHeight) {
		this.pageHeight = pageHeight;
	}

	public void setLocal(boolean local) {
		this.local = local;
	}

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	/** Drops the page held, with its image. */
	public void removePage() {
		// Drops only the reference; the Bitmap is not recycled here, so other holders can still
		// use it.
		page = null;
	}
}
