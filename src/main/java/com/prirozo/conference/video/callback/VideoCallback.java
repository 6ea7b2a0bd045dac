package com.prirozo.conference.video.callback;

/**
 * @类名 VideoCallback
 * @功能描述 视频回调接口
 */
public interface VideoCallback {
     
    /**
     * 视频数据回调
     * @param imgBuffer   视频帧数据
     * @param imgBufferLen     视频帧大小
     * @param udt
     */
    void onVideoData(byte[] imgBuffer, int imgBufferLen, int udt);
    
    /**
     * 有新视频返回
     * @param uid
     * @param cid
     */
    void onNewVideo(int uid, int cid);
  
    /**
     * 视频的分辨率发生变化
     * @param channelIndex	通道id
     * @param width	分辨率：宽
     * @param height  分辨率：高
     */
    void onResolutionChanged(int channelIndex, int width,
			int height);
    
    /**
     * 解码器分辨率改变
     * @param channelIndex
     * @param newWidth
     * @param newHeigth
     */
    void onDecoderResolutionChanged(int channelIndex, int newWidth,
			int newHeigth);
  
    /**
     * [视频]业务：设备更改通知
     * @param device_id
     * @param uid
     * @param available
     */
    void onDeviceUpdate(int device_id, int uid, boolean available);
    /**
     * 是否使用硬解通知处理
     * @param device_id
     * @param isHardDecoder
     */
  	void onSwitchToSoftDecode(int device_id, boolean isHardDecoder);
    
  	/**
  	 * 是否使用硬编解码
  	 * @param isSoftEncode
  	 */
   	public void onSwitchToSoftEncode(boolean isSoftEncode);

	/**
	 * 是否开启过本地视频数据
	 * @param isOpen
	 */
	void onOpenVideo(boolean isOpen);
	
	/**
	 * 制定的通道已经关闭
	 * @param sid	通道id
	 */
	void onVideoClose(int sid);

	/**
	 * [视频]业务：直播状态回调
	 * @param sid
	 * @param live
	 */
	void onChannelLiveUpdate(int sid, boolean live);
	
	/**
	 * [视频]业务：回调同步
	 */
	void onEnrollCompleted();
	
	/**
	 * [视频]业务：需要改变svc等级
	 * @param bImmediately
	 * @param channelIndex
	 * @param wQualityLevel
	 */
	void onNeedChangeSvcLevel(boolean bImmediately,int channelIndex,int wQualityLevel);
	
	/**
	 * [视频]业务：需要建立关键帧回调
	 * @param w_channelIndex
	 */
	void onForceKeyFrame(int w_channelIndex);
	
	/**
	 * [视频]业务：同步布局
	 * @param layout_id
	 */
	void onSyncLayout(int layout_id);
	
	/**
	 * [视频]业务：是否轮询视频
	 * @param isLoop
	 */
	void onLoopVideo(int isLoop);
	
	/**
	 * [视频]业务：镜头左右上下移动、镜头拉近拉远
	 * @param socket
	 * @param cmd
	 */
	void onPTZ(int socket, int cmd);
	
	/**
	 * 是否为全屏显示
	 * @param socket
	 * @param isFull
	 */
	void onFullScreen(int socket, boolean isFull);
	
	/**
	 * 是否接受过接收到数据
	 * @param sid
	 */
	void onReceiveVideoData(int sid);
	
	/**
	 * [视频]业务：同步全部视频
	 * @param isAll
	 */
	public void onSyncAllVideo(boolean isAll);

	/**
	 * 是否开启本地开启视频
	 * @param isOpen
	 */
	void onAllVideoOpen(boolean isOpen);
	 
}
