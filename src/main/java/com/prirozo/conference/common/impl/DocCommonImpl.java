/*
 * Mirrors a document-sharing session in memory and forwards local requests to the DocumentService
 * singleton. Incoming callbacks register documents in docMap, decode each page's raw bytes into a
 * Bitmap on the doc bean, and track per-page step counts, whiteboard numbering and annotations.
 * Each change is reported to the UI by posting a numbered message to the handler. A document must
 * first be registered through onShareDoc: the page, size and step callbacks return early for a doc
 * id that docMap does not hold. currentDoc is the bean whose page is on screen, and the annotation
 * callbacks act only when their doc and page ids match it.
 */
package com.prirozo.conference.common.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;

import com.prirozo.conference.callback.CallbackManager;
import com.prirozo.conference.domain.AnnotationBean;
import com.prirozo.conference.domain.AnnotationType;
import com.prirozo.conference.domain.DocBean;
import com.prirozo.conference.domain.EraserBean;
import com.prirozo.conference.domain.PageBean;
import com.prirozo.conference.shareDoc.DocCommon;
import com.prirozo.conference.shareDoc.DocumentService;

import java.io.ByteArrayInputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DocCommonImpl extends BaseCommon implements DocCommon{
	
	private static final String TAG = "DocCommonImpl";
	
	private DocumentService documentService=null;
	/**
	 * Insertion order is kept, and getNextdocId depends on that order to choose which document to
	 * show after a close.
	 */
	private LinkedHashMap<Integer, DocBean> docMap=null; //key:docId
	/**
	 * Holds the highest step count reported so far for each page; onPageData and onPageStepData
	 * copy it onto a page when it arrives.
	 */
	private LinkedHashMap<Integer,LinkedHashMap<Integer, Long>> stepCounts = null;//<docId,<pageId,stepcount>>
	private AnnotationType annotation=null;
	private EraserBean eraser=null;
	
	public static boolean isStartPointer = false;//指针状态
	private DocBean currentDoc=null;

	private Bitmap bitmap = null;
	private SoftReference softRef = null;
	
	private  int docCount = 0;			// 文档个数统计
	private  boolean isStartToShowPage=false;	// 开始放映文档
	public static boolean isAnnotation=false; 	// 当前的标注状态
	public static boolean isAnimation = false;  // 是否动画 默认为翻页 true动画 false翻页
	public static boolean isWhiteBoard = false; // 当前显示的是否是白板
	private boolean privateAnnoPriviledge =false;
	private boolean privateShareDocPriviledge = false;
	/**
	 * The highest whiteboard number in use; newBoard titles the next board with this value plus
	 * one.
	 */
	private int currentBoardCount = 0;	// 当前共享了多少白板
	/**
	 * Numbers parsed from the titles of the whiteboards now shared; when it becomes empty,
	 * onCloseDoc resets currentBoardCount to 0.
	 */
	private Set<Integer> boardSet = new HashSet<Integer>(); // 维持现在放映的白板集合
	
	public static int mWidth;
	public static int mHeight;
	/**
	 * 文档类型：
	 */
	public enum DocType {
		/** 未识别类型 */
		DOC_TYPE_UNKNOWN,
		/** Emf文件 */
		DOC_TYPE_EMFFILE,
		/**Bmp文件 */
		DOC_TYPE_BMPFILE,
		/**jpeg文件 */
		DOC_TYPE_JPEGFILE,
		/** Imf文件 */
		DOC_TYPE_IMFFILE,
		/** 白板，台标写板 */
		DOC_TYPE_WB,
		/** Ppt 文件 */
		DOC_TYPE_PPT,
		/** WMF 文件 */
		DOC_TYPE_WMFFILE,
		/** PNG 文件 */
		DOC_TYPE_PNGFILE,
		/** 截图 */
		DOC_TYPE_SCREEHSHOT
	}

	public boolean getPrivateAnnoPriviledge() {
		return privateAnnoPriviledge;
	}

	public boolean getPrivateShareDocPriviledge()
	{
		return privateShareDocPriviledge;
	}
	
	public boolean isStartToShowPage() {
		return isStartToShowPage;
	}
	
	public void setStartToShowPage(boolean isStartToShowPage) {
		this.isStartToShowPage = isStartToShowPage;
	}
	
	public DocCommonImpl() {
		this.documentService=DocumentService.getInstance();
		this.docMap=new LinkedHashMap<Integer, DocBean>();
		this.stepCounts = new LinkedHashMap<Integer,LinkedHashMap<Integer, Long>>();
		this.eraser=new EraserBean();
	}
    
    public void setAnnotation(AnnotationType annotation){
    	this.annotation = annotation; 
    }
	
	@Override
	public void onShareDoc(DocBean presFileInfo) {
		
		try{
			// Whiteboard titles are the word 白板 followed by a number. A title that does not parse
			// throws, the catch swallows it, and the board counters stay unchanged.
			if (presFileInfo.getType() == DocType.DOC_TYPE_WB.ordinal()) {//白板
				String strPageIdInfo = presFileInfo.getTitle();
				if (strPageIdInfo != null) {
					int nPageID = Integer.valueOf(strPageIdInfo
							.replace("白板", ""));
					boardSet.add(nPageID);
					// The counter only rises here: with currentBoardCount 1 and title 白板3 it
					// becomes 3, while a later 白板2 leaves it at 3.
					int boardIndex = 0;
					if (nPageID <= currentBoardCount) {
						boardIndex = currentBoardCount;
					} else {
						boardIndex = nPageID;
					}
					currentBoardCount = boardIndex;
				}
			}
		}catch(Exception e){
			
		}
		// A title ending in emf is passed to the handler without being stored in docMap.
		if(presFileInfo.getTitle().toLowerCase().endsWith("emf")){
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(1002, presFileInfo));
			}
		}else {
			// For a doc id that is already known, the stored bean replaces the incoming one so its
			// page count and page survive, and docCount rises only for new ids.
			DocBean docBean = docMap.get(presFileInfo.getDocID());
			if (docBean == null){
				docMap.put(presFileInfo.getDocID(), presFileInfo);
				docCount++;
			} else {
				presFileInfo = docMap.get(presFileInfo.getDocID());
			}
			currentDoc=presFileInfo;
			if(handler!=null){
				handler.sendMessage(handler.obtainMessage(1002, presFileInfo));
			}
		}
		
	}
    
    @Override
	public void onPageData(PageBean page) {
		// These flags are static, so every instance sees them; isWhiteBoard is set back to true
		// further down only when the page carries no data.
		isWhiteBoard = false; // 现在放映的不是白板
		setStartToShowPage(true);
		// Only the page of the document being shown is kept, which limits how many decoded bitmaps
		// stay in memory.
		for (Map.Entry<Integer, DocBean> entry : docMap.entrySet()) {
			DocBean doc = entry.getValue();
			if (doc.getDocID() != page.getDocID()) {
				doc.removePage(); // 清除数据域中不正在放映的doc页数据
			}
		}

		System.gc();
		DocBean doc = docMap.get(page.getDocID());
		if (doc == null){
			return;
		}
		// Emf documents are dropped from the map instead of being shown.
		if(doc.getTitle().toLowerCase().endsWith("emf")){
			docMap.remove(doc.getDocID());
			return;
		}
		if(stepCounts.containsKey(doc.getDocID()) &&  stepCounts.get(doc.getDocID()).containsKey(page.getPageID())){
			page.setStepCount(stepCounts.get(doc.getDocID()).get(page.getPageID()));	// 设置点数
		}
		doc.setPageWidth(page.getWidth() );//设置文档宽
		doc.setPageHeight(page.getHeight());//设置文档高
		doc.removePage();//清除原来的页
		doc.setPage(page);//添加新页

		// Raw bytes are decoded once: the first pass with inJustDecodeBounds reads only the image
		// size, and the second pass builds the bitmap.
		try {
			// 将rawdata转为bitmap
			if (page.getLength() > 0 && page.getData() == null && page.getRawDate() != null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				// 首先进行必要的参数解析，获取到原始图像的大小
				BitmapFactory.decodeByteArray(page.getRawDate(), 0,
							page.getLength(), options);
				// The subsample factor depends only on the byte length: 4 MB of data gives 4, so a
				// quarter of the width and height; 500 KB gives 2; anything under 300 KB is
				// decoded at full size.
				int scale = 1;
				if (page.getRawDate().length>0x300000){//3M
					scale = 4;
				}else if (page.getRawDate().length>=300*1024){//300KB
					scale = 2;
				}
				options.inSampleSize = scale;
				options.inJustDecodeBounds = false;
				ByteArrayInputStream is1 = null;
				is1 = new ByteArrayInputStream(page.getRawDate());
				bitmap = BitmapFactory.decodeStream(is1, null, options);// 根据RawData
				softRef=new SoftReference(bitmap);
				// The page receives the bitmap read back from the soft reference straight after it
				// is made.
				bitmap=(Bitmap) softRef.get();
				page.setData(bitmap);// 根据解析后的文件加入数据
			} else if (page.getLength() == 0) {
				isWhiteBoard = true;
				page.setLength(1);
				doc.removePage();
				doc.setPage(page);
			}
			currentDoc = doc;
			// This is sent without a null check, so a missing handler throws here, and the empty
			// catch swallows it after currentDoc has already been set.
			handler.obtainMessage(1001, page.getDocID())
			.sendToTarget();
	
		} catch (Exception npE) {
			
		}	
	}

	@Override
	public void onPageStepData(PageBean page) {
        
		isWhiteBoard = false; // 现在放映的不是白板
		setStartToShowPage(true);
		for (Map.Entry<Integer, DocBean> entry : docMap.entrySet()) {
			DocBean doc = entry.getValue();
			if (doc.getDocID() != page.getDocID()) {
				doc.removePage(); // 清除数据域中不正在放映的doc页数据
			} 
		}
		
		System.gc();
		DocBean doc = docMap.get(page.getDocID());
		if (doc == null) {
			return;
		}
		if(doc.getTitle().toLowerCase().endsWith("emf")){
			docMap.remove(doc.getDocID());
			return;
		}
		if(stepCounts.containsKey(doc.getDocID()) &&  stepCounts.get(doc.getDocID()).containsKey(page.getPageID())){
			page.setStepCount(stepCounts.get(doc.getDocID()).get(page.getPageID()));	// 设置点数
		}
		doc.setPageWidth(page.getWidth() );//设置文档宽
		doc.setPageHeight(page.getHeight());//设置文档高
		doc.removePage();//清除原来的页
		doc.setPage(page);//添加新页

		try {
			// 将rawdata转为bitmap
			if (page.getData() == null&&page.getRawDate() != null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				// 首先进行必要的参数解析，获取到原始图像的大小
				BitmapFactory.decodeByteArray(page.getRawDate(), 0,
							page.getLength(), options);
				// The factor combines the ratio of image width to screen width with a size bonus:
				// width 2000 on an 800-wide screen gives 2 + 1 = 3, and 500 KB of data adds 1 to
				// make 4, while more than 3 MB adds 3.
				options.inSampleSize = computeSampleSize(options);
				if (page.getRawDate().length>0x300000){//3M
					options.inSampleSize+=3;
				}else if (page.getRawDate().length>=300*1024){//300KB
					options.inSampleSize++;
				}
				options.inJustDecodeBounds = false;
				ByteArrayInputStream is1 = null;
				is1 = new ByteArrayInputStream(page.getRawDate());
				bitmap = BitmapFactory.decodeStream(is1, null, options);// 根据RawData
				softRef=new SoftReference(bitmap);
				bitmap=(Bitmap) softRef.get();
				page.setData(bitmap);// 根据解析后的文件加入数据

			} 
			currentDoc = doc;
			handler.obtainMessage(1001, page.getDocID())
					.sendToTarget();

		} catch (Exception npE) {
		
		}
		
	}
  
  // 按显示宽度 mWidth 计算缩放比例
  private int computeSampleSize(BitmapFactory.Options options) {
	  // Raw height and width of image
	  final int height = options.outHeight;
	  final int width = options.outWidth;
	  // Integer division rounds down and 1 is added, so an image narrower than mWidth still gets a
	  // factor of 1; mWidth has to be set before any page is decoded.
	  int scale = width / mWidth;
	  return scale + 1;
  }
    
    @Override
    public void onPageClose(int docId, int pageId) {
        
    }

    @Override
    public void onCloseDoc(int docId) {
        
    	try{
			// The whiteboard number comes back out of the title. If this board held the top
			// number, the counter drops by one, for example from 3 to 2 when 白板3 closes, and
			// closing a lower board leaves it unchanged.
			if (docMap.get(docId).getType() == DocType.DOC_TYPE_WB.ordinal()) {
				String strPageIdInfo = docMap.get(docId)
						.getTitle();
				if (strPageIdInfo != null) {
					int nPageID = Integer.valueOf(strPageIdInfo
							.replace("白板", ""));
					boardSet.remove(nPageID);
					if (nPageID>0 && nPageID >= currentBoardCount){
						currentBoardCount = nPageID - 1;
					}
					if (boardSet.size() < 1){
						currentBoardCount = 0;
					}
				}
			}
		}catch(Exception e){
			
		}
    	// Removal and the docCount decrement run even when the whiteboard parsing above failed.
    	docMap.remove(docId);
		docCount--;
		handler.sendEmptyMessage(1003);	
		
    }

	/**
	 * Sends 1006 when the privilege is granted and 1007 when it is revoked, then records the flag
	 * that getPrivateAnnoPriviledge returns.
	 */
	public void onEnableAnnotation(boolean hasPriviledge) {
		if (hasPriviledge) {
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(1006));
			}
		} else if (handler != null) {
			handler.sendMessage(handler.obtainMessage(1007));
		}
		privateAnnoPriviledge = hasPriviledge;
	}

    @Override
    public void onNewPage(int docId, int pageCount, int width, int height) {
        DocBean doc = docMap.get(docId);
        
        if(doc==null){
        	return;
        }
        // A whiteboard always has one page and takes its size from this callback; only other
        // documents report their page count to the handler.
        if (doc.getType() == DocType.DOC_TYPE_WB.ordinal()){
            docMap.get(docId).setPageCount(1);
            docMap.get(docId).setPageHeight(height);
            docMap.get(docId).setPageWidth(width);
        }else{
        	docMap.get(docId).setPageCount(pageCount);
        	if(handler!=null){
    			handler.sendMessage(handler.obtainMessage(1004, doc.getDocID(),pageCount));
    		} 
        }
    }
    
    @Override
    public void onNewPageStep(int docId, int pageId, int width, int height,
    		long stepCount) {
    	
    	DocBean doc = docMap.get(docId);
    
        if(doc==null){
        	return;
        }
        // Stores the step count only when it is higher than the one saved: with 4 stored, a report
        // of 3 is ignored and a report of 6 replaces it. The first report for a doc or page is
        // always stored.
        if(stepCounts.containsKey(docId)){
        	if(stepCounts.get(docId).containsKey(pageId)){
        		if(stepCounts.get(docId).get(pageId)<stepCount){//点数发生变化
            			stepCounts.get(docId).put(pageId, stepCount);	// 保存文档的点数
        		}
        	}else{
        		stepCounts.get(docId).put(pageId, stepCount);	// 保存文档的点数
        	}
        }else{
        	LinkedHashMap<Integer, Long> steps = new LinkedHashMap<Integer, Long>();
        	steps.put(pageId, stepCount);
        	stepCounts.put(docId, steps);
        }
        
    }

    @Override
    public void onRemoveAnno(int docId, int pageId, int annoId) {
    
    	//移除指定标注
    	if (!checkPage(docId, pageId)){
    		return;
    	}
    	if (currentDoc == null || currentDoc.getPage() == null) {
			return;
		}
		ArrayList<AnnotationBean> annoList = currentDoc.getPage().getAnnotations();
		System.out.println("onRemoveAnnotation "+annoList.size()) ;
		// Removing from the list while the for-each loop runs would break iteration, which is why
		// the loop stops straight after the first match.
		for (AnnotationBean anno : annoList) {
			if (anno.getAnnotationID() == annoId) {
				annoList.remove(anno);
				if (handler != null) {
					handler.obtainMessage(2).sendToTarget();
				}
				break;
			}
		}
    }

    @Override
    public void onRemoveAllAnnotation(int docId, int pageId) {
    	//ClearAnnotation
        if (currentDoc == null || currentDoc.getPage() == null)
			return;
		// Both the doc id and the page id are compared, like the other removal callbacks.
		if (currentDoc.getDocID() != docId || currentDoc.getPage().getPageID() != pageId) return;
        // Clears every annotation on the shown page, whoever drew it, and asks the handler to
        // redraw with message 2.
        currentDoc.getPage().removeAllAnnotation();
		if (handler != null) {
			handler.obtainMessage(2).sendToTarget();
		}
    	
    }

    @Override
    public void onRemoveOneAnno(int docId, int pageId, int userId) {
       
    	// 移除指定用户的全部标注
    	if(!checkPage(docId, pageId)){
    		return;
    	}
        if(currentDoc==null||currentDoc.getPage()==null){
        	return ;
        }
		ArrayList<AnnotationBean> annoList = currentDoc.getPage().getAnnotations();
		// The iterator's remove is used so that several annotations from the same user can be
		// dropped in one pass.
		Iterator<AnnotationBean> it = annoList.iterator();
		while (it.hasNext()) {
			AnnotationBean bean = it.next();
			// 如果有此用户的标注，则从标注列表移除这个标注
			if (bean.getUserId() == userId) {
				it.remove();
			}
		}
		if(handler!=null){
			handler.obtainMessage(2).sendToTarget();
		}
    }

    @Override
    public void onSwitchPage(int docId, int pageId) {
        
    }

    @Override
    public void onReceiveAnno(AnnotationBean anno, int docId, int pageId) {
        
		
		// Annotations for any page other than the one on screen are dropped and not queued.
		if(currentDoc==null ||currentDoc.getDocID()!=docId||
				currentDoc.getPage()==null||currentDoc.getPage().getPageID()!=pageId){
			return;
		}
		
		if( currentDoc.getType() == DocType.DOC_TYPE_WB.ordinal() ){//台标测量值不正确的问题处理
			// Whiteboard line widths are rescaled: a width of 2 becomes 2 × 0.352777… × 20 ≈ 14.1,
			// which the cast truncates to 14.
			anno.setLineWidth( (int)((double)anno.getLineWidth() * 0.35277777777777775 * 20));
		}	
		anno.setDocID(docId);
		// The annotation is stamped with the shown page's id and size, so the handler can map its
		// coordinates onto that page.
		anno.setPageID(currentDoc.getPage().getPageID());
		anno.setWidth(currentDoc.getPage().getWidth());
		anno.setHeight(currentDoc.getPage().getHeight());
		currentDoc.getPage().addAnnotation(anno);
		if(handler!=null){
			handler.obtainMessage(1, anno).sendToTarget();
		}
		
    }

	@Override
	public void onMovePage(int nDocID, int nPageID, int nWidth, int nHeight,
			int nX, int nY) {
		if(currentDoc==null || currentDoc.getDocID()!=nDocID 
				|| currentDoc.getPage()==null || currentDoc.getPage().getPageID()!=nPageID){
			return;
		}	
		Log.i("onMovePage", "onMovePage docId="+nDocID+" pageId="+nPageID+" w="+nWidth+" h="+nHeight+" x="+nX+" y="+nY);
		if (handler != null) {
			// The offset travels in arg1 and arg2; width and height are only logged.
			Message msg = new Message();
			msg.what = 4003;
			msg.arg1 = nX;
			msg.arg2 = nY;
			handler.sendMessage(msg);
		}
	
		
	}

	@Override
	public void onSwitchDoc(int docId) {
		
		// Switching re-runs onShareDoc with the stored bean, so the handler gets the same
		// notification as for a first share and currentDoc moves to it.
		if (!(docMap.get(docId)==null)) {
			setStartToShowPage(true);
			onShareDoc(docMap.get(docId));
		}

	}
    
    

    @Override
    public void onSwitchPageStep(int docId, int pageId, long stepCount) {
        
    }
    
    @Override
    public void onCloseWhiteBoard(int docId, int newActiveboardID) {
        
    }
    
    @Override
    public void onNewWhiteBoard(PageBean plainPage) {
        
    }

    @Override
    public void onSwitchWhiteBoard(int docId, int boardId) {
        
    }
    	
	
	public AnnotationType getAnnotation() {
		return annotation;
	}
	
	public EraserBean getEraser() {
		return eraser;
	}
		
	public DocBean getDoc(int id){
		return docMap.get(id);
	}

	public DocBean getCurrentDoc() {
		return currentDoc;
	}

	public void setCurrentDoc(DocBean currentDoc) {
		this.currentDoc = currentDoc;
	}

	/**
	 * docCount and boardSet are left unchanged here; only the map, the current doc, the annotation
	 * flag and the board counter are reset.
	 */
	public void clearDocs() {
		if (docMap != null)
			docMap.clear();
		currentDoc=null;

		privateAnnoPriviledge=false;
		currentBoardCount=0;

	}
	
	public void showAnnotationButton() {
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(1006));
		}
		privateAnnoPriviledge = true;
	}
	
	public int getPageCount(int docId){
		if(!docMap.containsKey(docId)){
			return 0;
		}
		return docMap.get(docId).getPageCount(); 
	}
	
	public long getStepCount(int docId,int pageId){
		
		// Unknown docs or pages return 0 rather than null.
		if(!stepCounts.containsKey(docId) || !stepCounts.get(docId).containsKey(pageId)){
			
			return 0;
		}
		// Reads from a shallow copy of the outer map; the inner maps are shared with stepCounts.
		return ((LinkedHashMap<Integer, LinkedHashMap<Integer, Long>>) stepCounts.clone()).get(docId).get(pageId);
	}

	/**
	 * Builds a blank white RGB_565 bitmap of the requested size as the page for the current doc,
	 * then posts 1001 as a real page would; it does nothing while currentDoc is null.
	 */
	private void showWhiteBoard(int pageId,int width,int height){
        System.gc();
		if (currentDoc != null) {
			PageBean page=new PageBean();
			page.setDocID(currentDoc.getDocID());
			page.setPageID(pageId);
		    Bitmap bm = Bitmap.createBitmap(width,height,Bitmap.Config.RGB_565);//白板大小可能是变化的
	        Canvas cas = new Canvas(bm);//将绘制内容在放映窗口的内存中缓存，提高绘制速度。
	        int color = Color.WHITE;//White
	        cas.drawColor(color);
	        
			page.setData(bm);
			currentDoc.removePage();
			currentDoc.setPage(page);
			
		    if (handler != null) {
				handler.sendMessage(handler.obtainMessage(
						1001, page.getDocID()));
			}
		}
	}
	
    
	/**
	 * True only when the given doc and page ids both match the page on screen.
	 */
	private boolean checkPage(int docId,int pageId){
		if(currentDoc!=null&&currentDoc.getPage()!=null&&currentDoc.getDocID()==docId&&currentDoc.getPage().getPageID()==pageId){
			return true;
		} return false;
	}
	
	private boolean checkDoc(int docId){
		if(currentDoc!=null&&currentDoc.getDocID()==docId){
			
			return true;
		}return false;
			
	}
	
	public void dismissSeekbar(){
		if (handler != null) {
			handler.obtainMessage(3001).sendToTarget();
		}
	}

	/**
	 * 关闭文档后要切换到的文档
	 */
	private int getNextdocId(int docId){

		// docArray collects ids in map order so that, when the loop finishes without a return, it
		// can fall back to the second-to-last id.
		ArrayList<Integer> docArray = new ArrayList<Integer>();
		int count = 0;
		// 0 is returned when the closing doc is the only one.
		if(docMap.size()==1){
			return 0;
		}
		for(Map.Entry<Integer, DocBean> entry:docMap.entrySet()){
			DocBean bean = entry.getValue();
			docArray.add(bean.getDocID());
			// count turns to 1 at the closing doc, so the entry after it is returned: with the
			// order 5, 7, 9, closing 7 gives 9, and closing 9, the last, falls through and gives
			// 7.
			if(count==1){
				return bean.getDocID();
			}
			if(bean.getDocID() == docId){
				count++;
			} 
		}
		return docArray.get(docArray.size()-2);//否则返回倒数第二个文档
	}

	public LinkedHashMap<Integer, DocBean> getDocMap() {
		// Returns the live map, so callers' changes show up here; a new empty map is made only
		// when the field is null.
		if(docMap!=null&&docMap.size()>=0){
			return docMap;
		}return docMap = new LinkedHashMap<Integer, DocBean>();
	}

    /**
     * 返回当前的DocBean list
     */
	public List<DocBean> getDocMapList() {
		// Locks on the map object itself. It builds a new list each call, so callers can change
		// the list without touching docMap.
		synchronized (docMap) {
			if (docMap != null && docMap.size() > 0) {
				List<DocBean> liteList = new ArrayList<DocBean>();
				for (Map.Entry<Integer, DocBean> entry : docMap.entrySet()) {
					liteList.add(entry.getValue());
				} return liteList;
			} return new ArrayList<DocBean>();
		}
	}
	
	public void setDocMap(LinkedHashMap<Integer, DocBean> docMap) {	
		this.docMap = docMap;
	}

	@Override
	public boolean removeAllAnno() {
		return false;
	}

    /**
     * 资料方法，参考com.prirozo.conference.shareDoc包下的DocumentService类
     */
	@Override
    public void switchDoc(int docId) {//切换文档
        DocumentService.getInstance().switchDoc(docId);
    }

    @Override
    public int sendAnno(AnnotationBean anno) {//发送标注
       
        return documentService.createPolyLineAnnt(anno);
	
    }

    @Override
    public boolean removeOneAnno(AnnotationBean anno) {//撤销标注
        if (anno== null) {
			return false;
		}
        return documentService.removeAnnotation(anno);
		
    }

    @Override
    public boolean removeAnnotation(int uid) {
    	
        // Iterates over a shallow copy of docMap, so the service may change docMap during the call
        // without upsetting the loop. The method returns false whatever the service reports.
        for (Map.Entry<Integer, DocBean> entry:((HashMap<Integer,DocBean>) docMap.clone()).entrySet()) {
        	
        	DocBean docBean = entry.getValue();
        	
        	if(docBean!=null&&docBean.getPage()!=null)
        			documentService.removeAnnotationByUid(docBean.getPage(), uid);
		
        }
		return false;
        
    }

    @Override
    public void switchPage(int docId, int pageId) {//切换到指定文档的指定页
        DocumentService.getInstance().switchPage(docId, pageId);
	
    }
    
    @Override
    public void switchPageStep(int docId, int pageId, long stepCount) {
        DocumentService.getInstance().switchPageStep(docId, pageId, stepCount);
    }

    @Override
    public void closeDoc(int docId) {//关闭文档
    	// The id to fall back to is worked out from the local map before the close request is
    	// sent, and the service receives both ids.
    	int nextDocId=getNextdocId(docId);
    	DocumentService.getInstance().closeDoc(docId, nextDocId);
	
    }

    @Override
    public int shareDoc(DocBean simpleDoc) {//请求共享
        return DocumentService.getInstance().shareDoc(simpleDoc);
        
	}

    @Override
    public int newBoard() {//创建白板
    	
    	// The service and the local bean get the same title, for example 白板3 when
    	// currentBoardCount is 2.
    	int docId = DocumentService.getInstance().newBoard("白板"
    			+ (currentBoardCount + 1));
		DocBean doc = new DocBean();
		doc.setTitle("白板" + (currentBoardCount + 1));
		doc.setPageCount(1);
		doc.setDocID(docId);
		doc.setLocal(true);
		doc.setType(DocType.DOC_TYPE_WB.ordinal());// 5台标
		// onShareDoc registers the board and raises currentBoardCount to its number. onPageData
		// then attaches the page, and treats it as a blank whiteboard if its length is zero.
		onShareDoc(doc);
		PageBean page=new PageBean();
        page.setDocID(docId);
		// Every new board page uses a fixed 4200 by 5940 size and page id 1.
		page.setWidth(4200);
		page.setHeight(5940);
		page.setPageID(1);
		newBoardPage(page);
		onPageData(page);

		return docId;


    }

    @Override
    public int newPage(PageBean plainPage) {
        
        return DocumentService.getInstance().newPage(plainPage);
    }

    @Override
    public int newBoardPage(PageBean plainPage) {
        
        return DocumentService.getInstance().newBoardPage(plainPage);
       
        
    }

    @Override
    public int createPointerAnnt(AnnotationBean ann) {
        
        return DocumentService.getInstance().createPointerAnnt(ann);
    }

    @Override
    public int createPolyLine(AnnotationBean polyLineAnn) {
        
        return documentService.createPolyLineAnnt(polyLineAnn);
    }
		@Override
		public void cloudRecord(int docId, int pageId)
		{
			// Requests go to the service only while CallbackManager reports that recording is on;
			// otherwise the call does nothing.
			if( CallbackManager.IS_RECORDING )
			{
				documentService.cloudRecord(docId, pageId);
			}
		}

	
	public void onEnableShareDoc(boolean hasPriviledge)
	{
		privateShareDocPriviledge=hasPriviledge;

		if( handler != null )
		{
			// Message 4002 signals the privilege was granted and 4001 that it was revoked; the
			// flag is stored before the message is sent.
			handler.sendEmptyMessage(hasPriviledge?4002:4001);
		}
		
	}

	
}
