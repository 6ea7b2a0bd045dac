/*
 * Declares the contract for document sharing in two directions. The on... methods are events that
 * carry document and page ids, page sizes, page data and annotations from the engine; the other
 * methods are commands that share, switch, page through, annotate and close. Several commands
 * return an int or a boolean whose meaning is left to the implementation.
 */
package com.prirozo.conference.shareDoc;

import com.prirozo.conference.domain.AnnotationBean;
import com.prirozo.conference.domain.DocBean;
import com.prirozo.conference.domain.PageBean;

/**
 * Document sharing in a conference: the engine's document events and the commands that share,
 * page and annotate. Implemented by common.impl.DocCommonImpl.
 */
public interface DocCommon {

	/** The kinds of shared document; a white board (DOC_TYPE_WB) has no pages of its own. */
	enum DocType { DOC_TYPE_DOC, DOC_TYPE_WB }

	public void onShareDoc(DocBean presFileInfo);
	public void onPageData(PageBean page);
	public void onPageStepData(PageBean page);
	/**
	 * Pages are named by a docId and pageId pair; a pageId alone does not identify a page.
	 */
	public void onPageClose(int docId, int pageId);
	public void onCloseDoc(int docId);
	public void onNewPage(int docId, int pageCount, int width, int height);
	/**
	 * Steps go one level below a page: a stepCount marks a position within the page named by docId
	 * and pageId.
	 */
	public void onNewPageStep(int docId, int pageId, int width, int height, long stepCount);
	public void onRemoveAnno(int docId, int pageId, int annoId);
	public void onRemoveAllAnnotation(int docId, int pageId);
	/**
	 * Annotations can be removed in three ways: one by its annotation id, all of one user's on a
	 * page, or all on a page.
	 */
	public void onRemoveOneAnno(int docId, int pageId, int userId);
	public void onSwitchPage(int docId, int pageId);
	public void onReceiveAnno(AnnotationBean anno, int docId, int pageId);
	public void onMovePage(int nDocID, int nPageID, int nWidth, int nHeight, int nX, int nY);
	public void onSwitchDoc(int docId);
	public void onSwitchPageStep(int docId, int pageId, long stepCount);
	public void onCloseWhiteBoard(int docId, int newActiveboardID);
	/**
	 * White board events carry a PageBean or a board id instead of document pages, since a white
	 * board has no pages of its own.
	 */
	public void onNewWhiteBoard(PageBean plainPage);
	public void onSwitchWhiteBoard(int docId, int boardId);
	/**
	 * From here on the methods are commands from this client rather than events from the engine.
	 */
	public boolean removeAllAnno();
	public void switchDoc(int docId);
	public int sendAnno(AnnotationBean anno);
	public boolean removeOneAnno(AnnotationBean anno);
	public boolean removeAnnotation(int uid);
	public void switchPage(int docId, int pageId);
	public void switchPageStep(int docId, int pageId, long stepCount);
	public void closeDoc(int docId);
	/**
	 * DSCtrlJni.shareDoc takes a title and a page count, the same two values a DocBean holds.
	 */
	public int shareDoc(DocBean simpleDoc);
	public int newBoard();
	public int newPage(PageBean plainPage);
	public int newBoardPage(PageBean plainPage);
	public int createPointerAnnt(AnnotationBean ann);
	public int createPolyLine(AnnotationBean polyLineAnn);
	public void cloudRecord(int docId, int pageId);
}
