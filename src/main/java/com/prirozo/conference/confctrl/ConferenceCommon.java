package com.prirozo.conference.confctrl;

import com.prirozo.conference.domain.ConferenceBean;

/**
 * 直播和会议都用到
 */
public interface ConferenceCommon {

	/**
	 * Error codes in this group are strings, while the event codes below are ints.
	 */
	public final static String HTTP_ERROR ="100";
	public final static String SPELL_ERROR ="101";
	public final static String HOSt_ERROR ="102";
	public final static int ISSHARE = 60522;
	
	/**
	 * Event codes 3000 to 3009; LEAVE, RECONNECTING and the record results are kept distinct so
	 * handlers can switch on them.
	 */
	public final static int INVITEPHONE = 3000;
	public final static int ENDRECORDFAILED = 3001;
	public final static int ENDRECORDSUC  = 3002;
	public final static int BEGINRECORDFAILED = 3003;
	public final static int BEGINRECORDSUC  = 3004;
	public final static int LEAVE = 3005;
	/**
	 * Equal to UserCommon.ROLEUPDATE, so one switch over both sets cannot tell them apart.
	 */
	public final static int RECONNECTING = 3006;
	public final static int CALLATT = 3007;
	public final static int TRANSCHANNEL = 3008;
	public final static int CLOUDRECORD = 3009;
	
	/**
	 * Server-side error codes in the 40000 range; note HOSTCLOSECONF is 40300, between the 40200s
	 * and 40400.
	 */
	public final static int BEYOUNGJIAMI = 40200;
	public final static int LICENSE_ERR = 40203;
	public final static int BEYOUNGMAXCOUNT = 40400;
	public final static int HOSTCLOSECONF  = 40300;
	public final static int FORCELEAVE = 40500;
	
	/**
	 * UI layout types run from 0 to 5 and are meant to be mutually exclusive values, not flags.
	 */
	public static final int RT_CONF_UI_TYPE_LEFT_TOP_VIDEO = 0;
	public static final int RT_CONF_UI_TYPE_RIGHT_VIDEO = 1;
	public static final int RT_CONF_UI_TYPE_TOP_VIDEO = 2;
	public static final int RT_CONF_UI_TYPE_LIST_VIDEO = 3;
	/**4:全屏普通模式  5:全屏视频模式*/
	public static final int RT_CONF_UI_TYPE_FULLSCREEN_NORMAL = 4;
	public static final int RT_CONF_UI_TYPE_FULLSCREEN_VIDEO = 5;
	/**
	 * Single-bit state flags, combined with bitwise OR and tested with AND; 0x08000000 and the
	 * other bits here do not overlap.
	 */
	public static final int RT_STATE_NEW_AUDIO = 0x08000000; // 音频资源
	public static final int RT_STATE_NEW_AUDIO_RQ = 0x04000000; // 音频申请
	public static final int RT_STATE_NEW_VIDEO = 0x20000000; // 视频资源
	public static final int RT_STATE_NEW_VIDEO_RQ = 0x10000000; // 视频申请
	
	
	public static final int RESULT_SUCCESS = 0;
	public static final int RESULT_FAILURE = 1;
	
	/**直播和会议join情况*/
	public static final int JOINED = 0;
	public static final int NOTJOIN = 1;
	public static final int JOINING= 2;
	
	/**
	 * 0x80000000 is the int sign bit, so a state holding it is negative and must be tested with a
	 * mask, not with > 0.
	 */
	public static final int RT_STATE_RESOURCE_VIDEO = 0x80000000;
	public static final int RT_STATE_RESOURCE_AUDIO = 0x40000000;
	public static final int RT_STATE_NEW_SUB = 0x00200000; // 插件订阅
	public static final int RT_STATE_NEW_HAND = 0x00400000; // 闭麦申请发言
	
	/**结束列表界面*/
	public static final int FINISH_LIST_AVCIVITY = 2;
	/*content type定义*/

	public static final int COMPONENT_TYPE_AS = 0x02;
	
	/**
	 * Component type values are compared by equality, not as bit flags.
	 */
	public static final int COMPONENT_TYPE_DS = 0x03;

	//视频共享上课和开会时面板  播放本地视屏 插件上面的视频观看
	public static final int COMPONENT_TYPE_VIDEO = 0x08;
	
	// 播放本地视频扩展状态
	/** 视频播放准备 */
	public static final int RT_STATE_NEW_VIDEO_SYNC = 0x01000000;
	/** 是否循环播放 */
	public static final int RT_STATE_NEW_VIDEO_LOOP = 0x00800000;
	/** 音频是否静音 */
	public static final int RT_STATE_NEW_AUDIO_MUTE = 0x02000000;
	
	//connectSDK
	public void initSDK();

	//openROOM
	public void initConfig(String room , ConferenceBean confBean);
	
	/**
	 * retCode 0 means success; ConfCtrlService always passes 0 after confInit.
	 */
	public void onInitSDK(int retCode);

	//joinMeet
	public void joinConference(String room);
	
	/**
	 * Async result of joinConference.
	 */
	public void onJoinConference(int retCode);

	//closeRoom
	public void closeConference();
	
	
	/** 收到主持人结束会税  自己结束会议*/
	public void leaveConference();
	
	/**退出直播 不销毁SDK*/
	public void leaveConferenceNotDestroySDK();
	
	public void logout();
	
	/**
	 * reason is expected to be one of the leave codes above, such as HOSTCLOSECONF or FORCELEAVE.
	 */
	public void onLeaveConference(int reason);
	
	/**第一次进入会议室通知会议名字的和录制的*/
	public void onFirstJoin(boolean recordState);
	
	/**
	 * Called while reconnecting; reason carries the cause.
	 */
	public void onReconnectServer(int reason);
	
	/**邀请的电话通知有没有加入*/
	public void onInvitePhoneConfirm(String userID,Boolean value);
	
	/**有没有权限共享*/
	public void onAsPriviledge(boolean onoff);
	
	/**呼叫的列表通知*/
	public void onCallAtt(boolean onoff,int userID,int role);
	 
	/**
	 * 控制录制的接口(开始就传true,停止传false)，再回调
	 * @param beginOrStop
	 */
	public int beginRecord(boolean beginOrStop);
	
	/**
	 * The four record results pair with BEGINRECORDSUC, BEGINRECORDFAILED, ENDRECORDSUC and
	 * ENDRECORDFAILED.
	 */
	public void onBeginRecordSuc();
	
	public void onBeginRecordFailed();
	
	public void onEndRecordSuc();
	
	public void onEndRecordFailed();
	
	/**
	 * Reports the subtitle result; errors carries the error text.
	 */
	public void onSubtitles(boolean isTranslated, String errors);
	
	/**
	 * 取消邀请电话
	 * @param phone
	 * @param userID
	 */
	public void cancelInvitePhone(String phone,int userID);
	
	/**
	 * 邀请不用呼叫的列表
	 */
	public void invitePhones(String code,int countryId, String phone,int userID);
	
	/**
	 * 呼叫的回调
	 * @param type  挂断原因定义
	 * @param role  挂断端方
	 */
	public void callReson(int type,int role);
	
	/**
	 * 变成两个库 一个库专门有透传的值
	 */
	public void onTransparentRecvData(int userID, byte[] pData);
	
	/**
	 * Takes no user ID, while ConfCtrlService.userRole2Host needs one.
	 */
	public void userRole2Host();
	
	public void userRole2Attendee();
	
	/**
	 * Lower-case "is", unlike ConfCtrlService.IsSupportSvc.
	 */
	public boolean isSupportSvc();
	
	/**
	 * 透传字符串
	 * @param s
	 */
	public void transparentSendUserData(String s);
	
	/**
	 * 判断是否支持云录制
	 * @return
	 */
	public boolean isSupportCloudRecord();
	
	/**
	 * 开始云录制
	 * @param mode 普通或者是Mix模式
	 * @param layout 自动 平铺 主席 主讲人 VideoOnly PictureOnly
	 * @param tm 录制时长  0:2小时, 1：1小时，2：整堂课
	 * @param track 默认0 暂时不使用这个
	 */
	public void beginCloudRecord(int mode,int layout,int tm,int track);
	
	/**
	 * 云录制 传参默认
	 */
	public void beginCloudRecord();

	
	/**
	 * 停止云录制
	 */
	public void stopCloudRecord();
	
	/**
	 * 云录制是否在录制 
	 * @return true 在录制
	 */
	public boolean isCloudRecording();
	
	/**
	 * 开始录制
	 * @param mode
	 */
	public void onRecordStateResponse(int mode,boolean result);
	
	/**
	 * 停止录制
	 * @param iRetCode
	 * @param pRetUrl
	 */
	public void onRecordStopRequest(long iRetCode,long pRetUrl);
	
	/**
	 * 检测是否是教室
	 */
	public void setMeetingBox();
	
	/**
	 * 开启混屏模式
	 */
	public void setMixVideo();
	
	/**
	 * 设置会议布局，讲话者和平铺或者混屏
	 * @param layouttype
	 * @param layoutvalue
	 */
	public void setLayout(int layouttype,int layoutvalue);
	
	/**
	 * 检测有普通没有权限
	 * @param id
	 */
	public void getUserViewState(int id);
}
