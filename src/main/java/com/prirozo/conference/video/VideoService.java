package com.prirozo.conference.video;

import android.util.Log;

import com.prirozo.conference.video.jni.VideoJni;

/**
 * @类名 VideoService
 * @功能描述 视频服务类
 */
public class VideoService {
	
	/**
	 * Lazily created on first call and never reset; the null check is unsynchronized, so first use
	 * from two threads at once can build two instances.
	 */
	private static VideoService instance;
	public static VideoService getInstance() {
		if(instance == null) {
			instance = new VideoService();
		}
		return instance;
	}
	
	private VideoService() {}
	
	/**
	 * 同步全部视频
	 * @param enable
	 */
	public void setVideoSyncAll(boolean enable){
		// Every method here is a thin pass-through to the native layer; arguments are forwarded
		// unchecked, so range and validity rules are the native library's.
		VideoJni.setVideoSyncAll(enable);
	}
	
	/**
	 * 创建本地通道
	 */
	public void createLocalChannel(){
		VideoJni.createLocalChannel();
	}
	
	/**
	 * 移除本地通道
	 * @param sid
	 */
	public void removeLocalChannel(int sid){
		VideoJni.removeLocalChannel(sid);
	}
	
	/**
	 * 发送视频数据
	 * @param videoBuffer	视频的字节码数组
	 * @param videoBufferLen	数组长度
	 * @param bKeyFrame	是否是关键帧
	 * @param rotation	
	 * @param angle
	 * @param bAllProfile
	 */
	public void sendVideoData(byte[] videoBuffer,int videoBufferLen,boolean bKeyFrame,int rotation,int angle,boolean bAllProfile){
		// Logs the full array length, not videoBufferLen; a null buffer throws here before
		// reaching native code.
		Log.e("Test", "发送数据:"+videoBuffer.length);
		// videoBufferLen is passed separately, so the buffer may be larger than the bytes actually
		// sent.
		VideoJni.sendMyVideoData(videoBuffer, videoBufferLen, bKeyFrame, rotation, angle, bAllProfile);
	}
	
	/**
	 * 打开通道视频
	 * @param channelId
	 */
	public void openVideo(int channelId){
		Log.e("ldy", "打开得通道::"+channelId);
		VideoJni.openVideo(channelId);
	}
	
	/**
	 * 设置是否硬件解码
	 * @param channelId
	 * @param isHardDecoder
	 */
	public void setHardDecoder(int channelId, boolean isHardDecoder){
		VideoJni.setHardDecoder(channelId, isHardDecoder);
	}
	
	/**
	 * 关闭通道视频
	 * @param channelId
	 */
	public void closeVideo(int channelId){
		Log.e("ldy", "关闭得通道::"+channelId);
		VideoJni.closeVideo(channelId);
	}
	
	/**
	 * 初始本地视频
	 * @param codec	编码
	 * @param priority	优先级
	 * @param usage
	 */
	public void initializeMyVideo(int codec, int priority, int usage){
		VideoJni.initializeMyVideo(codec, priority, usage);
	}
	
	/**
	 * 打开本地视频
	 */
	public void openMyVideo(){
		VideoJni.openMyVideo();
	}
	
	/**
	 * 关闭本地视频
	 */
	public void closeMyVideo(){
		VideoJni.closeMyVideo();
	}
	
	/**
	 * 设置视频是否参加同步
	 * @param channelId
	 * @param isSync
	 */
	public void setVideoSync(int channelId, boolean isSync){
		VideoJni.setVideoSync(channelId, isSync);
	}
	
	/**
	 * 交换通道显示位置
	 * @param sid	通道id
	 * @param tsid	位置
	 */
	public void exChange(int sid, int tsid){
		VideoJni.eXchange(sid, tsid);
	}
	
	/**
	 * 设置通道直播状态
	 * @param sid	通道id
	 * @param live
	 */
	public void setLiveVideo(int sid, boolean live){
		VideoJni.setLiveVideo(sid, live);
	}
	
	/**
	 * 是否开启svc
	 * @param bEnable
	 * @param wDowClassId
	 * @param wUpClassId
	 */
	public void enableSvc(boolean bEnable, int wDowClassId, int wUpClassId){
		VideoJni.enableSvc(bEnable, wDowClassId, wUpClassId);
	}
	
	/**
	 * 通道是否开启svc
	 * @param channelIndex	通道id
	 * @return
	 */
	public boolean isSvcEnable(int channelIndex){
		// The false default is always overwritten by the native result.
		boolean result = false;
		result = VideoJni.isSvcEnable(channelIndex);
		return result;
	}
	
	/**
	 * 设置通道svc
	 * @param channelIndex		通道id
	 * @param bEnable			true如果启用svc
	 * @param svcMode
	 * @param wDownMaxClassId	最大下行质量
	 */
	public void setChannelSvc(int channelIndex, boolean bEnable, int svcMode, int wDownMaxClassId){
		VideoJni.setChannelSvc(channelIndex, bEnable, svcMode, wDownMaxClassId);
	}
	
	/**
	 * 获取通道svc等级
	 * @param channelIndex	通道id
	 * @return
	 */
	public long getChannelSvcLevel(int channelIndex){
		// Native result is a long even though channel indices are int.
		return VideoJni.getChannelSvcLevel(channelIndex);
	}
	
	/**
	 * 启动云录像
	 * @param channelIndex	通道id
	 */
	public void enableCloudRecord(int channelIndex){
		VideoJni.enableCloudRecord(channelIndex);
	}
	
	/**
	 * 停止云录像
	 * @param channelIndex	通道id
	 */
	public void disableCloudRecord(int channelIndex){
		VideoJni.disableCloudRecord(channelIndex);
	}
	
	/**
	 * 设置视频布局
	 * @param layoutId
	 */
	public void setVideoLayout(int layoutId){
		// The native call returns a boolean, but it is discarded, so callers cannot tell whether
		// the layout was applied.
		VideoJni.setVideoLayout(layoutId);
	}
	
	/**
	 * 停用svc
	 */
	public void disableSVC(){
		// As with setVideoLayout, the native boolean result is dropped.
		VideoJni.disableSVC();
	}

}
