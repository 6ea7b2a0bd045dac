/*
 * Declares user constants shared by conference and live modes, together with the callbacks an
 * implementation receives when roster, privilege, audio, video or role state changes. It also
 * declares two calls, getOwnID and setUser2Host, that the implementation must answer. Device and
 * role values are bit masks, mostly one bit each, so a user's flags combine with | and are tested
 * with &. ROLE_* 0 to 4, the privilege numbers and the chat codes are plain values compared with
 * ==. RT_ROLE_HOST is 0x80000000, the sign bit, so as an int it equals Integer.MIN_VALUE; test it
 * with (flags & RT_ROLE_HOST) != 0, never with > 0.
 */
package com.prirozo.conference.confctrl;

import com.prirozo.conference.domain.UserBean;

/**
 *  用户操作 直播和会议公共接口
 */
public interface UserCommon {
	
	/**
	 * ROLEUPDATE is 3006, the same value as RECONNECTING in ConferenceCommon, so a handler that
	 * receives codes from both interfaces cannot tell them apart by value alone.
	 */
	public final static int ROLEUPDATE = 3006;
	/**非主持人*/
	public final static int ROLE_OTHERS = 0;
	/**原主持人*/
	public final static int ROLE_HOST = 1;
	/**非主持人之外的发言人*/
	public final static int ROLE_SPEAKER = 2;
	/**自己*/
	public final static int ROLE_SELF = 3;
	/**助教*/
	public final static int ROLE_ASSISTANT = 4;
	/**手机呼入*/
	public final static int RT_DEVICE_TELEPHONE = 0x00008000;
	/**Android设备*/
	public final static int RT_DEVICE_MOBILE = 0x00000100;
	/**H323设备*/
	public final static int RT_DEVICE_H323 = 0x00004000;
	
	/**公聊*/
	public final static int PUBLIC_CHAT_PRIVILIGE = 1;
	/**私聊*/
	public final static int PRIVATE_CHAT_PRIVILIGE = 2;
	/**请求语音*/
	public final static int AUDIO_PRIVILIGE = 3;
	/**视频*/
	public final static int VIDEO_PRIVILIGE = 4;
	/**批注*/
	public final static int ANNOTATION_PRIVILIGE = 5;
	/**共享*/
	public final static int DOCSHARE_PRIVILIGE = 6;
	/**文件上传*/
	public final static int FILEUP_PRIVILIGE = 9;
	/**文件下载*/
	public final static int FILEDOWN_PRIVILIGE = 10;
	/**公聊状态开*/
	public final static int CHAT_PUBLIC_ON = 3102;
	/**公聊状态关，不能公聊*/
	public final static int CHAT_PUBLIC_OFF = 3103;
	/**收到聊天信息*/
	public final static int CHAT_RECEIVE = 3003;
	/**私聊状态开*/
	public final static int CHAT_PRIVATE_ON = 3100;
	/**私聊状态关 不能私聊*/
	public final static int CHAT_PRIVATE_OFF = 3101;
	
	/**插件*/
	public static final int RT_DEVICE_AUDIENCE = 0x00002000;
	
	/**老师系统*/
	public static final int RT_DEVICE_DVR = 0x00010000;
	
	/**FLASH*/
	public static final int RT_DEVICE_FLASH = 0x00001000;

	/**安卓发布角色*/
	public static final int RT_ROLE_ANDROID = 0x08000000;
	
	/**RT_ROLE_HIDEATTENDEE */
	public static final int RT_ROLE_HIDEATTENDEE = 0x40;
	
	/**老师 */
	public static final int RT_ROLE_DVR = 0x10;
	
	/**虚拟身份*/
	public static final int RT_ROLE_ASSISTANT = 0x20000000;
	
	/**主持人*/
	public static final int RT_ROLE_HOST = 0x80000000;
	/**手机呼入*/
	public static final int RT_ROLE_TELEPHONE = 0x00000008;
	
	/**H323*/
	public static final int RT_ROLE_H323 = 0x00000004;
	
	/**SIP*/
	public static final int RT_ROLE_SIP = 0x00000020;
	
	/**PC*/
	public static final int DEVICE_PC = 0x00000200;

	/**MOBILE*/
	public static final int DEVICE_MOBILE = 0x00000100;
	
	/**AUDIENCE用户角色：插件*/
	public static final int DEVICE_AUDIENCE = 0x00002000;
	
	/**AUDITION用户角色：试讲系统*/
	public static final int DEVICE_SITTERIN = 0x00000800;
	
	/**SUPERVISORMOBILE用户角色：监课系统*/
	public static final int DEVICE_SUPERVISOR = 0x00000400;

	/**SUPERVISORMOBILEPC用户角色：监课系统*/
	public static final int DEVICE_SUPERVISOR_MOBILEPC = 0x200000;

	/**FLASH用户角色：电子白板*/
	public static final int DEVICE_FLASH = 0x00001000;
	
	/**DVR用户角色：老师发布*/
	public static final int DEVICE_DVR = 0x00010000;
	
	/**H323用户角色：H323发布设备*/
	public static final int DEVICE_H323 = 0x00004000;
	
	/**SIP用户角色：SIP发布设备*/
	public static final int DEVICE_SIP = 0x00020000;
	
	/**TELEPHONE用户角色：手机呼入*/
	public static final int DEVICE_TELEPHONE = 0x00008000;
	
	/**视频库里的角色*/
	public final static int RT_DEVICE_OTHER = 0x00000000;
	
	/**
	 * These video-library bits reuse values of other role flags: 0x4 is also RT_ROLE_H323 and 0x10
	 * is also RT_ROLE_DVR. Test each against the mask it was read from.
	 */
	public final static int RT_DEVICE_HOST = 0x00000001;
	
	public final static int RT_DEVICE_SPEAKER = 0x00000004;
	
	public final static int RT_DEVICE_ASSISTANT = 0x00000010;
	
	/**视频库里的PC*/
	public final static int RT_DEVICE_PC = 0x00000200;
	
	/**视频库里的试讲系统*/
	public final static int RT_DEVICE_SITTERIN = 0x00000800;
	
	/**视频库里的监课系统*/
	public final static int RT_DEVICE_SUPERVISOR = 0x00000400;
	
	/**视频库里的监课系统PC*/
	public final static int RT_DEVICE_SUPERVISOR_MOBILEPC = 0x200000;
	
	/** 隐身*/
	public static final int DEVICE_HIDEATTENDEE = 0x00040000;

	/** 云录制*/
	public static final int DEVICE_CLOUDRECORD = 0x400000;

	/**MeetingBox用户角色：监课系统*/
	public static final int DEVICE_MEETINGBOX = 0x100000;
	
	/**MeetingBox用户角色：监课系统*/
	public static final int RT_DEVICE_MEETINGBOX = 0x100000;

	
	/**
	 * Same bit as DEVICE_HIDEATTENDEE (0x40000), so either name tests the same flag.
	 */
	public static final int RT_DEVICE_HIDEATTENDEE = 0x00040000;
	
	/** 云录制*/
	public static final int RT_DEVICE_CLOUDRECORD = 0x400000;

	/**视频库里的插件*/
	public final static int RT_ROLE_AUDIENCE = 0x00000002;
	
	/**视频库里的SIP*/
	public final static int RT_DEVICE_SIP = 0x00020000;
	
	/**视频库里的所有角色*/
	public static final int RT_ROLE_ATTENDEE = 0x10000000;
	
	/**视频库里的展示者角色*/
	public static final int RT_ROLE_PRESENTOR = 0x40000000;

	/**主持人申请角色转换*/
	public final static int CHANGE_ROLE = 10010;
	
	/**
	 * Roster actions use plain codes 0, 1 and 2 rather than bits, so they are compared with ==,
	 * never combined.
	 */
	public final static int ACTION_USER_ADD = 0;
		
	public final static int ACTION_USER_REMOVE = 1;	
		
	public final static int ACTION_USER_MODIFY = 2;
	
	/**全部人的ID(purgerecordsbyuserid, adjustusedatasize) */
	public final static int ALL_USER_ID = 0;
	
	/**
	 * Delivers one roster change per call, as the affected user object plus an int action. The
	 * ACTION_USER_* codes above are the action values this interface declares.
	 */
	public void onRosterInfoUpdate(UserBean user,int action);
	
	public void onUpdateUserPriviledge(int picviledType,boolean isEnable);
	
	public void isHaveVideo(int userInfo,boolean isHave);
	
	public void onChangeAudioState(int operationID, boolean isAuidoOn,
			boolean userEnable);
	public void onChangeVideoState(int operationID, boolean isOn);

	/**
	 * Returns the local user's id as an int. An id of 0 is ALL_USER_ID, which stands for every
	 * user rather than one.
	 */
	public int getOwnID();
	
	public void onChangeUserRole(int operationID, int operation);
	
	public void setUser2Host(int userId);

}
