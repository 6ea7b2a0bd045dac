/*
 * Bridges the app's conference interface to the shared ConfCtrlService singleton. Outgoing calls
 * such as join, leave, close, recording, phone invites and layout are forwarded to that service.
 * Incoming callbacks become Messages on the handler or sticky EventBus MessageEvents for the UI.
 * The class also holds a Config built from a LoginBean and caches its config string in param,
 * which leaving or closing a conference clears. Teardown reaches the audio, video, document and
 * user components through the CommonFactory singleton and stops cloud recording before anything
 * else.
 */
package com.prirozo.conference.common.impl;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.prirozo.conference.callback.CallbackManager;
import com.prirozo.conference.common.CommonFactory;
import com.prirozo.conference.confctrl.ConfCtrlService;
import com.prirozo.conference.confctrl.ConferenceCommon;
import com.prirozo.conference.confctrl.UserCommon;
import com.prirozo.conference.domain.ConferenceBean;
import com.prirozo.conference.domain.LoginBean;
import com.prirozo.conference.transfer.Config;
import com.prirozo.conference.util.MessageEvent;
import com.prirozo.conference.util.StringUtil;
import com.prirozo.conference.video.VideoCommon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议功能接口实现类
 *
 */
public class ConferenceCommonImpl extends BaseCommon implements ConferenceCommon {
	/**
	 * Static, so every instance reaches the same sibling components (audio, video, document, user,
	 * screen share) through one factory.
	 */
	private static CommonFactory commonFactory = CommonFactory.getInstance();

	public String mConfTopic = null;
	/** 服务器IP+:+端口号 */
	public  String mSite = null;
	/** 用户登录名 */
	public  String mUsername = null;
	/** 用户登录密码 */
	public  String mPassword = null;
	/** 用户昵称 */
	public  String mNickName = null;
	/** 会议号 */
	public  String mConfId = null;
	/** 会议密码 */
	public  String mConfPwd = null;
	/** 是否创建会议 */
	public  boolean mCreateConf = false;

	public static boolean ISSHARE_AUTHORITY = false;

	/**
	 * Starts at 1 and is changed only through setJoinStatus; nothing in this class updates it on
	 * join or leave.
	 */
	private int joinStatus = 1;

	private ConfCtrlService confCtrlService = ConfCtrlService.getInstance();

	DocCommonImpl docCommon;

	UserCommonImpl userCommon;

	/**
	 * -1 means no user has been recorded yet. getParam sets it, and userRole2Host passes it to the
	 * service, so it stays -1 if getParam never ran.
	 */
	private int uid = -1;

	/**
	 * Updated only by onEnablePublicChat; the private-chat flag has no setter here and keeps
	 * false.
	 */
	private boolean publicChatPriviledge = true;

	private boolean privateChatPriviledge = false;

	public boolean isPublicChatPriviledge() {
		return publicChatPriviledge;
	}

	public boolean isPrivateChatPriviledge() {
		return privateChatPriviledge;
	}

	/**
	 * The setters replace these references rather than copying, so callers and getConfById share
	 * the same list objects.
	 */
	private List<ConferenceBean> confList = new ArrayList<ConferenceBean>();
	private List<ConferenceBean> openConfList = new ArrayList<ConferenceBean>();
	private List<ConferenceBean> myConfList = new ArrayList<ConferenceBean>();

	VideoCommon videoCommon;

	private String param;

	/**
	 * Caches the config string per user. The first call records the uid. Later calls rebuild only
	 * when param has been cleared or the uid differs, and then record the current uid.
	 */
	public String getParam(LoginBean loginBean) {
		if (uid == -1) {
			uid = loginBean.getUid();
		}

		// Example: with uid 5 cached and a bean whose uid is 7, the string is rebuilt from the new
		// bean and uid becomes 7.
		if (param == null || uid != loginBean.getUid()) {
			uid = loginBean.getUid();
			// Dereferences config, so initConfig or checkUser must have created it first;
			// initConfig(LoginBean) assigns config before calling here.
			param = config.getConfigString(loginBean);
		}
		return param;
	}

	/**
	 * Bypasses the cache: it neither reads nor updates param or uid.
	 */
	public String getParam(LoginBean loginBean,boolean logined) {
		return config.getConfigString(loginBean,logined);
	}


	private boolean isRecording = false;

	public boolean isRecording() {
		return isRecording;
	}

	public void setRecording(boolean recording) {
		this.isRecording = recording;
	}

	/**
	 * Null until checkUser or one of the initConfig methods runs; each initConfig replaces it with
	 * a new instance.
	 */
	private Config config;
	
	private String TAG = "ConferenceCommon";

	@Override
	public void onLeaveConference(int reason) {
		// The handler receives the reason as an Integer in obj under the LEAVE code.
		Message msg = handler.obtainMessage(LEAVE, reason);
		msg.obj = reason;
		handler.sendMessage(msg);
	}

	public int getJoinStatus() {
		return joinStatus;
	}

	@Override
	public void joinConference(String confnum) {
		// Screen sharing is marked off before joining. If joinConf is interrupted, the exception
		// is only printed, so the caller learns the outcome solely through onJoinConference.
		try {
			((ShareDtCommonImpl) commonFactory.getSdCommon()).setShared(false);
			confCtrlService.joinConf(confnum);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setLayout(int layoutType, int layoutParam) {
		confCtrlService.setLayout(layoutType, layoutParam);
	}

	/**
	 * Creates an empty Config on first use so validation works before any initConfig call.
	 */
	public LoginBean checkUser(LoginBean loginBean) {
		if (config == null) {
			config = new Config();
		}
		return config.validateUser(loginBean);
	}

	public void setJoinStatus(int status) {
		this.joinStatus = status;
	}

	@Override
	public void leaveConference() {
		Log.d("Meeting.Debug","ConferenceCommon.leaveConference");
		//清理录制状态
		if(CallbackManager.IS_RECORDING){
			confCtrlService.stopCloudRecord();
			CallbackManager.IS_RECORDING = false;
		}
		// Audio receive is stopped, then the voice engine is destroyed and video cleared, before
		// the document and user lists are emptied and the service leaves.
		commonFactory.getAudioCommon().stopReceive();
		commonFactory.getAudioCommon().destroyVoe();
		((VideoCommonImpl) commonFactory.getVideoCommon()).clearVideo();
		userCommon = (UserCommonImpl) commonFactory.getUserCommon();
		videoCommon = (VideoCommonImpl) commonFactory.getVideoCommon();
		docCommon = (DocCommonImpl) commonFactory.getDocCommon();
		userCommon.getSelf();
		docCommon.clearDocs();
		userCommon.cleanUserList();

		Log.d("Meeting.Debug","ConferenceCommon.leaveConference");
		confCtrlService.ctrl_Leave_Conference("ccc");
		// Clearing param makes the next getParam(LoginBean) rebuild the config string even for the
		// same uid.
		param = null;
		CallbackManager.IS_LEAVED = true;
	}

	@Override
	public void leaveConferenceNotDestroySDK(){
		// Unlike leaveConference, this does not stop audio receive or cloud recording, and it
		// leaves CallbackManager.IS_LEAVED unchanged.
		commonFactory.getAudioCommon().destroyVoe();
		((VideoCommonImpl) commonFactory.getVideoCommon()).clearVideo();
		userCommon = (UserCommonImpl) commonFactory.getUserCommon();
		videoCommon = (VideoCommonImpl) commonFactory.getVideoCommon();
		// Runs on the Timer thread one second later, so the document, user and param cleanup is
		// deferred rather than done before this method returns.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				docCommon = (DocCommonImpl) commonFactory.getDocCommon();
				userCommon.getSelf();
				docCommon.clearDocs();
				userCommon.cleanUserList();
				confCtrlService.ctrl_Leave_Conference();
				param = null;
			}
		};
		// 1000毫秒之后执行这段run代码，只执行一次
		Timer timer = new Timer(true);
		timer.schedule(task, 1000);// 毫秒
	}

	@Override
	public void logout() {
		// Only the uid is reset to 0. The Config stays, and initConfig(LoginBean) treats 0 as no
		// uid to carry over.
		if (config != null) {
			if (config.getLoginBean() != null) {
				config.getLoginBean().setUid(0);
			}
		}
	}

	@Override
	public void onReconnectServer(int errorcode) {
		Message msg = handler
				.obtainMessage(RECONNECTING);
		msg.arg1 = errorcode;
		handler.sendMessage(msg);
	}
	
	@Override
	public void onJoinConference(int result) {
		Log.e("joinConference","onJoinConference"+result);
		Log.d("handler","类名："+handler.getClass().getName());
		// The join result is used directly as the message code, so each result value maps to its
		// own handler case.
		handler.sendEmptyMessage(result);
	}

	public void onEnablePublicChat(final boolean enable) {
		if (enable) {
			// The handler receives the message before the flag changes; the field is updated right
			// after sending.
			handler.sendEmptyMessage(UserCommon.CHAT_PUBLIC_ON);
		} else {
			handler.sendEmptyMessage(UserCommon.CHAT_PUBLIC_OFF);
		}
		this.publicChatPriviledge = enable;
	}

	public Config initConfig() {
		config = new Config();
		return config;
	}

	public Config initConfig(LoginBean loginBean) {
		if (config != null) {
			if (config.getLoginBean() != null) {
				// Example: a previous bean with uid 42 gives the new bean uid 42, so getParam
				// keeps the cached string instead of rebuilding.
				if (config.getLoginBean().getUid() != 0) {
					loginBean.setUid(config.getLoginBean().getUid());
				}
			}
		}
		config = new Config(loginBean);
		param = getParam(loginBean);
		return config;
	}
	
	@Override
	public void initConfig(String strConfig,ConferenceBean conferenceBean) {
		config = new Config(strConfig);
		// param is set directly, so getParam(LoginBean) returns this string until param is cleared
		// or a different uid arrives.
		param = strConfig;
		config.setMyConferenceBean(conferenceBean);
	}
	
	public ConferenceBean isLogin(String site) {
		return getConfById(site);
	}

	public ConferenceBean getConferenceByID(String conferenceNumber) {
		return Config.getConferenceByNumber(conferenceNumber);
	}

	/**
	 * Null or empty ids return null. Lists are scanned in the order conference, open, then mine,
	 * and later matches overwrite earlier ones, so a match in myConfList wins. Within one list the
	 * last match wins.
	 */
	public ConferenceBean getConfById(String conferenceID) {
		if (TextUtils.isEmpty(conferenceID)) {
			return null;
		}

		ConferenceBean conferenceBean = null;
		if (confList.size() != 0 && !confList.isEmpty()) {
			for (ConferenceBean bean : confList) {
				if (conferenceID.equals(bean.getId())) {
					conferenceBean = bean;
				}

			}
		}
		if (openConfList.size() != 0 && !openConfList.isEmpty()) {
			for (ConferenceBean bean : openConfList) {

				if (conferenceID.equals(bean.getId())) {
					conferenceBean = bean;
				}
			}
		}

		if (myConfList.size() != 0 && !myConfList.isEmpty()) {
			for (ConferenceBean bean : myConfList) {
				if (conferenceID.equals(bean.getId())) {
					conferenceBean = bean;
				}
			}
		}

		return conferenceBean;
	}

	public Config getConfig() {
		System.out.println("getConfig ");
		// Rebuilds only when the config bean reports an error code other than "0". A null
		// ConfigBean leaves config as is.
		if (config != null && config.getConfigBean() != null
				&&  !"0".equals(config.getConfigBean().getErrorCode())) {
			config = initConfig(config.getLoginBean());
		}
		return config;
	}

	public void setConfList(List<ConferenceBean> confList) {
		this.confList = confList;
	}

	public List<ConferenceBean> getConfList() {
		return confList;
	}

	public void setOpenConfList(List<ConferenceBean> openConfList) {
		this.openConfList = openConfList;
	}

	public void setMyConfList(List<ConferenceBean> myConfList) {
		this.myConfList = myConfList;
	}

	public List<ConferenceBean> getOpenConfList() {
		return openConfList;
	}

	public List<ConferenceBean> getMyConfList() {
		return myConfList;
	}

	/**
	 * Returns Config.getTag(), not the cached param field that getParam(LoginBean) and setParam
	 * use.
	 */
	public String getParam() {
		return Config.getTag();
	}
	
	public void setParam(String param) {
		this.param = param;
	}

	@Override
	public void initSDK() {
		confCtrlService.initSDK();
	}

	public void setLogPath(String strLogPath) {
		confCtrlService.setLogPath(strLogPath);
	}

	@Override
	public void onInitSDK(int nResults) {
		Message msg = handler.obtainMessage();
		// Result codes are shifted by 101, e.g. result 0 arrives as code 101 and 2 as 103.
		msg.what = nResults + 101;
		handler.sendMessage(msg);
	}

	/**
	 * Same order as leaveConference, but cleanup and the close call run one second later on a
	 * daemon Timer thread, where IS_LEAVED is also set.
	 */
	@Override
	public void closeConference() {
		//清理录制状态
		if(CallbackManager.IS_RECORDING){
			confCtrlService.stopCloudRecord();
			CallbackManager.IS_RECORDING = false;
		}
		commonFactory.getAudioCommon().stopReceive();
		commonFactory.getAudioCommon().destroyVoe();
		((VideoCommonImpl) commonFactory.getVideoCommon()).clearVideo();
		userCommon = (UserCommonImpl) commonFactory.getUserCommon();
		videoCommon = (VideoCommonImpl) commonFactory.getVideoCommon();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				docCommon = (DocCommonImpl) commonFactory.getDocCommon();
				userCommon.getSelf();
				docCommon.clearDocs();
				userCommon.cleanUserList();
				confCtrlService.ctrl_Close_Conference("ccc");
				param = null;
				CallbackManager.IS_LEAVED = true;
			}
		};
		// 1000毫秒之后执行这段run代码，只执行一次
		Timer timer = new Timer(true);
		timer.schedule(task, 1000);// 毫秒
	}

	@Override
	public int beginRecord(boolean isCloud) {
		return confCtrlService.beginRecord(isCloud);
	}

	@Override
	public void onBeginRecordSuc() {
		// Only these record callbacks change isRecording; beginRecord's return value does not.
		this.isRecording = true;
		handler.sendEmptyMessage(BEGINRECORDSUC);
	}

	@Override
	public void onBeginRecordFailed() {
		handler.sendEmptyMessage(BEGINRECORDFAILED);
	}

	@Override
	public void onEndRecordSuc() {
		this.isRecording = false;
		handler.sendEmptyMessage(ENDRECORDSUC);

	}

	@Override
	public void onEndRecordFailed() {
		handler.sendEmptyMessage(ENDRECORDFAILED);
	}

	@Override
	public void cancelInvitePhone(String phone, int inviteId) {
		confCtrlService.cancelInvitePhone(phone, inviteId);
	}

	@Override
	public void invitePhones(String participant, int partType, String empty,
			int event) {
		confCtrlService.invitePhones(participant, partType, empty, event);
	}

	@Override
	public void onInvitePhoneConfirm(String phone, Boolean isAccept) {
		Message msg = handler.obtainMessage(INVITEPHONE);
		msg.obj = phone;
		// The Boolean is encoded as 1 for accepted and 0 for declined.
		msg.arg1 = isAccept ? 1 : 0;
		handler.sendMessage(msg);
	}

	@Override
	public void onCallAtt(boolean isAtt, int callResult, int callId) {
		Message msg = handler.obtainMessage(CALLATT);
		// obj carries a boxed Boolean, while arg1 and arg2 hold the call result and call id.
		msg.obj = isAtt;
		msg.arg1 = callResult;
		msg.arg2 = callId;
		handler.sendMessage(msg);
	}

	@Override
	public void userRole2Host() {
		confCtrlService.userRole2Host(uid);
	}

	@Override
	public void callReson(int callId, int reson) {
		confCtrlService.callReson(callId, reson);
	}

	@Override
	public void userRole2Attendee() {

		confCtrlService.userRole2Attendee();
	}
	
	@Override
	public boolean isSupportSvc() {
		// A null service is reported as supporting SVC.
		if(confCtrlService==null)
			return true;
		
		return confCtrlService.IsSupportSvc();
	}
	/**
	 * Holds the last string either sent or received, starting as an empty string.
	 */
	private String lastRecvData="";
	public String getLastRecvData() {
		return lastRecvData;
	}
	
	@Override
	public void transparentSendUserData(String strData) {
		// Null or empty data is neither sent nor recorded.
		if(strData!=null&&!strData.equals("")){
			confCtrlService.transparentSendUserData(strData);
			lastRecvData = strData;
		}
	}

	@Override
	public void onTransparentRecvData(int length, byte[] bData) {
		try {
			// The whole array is decoded; the length argument is not consulted.
			String strMsg = new String(bData, "UTF-8");
			Log.i("always", "always onTransparentRecvData=" + strMsg);
			lastRecvData = strMsg;
			if(handler!=null ){
				Message msg = handler.obtainMessage(TRANSCHANNEL);
				msg.obj = strMsg;
				handler.sendMessage(msg);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean isSupportCloudRecord() {
		return confCtrlService.IsSupportCloudRecord();
	}
	
	@Override
	public void beginCloudRecord() {
		// Fixed values passed to the four-argument form of beginCloudRecord.
		int startWay = 1;
		int isOpenPage = 0;
		int password = 50;
		int cloudMixVoice = 1;
		confCtrlService.beginCloudRecord(startWay, isOpenPage, password, cloudMixVoice);
	}
	
	@Override
	public void beginCloudRecord(int startWay, int isOpenPage, int password, int cloudMixVoice) {
		confCtrlService.beginCloudRecord(startWay,isOpenPage,password,cloudMixVoice);
	}
	
	@Override
	public void stopCloudRecord(){
		confCtrlService.stopCloudRecord();
	}
	
	@Override
	public void setMeetingBox(){
		confCtrlService.setMeetingBox();
	}
	
	@Override
	public void setMixVideo(){
		confCtrlService.setMixVideo();
	}

	@Override
	public boolean isCloudRecording() {
		// Reads the static CallbackManager flag, not the isRecording field; leaveConference and
		// closeConference reset it.
		return CallbackManager.IS_RECORDING;
	}
	
	@Override
	public void onRecordStateResponse(int sourceId, boolean state) {
		if(handler!=null ){
			Message msg = handler.obtainMessage(CLOUDRECORD);
			msg.obj = state;
			msg.arg1 = sourceId;
			handler.sendMessage(msg);
		}
	}
	
	@Override
	public void onAsPriviledge(boolean bAS) {
		
	}

	@Override
	public void onRecordStopRequest(long startTime, long stopTime) {
		
	}

	@Override
	public void onSubtitles(boolean bshow, String strText) {
		try {
			// The stripped, converted text is only logged. The event text is strText re-encoded
			// with the platform default charset and decoded as UTF-8. Any exception is logged and
			// no event is posted.
			Log.e("subtitles", "strText:::" +StringUtil.utf8ToUnicode(strText).replace("f","").trim());
			MessageEvent msgEvent = new MessageEvent();
			// Event type 2 marks subtitles; onFirstJoin uses 3 and onUserViewState 7. Sticky
			// posting lets a subscriber that registers later still get the latest event.
			msgEvent.setType(2);
			msgEvent.setbShow(bshow);
			msgEvent.setStrText(new String(strText.getBytes(), "utf-8"));
			EventBus.getDefault().postSticky(msgEvent);
			
		} catch (Exception e) {
			Log.e("subtitles", "异常::" + e);
		}

	}
	@Override
	public void onFirstJoin(boolean bFirst) {
		Log.e("ddddddd", "bFirst:::" + bFirst);
		MessageEvent msgEvent = new MessageEvent();
		msgEvent.setType(3);
		msgEvent.setFrist(bFirst);
		EventBus.getDefault().postSticky(msgEvent);

	}
	
	@Override
	public void getUserViewState(int type) {
		confCtrlService.getUserViewState(type);
	}

	@Override
	public void onUserLayout(int result) {
		Log.e("DDDDDD", "type::::" + result);
		if(handler!=null ){
			// For results 0 through 5, what and arg1 both equal the result. Case 5 falls into case
			// 6's break, and 6 or any other value sends nothing.
			switch (result) {
			case 0:
				Message msg0 = handler.obtainMessage(0);
				msg0.arg1 = result;
				handler.sendMessage(msg0);
				;
				break;
			case 1:
				Message msg1 = handler.obtainMessage(1);
				msg1.arg1 = result;
				handler.sendMessage(msg1);
				;
				break;
			case 2:
				Message msg2 = handler.obtainMessage(2);
				msg2.arg1 = result;
				handler.sendMessage(msg2);
				break;
			case 3:
				Message msg3 = handler.obtainMessage(3);
				msg3.arg1 = result;
				handler.sendMessage(msg3);
				break;
			case 4:
				Message msg4 = handler.obtainMessage(4);
				msg4.arg1 = result;
				handler.sendMessage(msg4);
				break;
			case 5:
				Message msg5 = handler.obtainMessage(5);
				msg5.arg1 = result;
				handler.sendMessage(msg5);
			case 6:
				break;
			default:
				break;
		    }
			
		}
		
	}
	
	@Override
	public void onUserViewState(int type) {
		Log.e("PPPPPP", "布局Type::::" + type);
		MessageEvent msgEvent = new MessageEvent();
		// The layout type travels in layType, while type 7 identifies the event kind.
		msgEvent.setLayType(type);
		msgEvent.setType(7);
		EventBus.getDefault().postSticky(msgEvent);
		
	}

}
