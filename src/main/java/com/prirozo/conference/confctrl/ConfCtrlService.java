/*
 * Wraps the native conference library in a lazily created singleton. Each public method turns its
 * Java arguments into the form the native side takes, mostly a byte array plus its length, and
 * forwards them to a static ConfCtrlJni call. initSDK creates one CallbackManager and hands it,
 * with the config bytes, to confInit. It then reports code 0 to the conference object obtained
 * from CommonFactory.
 */
package com.prirozo.conference.confctrl;

import com.prirozo.conference.callback.CallbackManager;
import com.prirozo.conference.common.CommonFactory;
import com.prirozo.conference.confctrl.jni.ConfCtrlJni;
import com.prirozo.conference.util.StringUtil;

import java.io.UnsupportedEncodingException;

public class ConfCtrlService {

	private static ConfCtrlService instance;
	private boolean isConfInit = false;
	private String config = "aaa";
	/**
	 * 回调类
	 */
	private CallbackManager callback;
	private ConfCtrlService() {

	}

	/**
	 * Builds the instance only when none exists yet; every later call returns that same object.
	 */
	public static ConfCtrlService getInstance() {
		if (instance == null) {
			instance = new ConfCtrlService();
		}
		return instance;
	}
	
	public void joinConf(String emoji)throws InterruptedException{
		if(emoji==null)return;
		// A null code returns before any native call is made. Otherwise the string is encoded with
		// the platform default charset, and its byte count is passed alongside because the native
		// side reads a raw buffer.
		ConfCtrlJni.joinConf(emoji.getBytes(), emoji.getBytes().length);

	}
	
	public void setLayout(int mode,int value){
		ConfCtrlJni.setLayout(mode,value);
	}
	
	/**
	 * Leaves the conference first, then calls confExit with the bytes of s. The no-argument
	 * overload below only leaves.
	 */
	public void ctrl_Leave_Conference(String s){
		ConfCtrlJni.leaveConf();
		ConfCtrlJni.confExit(s.getBytes(),s.getBytes().length);
	}
	
	public void ctrl_Close_Conference(String s){
		ConfCtrlJni.closeConference();
		ConfCtrlJni.confExit(s.getBytes(),s.getBytes().length);
	}
	
	public void ctrl_Leave_Conference(){
		ConfCtrlJni.leaveConf();
	}
	
	public void ctrl_Close_Conference(){
		ConfCtrlJni.closeConference();
	}
	
	public int getSelfID(){
		return ConfCtrlJni.getSelfID();
	}
	
	/**
	 * 初始化函数
	 */
	public void initSDK(){
		if(isConfInit == false){
			System.out.println("initSDK()");
			// The callback manager is created once and reused, so any later confInit receives the
			// same object.
			if(callback==null){
				callback = new CallbackManager();
			}
			ConfCtrlJni.confInit(callback,config.getBytes(),config.getBytes().length);
			isConfInit = false;
			CommonFactory.getInstance().getConferenceCommon().onInitSDK(0);
		}
	}
	
	public void setLogPath(String path){
		ConfCtrlJni.setLogPath(path);
	}
	
	public void kickUser(int userID){
		ConfCtrlJni.kickUser(userID);
	}
	
	public void setUserName(int userID,String name){
		byte[] nameString = null;
		try {
			// The "unicode" charset is Java's UTF-16, which encodes big-endian with a leading
			// byte-order mark. removeUnicodeByteTitle is applied to that output.
			nameString = StringUtil.removeUnicodeByteTitle(name.getBytes("unicode"));
			//confRefreshRoster 在jni层用的中是utf-16bigendian,跟在pc java平台上中是的和其他平台有点反的
				if(StringUtil.isBigendian()){
					nameString = changeBytes(nameString);
				}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		ConfCtrlJni.setUserName(userID, nameString, nameString.length);
	}
	
	/**
	 * 交换两两字节数组字节的顺序
	 * @param c
	 * @return
	 */
	public static byte[] changeBytes(byte[] c){
        // Swaps each adjacent byte pair, turning UTF-16 big-endian into little-endian:
        // {0x00,0x41,0x00,0x42} becomes {0x41,0x00,0x42,0x00}. The length must be even, or c[i+1]
        // runs past the end.
        int len=c.length;
        byte temp;
        byte[] t=new byte[len];
        for(int i=0;i<len;i=i+2){
                temp=c[i];
                t[i]=c[i+1];
                t[i+1]=temp;
        }
        return t;
	}
	
	public int beginRecord(boolean isOn){
		return ConfCtrlJni.beginRecord(isOn);
	}

	public void cancelInvitePhone(String phone,int role){
		byte bytePhone[] = null;
		try {
			bytePhone = phone.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ConfCtrlJni.cancelInvitePhone(bytePhone,bytePhone.length);
	}
	
	public void invitePhones(String phone,int role,String name,int type){
		byte bytePhone[] = null;
		byte[] nameString = null;
		try {
			bytePhone = phone.getBytes("utf-8");
			// The phone is sent as UTF-8, while the name is sent as UTF-16 passed through
			// removeUnicodeByteTitle. Unlike setUserName, no byte swap is applied here.
			nameString = StringUtil.removeUnicodeByteTitle(name.getBytes("unicode"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ConfCtrlJni.invitePhones(bytePhone,bytePhone.length,nameString,nameString.length);
	}
	
	public void callReson(int type,int role){
		ConfCtrlJni.callReson(true,type,role);
	}
	
	public void userRole2Host(int userID){
		ConfCtrlJni.userRole2Host(userID);
	}
	
	public void userRole2Attendee(){
		ConfCtrlJni.userRole2Attendee();
	}
	
	public boolean IsSupportSvc(){
		return ConfCtrlJni.IsSupportSvc();
	}
	
	public void transparentSendUserData(String data){
		byte[] bts = null;
		try {
			bts = data.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ConfCtrlJni.transparentSendUserData(bts, bts.length);
	}
	
	public boolean IsSupportCloudRecord(){
		return ConfCtrlJni.IsSupportCloudRecord();
	}
	
	public void beginCloudRecord(int mode,int layout,int tm,int track){
		ConfCtrlJni.beginCloudRecord(mode,layout,tm,track);
	}
		
	public void stopCloudRecord(){
		ConfCtrlJni.stopCloudRecord();
	}
	
	public void setMeetingBox(){
		ConfCtrlJni.setMeetingBox();
	}
	
	public void setMixVideo(){
		ConfCtrlJni.setMixVideo();
	}
	
	public void getUserViewState(int userID){
		ConfCtrlJni.getUserViewState(userID);
	}
}
