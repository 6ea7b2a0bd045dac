/*
 * Singleton facade that turns conference domain beans into the flat arguments of the DSCtrlJni
 * native calls for shared documents, whiteboards, pages, annotations and cloud recording. Callers
 * use the one instance from getInstance. The native calls' results are returned unchanged.
 * Annotation point lists are flattened by getPointsArray into interleaved x,y ints before they
 * cross into native code, and pen colors pass through ColorUtil.changeColor first.
 */
package com.prirozo.conference.shareDoc;

import com.prirozo.conference.domain.AnnotationBean;
import com.prirozo.conference.domain.DocBean;
import com.prirozo.conference.domain.PageBean;
import com.prirozo.conference.domain.Point;
import com.prirozo.conference.shareDoc.jni.DSCtrlJni;
import com.prirozo.conference.util.ColorUtil;
import com.prirozo.conference.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class DocumentService {
	
	/**
	 * Created by the first getInstance call and never reset here.
	 */
	private static DocumentService instance = null;
	
	private DocumentService(){}
	
	public static DocumentService getInstance(){
		if (instance == null){
			instance = new DocumentService();
		}
		return instance;
	}

	public int shareDoc(DocBean docBean) {
		
		// Only the title and page count are sent; page contents are not part of this call.
		return DSCtrlJni.shareDoc(docBean.getTitle(), docBean.getPageCount());
	}

	public int newBoard(String title) {
		
		return DSCtrlJni.newBoard(title);
	}

	public int newPage(PageBean pageBean) {
		// getRawDate and getLength go together as the page's data buffer and its byte count, next
		// to the ids and pixel size.
		return DSCtrlJni.newPage(pageBean.getDocID(), pageBean.getPageID(), pageBean.getWidth(), pageBean.getHeight(), pageBean.getRawDate(), pageBean.getLength());
	}

	public int newBoardPage(PageBean pageBean) {
		// A board page needs only the document id and size; it has no page id or raw data.
		return DSCtrlJni.newBoardPage(pageBean.getDocID(), pageBean.getWidth(), pageBean.getHeight());
	}

	public boolean switchDoc(int dbId) {
		return DSCtrlJni.switchDoc(dbId);
	}
	
	public boolean closeDoc(int docId, int forceNeworClear){
		return DSCtrlJni.closeDoc(docId, forceNeworClear);
	}

	public boolean switchPage(int docId, int pageNo) {
		return DSCtrlJni.switchPage(docId, pageNo);
	}

	public boolean switchPageStep(int docId, int pageNo, long step) {
		return DSCtrlJni.switchPageStep(docId, pageNo, step);
	}

	//指针标注
	public int createPointerAnnt(AnnotationBean annotationBean) {
		byte[] UnicodeTitle = null;
		int[] pointList = getPointsArray(annotationBean.getPoints());
		try {
			// Java's "unicode" charset yields UTF-16 bytes with a leading byte-order mark, and the
			// result is then passed through StringUtil.removeUnicodeByteTitle before its length is
			// taken.
			UnicodeTitle = annotationBean.getRoleOrname().getBytes("unicode");
			UnicodeTitle = StringUtil.removeUnicodeByteTitle(UnicodeTitle);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// pointList.length is the int count, twice the number of points, so three points pass 6.
		return DSCtrlJni.createPointerAnnt(annotationBean.getDocID(), annotationBean.getPageID(), 0, annotationBean.getBmpId(), 0, UnicodeTitle, UnicodeTitle.length, pointList.length, pointList);
		
	}

	public int createPolyLineAnnt(AnnotationBean annotationBean) {
		int[] pointList = getPointsArray(annotationBean.getPoints());
		// The bean's color is converted by ColorUtil before native use; the flattened points
		// follow with their int count.
		int penColor = ColorUtil.changeColor(annotationBean.getColor());
		return DSCtrlJni.createPolyLineAnnt(annotationBean.getDocID(), annotationBean.getPageID(), penColor, annotationBean.getLineWidth(), pointList, pointList.length);
	}

	public int createPolygonAnnt(AnnotationBean annotationBean) {
		int[] pointList = getPointsArray(annotationBean.getPoints());
		int penColor = ColorUtil.changeColor(annotationBean.getColor());
		return DSCtrlJni.createPolygonAnnt(annotationBean.getDocID(), annotationBean.getPageID(), penColor, annotationBean.getLineWidth(), pointList, pointList.length);
	}
	
	public boolean removeAnnotation(AnnotationBean annotationBean) {
		return DSCtrlJni.removeAntByObjectId(annotationBean.getDocID(), annotationBean.getPageID(), annotationBean.getAnnotationID());	
	}

	public boolean removeAnnotationByUid(PageBean pageBean, int userID) {
		// A null page returns false without reaching native code.
		if(pageBean != null)
		return DSCtrlJni.removeAntByUserId(pageBean.getDocID(), pageBean.getPageID(), userID);
		return false;
	}

	public boolean removeAllAnnotation(PageBean pageBean) {
		return DSCtrlJni.removeAllAnt(pageBean.getDocID(),pageBean.getPageID());
	}
	
	/**
	 * Interleaves coordinates as x0,y0,x1,y1; the int cast drops fractions, so points (1.7,2.2)
	 * and (3,4) give [1,2,3,4], and an empty list gives an empty array.
	 */
	private int[] getPointsArray(List<Point> pointList) {
		int[] pointArr = new int[pointList.size()*2];
		for(int i = 0; i < pointList.size(); i++){
			pointArr[2*i] = (int)pointList.get(i).getX();
			pointArr[2*i+1] = (int)pointList.get(i).getY();
		}
		return pointArr;
	}
	
	public int createEllipseAnnt(AnnotationBean annotationBean) {
		return 0;
	}

	public int createHilightAnnt(AnnotationBean annotationBean) {
		return 0;
	}

	public int createRectAnnt(AnnotationBean annotationBean) {
		return 0;
	}

	public int createLineAnnt(AnnotationBean annotationBean) {
		return 0;
	}

	public int createCheckAnnt(AnnotationBean annotationBean, int state) {
		return 0;
	}
	
	// 云录制
	public void cloudRecord(int cloudRecordState,int ppg){
		// Both values go to native code unchanged and no result comes back.
		DSCtrlJni.cloudRecord(cloudRecordState,ppg);
	}

}
