/*
 * The class declares static native methods implemented in the AndroidAdapter library, which the
 * static block loads. Every call crosses JNI, so each name and signature here must match a
 * function exported by that library.
 */
package com.prirozo.conference.video.jni;

public class VideoJni {
	
	public static native void setVideoSyncAll(boolean sync);
	
	public static native void createLocalChannel();
	
	public static native void removeLocalChannel(int channelIndex);
	
	public static native void sendMyVideoData(byte[] videoBuffer,int videoBufferLen,boolean bKeyFrame,
	int rotation,int angle,boolean bAllProfile);
	
		
	public static native void openVideo(int channelIndex);
	
	public static native void setHardDecoder(int channelIndex,boolean hard);	
		
	public static native void closeVideo(int channelIndex);

	

	public static native void initializeMyVideo(int codec, int priority, int usage);
	
	public static native void openMyVideo();
	
	public static native void closeMyVideo();

	
	public static native void setVideoSync(int channelIndex,boolean isSync);
	
	public static native void eXchange(int sid,int tsid);
	
	public static native void setLiveVideo(int sid,boolean live);
	
	public static native void enableSvc(boolean bEnable, int wDowClassId, int wUpClassId);
	
	public static native boolean isSvcEnable(int channelIndex);
	
	public static native void setChannelSvc(int channelIndex, boolean bEnable, int svcMode,
	int wDownMaxClassId);
	
	public static native long getChannelSvcLevel(int channelIndex);
	
	public static native void enableCloudRecord(int channelIndex);
	
	public static native void disableCloudRecord(int channelIndex);
	
		
	public static native boolean setVideoLayout(int layoutId);
	
	
	
	
	
	public static native boolean disableSVC();
	
	
	static {
		// This runs once when the class is initialized, before any native method can be called. If
		// the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the
		// class fails to initialize.
		System.loadLibrary("AndroidAdapter");
	}

}
