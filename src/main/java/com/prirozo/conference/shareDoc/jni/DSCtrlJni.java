/*
 * Declares the native calls for document sharing: creating documents, boards and pages, switching
 * among them, and creating or removing annotations. The AndroidAdapter library is loaded when the
 * class first initialises, so the first call here triggers the load.
 */
package com.prirozo.conference.shareDoc.jni;

/** Native bindings of the engine's document sharing (library AndroidAdapter, as VideoJni). */
public class DSCtrlJni {

	public static native int shareDoc(String title, int pageCount);

	public static native int newBoard(String title);

	/**
	 * data carries length bytes of page image, the same pairing PageBean keeps in rawDate and
	 * length.
	 */
	public static native int newPage(int docId, int pageId, int width, int height, byte[] data, int length);

	public static native int newBoardPage(int docId, int width, int height);

	public static native boolean switchDoc(int docId);

	public static native boolean closeDoc(int docId, int forceNeworClear);

	public static native boolean switchPage(int docId, int pageNo);

	public static native boolean switchPageStep(int docId, int pageNo, long step);

	/**
	 * points is a flat int array with pointCount as its count, and the name goes across as bytes
	 * with nameLength.
	 */
	public static native int createPointerAnnt(int docId, int pageId, int objectId, int bmpId, int lineWidth,
			byte[] name, int nameLength, int pointCount, int[] points);

	public static native int createPolyLineAnnt(int docId, int pageId, int color, int lineWidth, int[] points, int pointCount);

	public static native int createPolygonAnnt(int docId, int pageId, int color, int lineWidth, int[] points, int pointCount);

	/**
	 * Removal here works by object id, by user id or for a whole page, each within one docId and
	 * pageId.
	 */
	public static native boolean removeAntByObjectId(int docId, int pageId, int objectId);

	public static native boolean removeAntByUserId(int docId, int pageId, int userId);

	public static native boolean removeAllAnt(int docId, int pageId);

	public static native void cloudRecord(int cloudRecordState, int ppg);

	static {
		// Calling loadLibrary again after ConfCtrlJni has already loaded the same library does no
		// harm, since the runtime loads a library only once per class loader.
		System.loadLibrary("AndroidAdapter");
	}
}
