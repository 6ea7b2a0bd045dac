/*
 * Bridges VideoService, which captures, sends and receives video, and the UI, which gets events as
 * Message codes on the handler inherited from BaseCommon and as sticky EventBus MessageEvents.
 * Each remote channel gets a DecoderBean in decoders: openVideo creates it and, for hardware
 * decoding, an AvcHardDecoder; addSurfaceHanlder later attaches a render thread for software
 * decoding. onVideoData then pushes each frame to that bean. Channel-to-user bookkeeping sits in
 * videoDevideMap (filled by onVideoInfo) and videoSyncMap (filled by onNewVideo), which decide
 * whether a channel is local or remote. mWidth/mHeight hold the local capture resolution, picked
 * from hardware-encode support and later snapped to fixed tiers.
 */
package com.prirozo.conference.common.impl;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;

import com.prirozo.conference.callback.CallbackManager;
import com.prirozo.conference.common.CommonFactory;
import com.prirozo.conference.domain.UserBean;
import com.prirozo.conference.util.MessageEvent;
import com.prirozo.conference.video.AvcHardDecoder;
import com.prirozo.conference.video.AvcHardEncoder;
import com.prirozo.conference.video.DecoderBean;
import com.prirozo.conference.video.VideoCommon;
import com.prirozo.conference.video.VideoService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoCommonImpl extends BaseCommon implements VideoCommon {
    /**
     * Static and shared by every instance: -3 until onVideoInfo reports the own user's channel,
     * and put back to -3 by clearVideo.
     */
    public static int LOCAL_VIDEO_CHANNEL_ID = -3;
    /**
     * Both collaborators are fetched once when the object is built; userCommon is cast to
     * UserCommonImpl, so the factory must return that type.
     */
    private VideoService videoService = VideoService.getInstance();
    /**
     * Channel id to owning user id, written by checkUser and removed by onVideoInfo when a channel
     * goes off; comparing its value with the self uid tells local from remote channels.
     */
    private Map<Integer, Integer> videoDevideMap = new HashMap<Integer, Integer>();
    /**
     * Channel id to user id for channels announced by onNewVideo; writes, removal and the
     * getSyncMap copy lock on the map itself.
     */
    private Map<Integer, Integer> videoSyncMap = new HashMap<Integer, Integer>();
    private UserCommonImpl userCommon = (UserCommonImpl) CommonFactory.getInstance().getUserCommon();
    /**
     * Set only by onOpenMyVideo from the service's yes/no answer about local capture.
     */
    private boolean isHaveOpenVideo = false;
    /**
     * Local capture size; the constructor replaces these defaults before any method can read them.
     */
    public int mWidth = 352;
    public int mHeight = 288;

    /**
     * Channel id to live flag; updateRecordMap prunes it against videoDevideMap on each update.
     */
    private Map<Integer, Boolean> videoRecordMap = new HashMap<Integer, Boolean>();
    private boolean isHardCodec = true;    //编码模式：软/硬 ************

    private boolean isHardDecode = true; //解码模式：软/硬 ************

    private boolean videoPreviewPriviledge = false;

    // 硬解相关操作
    private Map<Integer, DecoderBean> decoders = new HashMap<Integer, DecoderBean>();


    /**
     * The what code of per-frame messages posted to a channel's surface handler in software mode;
     * an OutOfMemoryError purges the queued ones.
     */
    private static final int VIDEO_SYNC = 8888;

    private LayoutMode curLayoutMode = LayoutMode.MODE_PLAIN;
    /**
     * The channel shown full screen, or 0 when none is; only onFullScreen changes it.
     */
    private int curSingleChannel = 0;

    private String TAG = "VideoCommon";

    /**
     * 构造函数： 初始化硬编模式
     */
    public VideoCommonImpl() {
        // Hardware-encode support picks the starting resolution: 1280x720 when present, otherwise
        // 176x144.
        this.isHardCodec = AvcHardEncoder.IsSupportHardEncode();

        //硬编标清
        if (isHardCodec) {
            this.mWidth = 1280;
            this.mHeight = 720;
        } else {
            this.mWidth = 176;
            this.mHeight = 144;
        }

        // Hardware decoding is assumed on API level 14 or later; setHardDecode can override it
        // afterwards.
        this.isHardDecode = Build.VERSION.SDK_INT >= 14;
    }

    /**
     * 设置是否硬解码
     *
     * @param isHardDecode true： 硬解码；false：软解码
     */
    public void setHardDecode(boolean isHardDecode) {
        this.isHardDecode = isHardDecode;
    }

    /**
     * 设定分辨率
     *
     * @param width  宽分辨率
     * @param height 高分辨率
     */
    public void setResolution(int width, int height) {
        // A zero in either dimension falls back to 352x288, so setResolution(0, 720) captures at
        // 352x288. The chosen size is then pushed to the service at 30 fps.
        if (width == 0 || height == 0) {
            width = 352;
            height = 288;
        }
        if (isHardCodec) {
            this.mWidth = width;
            this.mHeight = height;
        } else {
            this.mWidth = width;
            this.mHeight = height;
        }
        initializeMyVideo(mWidth, mHeight, 30);
    }

    @Override
    public void setVideoSyncAll(boolean isSync) {
        videoService.setVideoSyncAll(isSync);
    }

    /**
     * 处理视频关联消息,创建本地视频视频占位
     */
    @Override
    public void createLocalChannel() {
        videoService.createLocalChannel();
    }

    /**
     * 处理视频关联消息,移除本地视频视频占位
     */
    @Override
    public void removeLocalChannel(int channelID) {
        videoService.removeLocalChannel(channelID);
    }

    /**
     * 将本地视频数据发往网络上进行传输
     *
     * @param data       本地视频数据
     * @param dataLength 本地视频数据长度
     * @param isKeyFrame 是否为关键祯
     * @param width      宽
     * @param height     高
     */
    @Override
    public void sendMyVideoData(byte[] data, int dataLength,
                                boolean isKeyFrame, int width, int height, boolean b) {
        Log.e("hzy", "hzy sendMyVideoData w = " + width + " h = " + height + " length = " + dataLength);
        videoService.sendVideoData(data, dataLength, isKeyFrame, width, height, b);
    }

    @Override
    public synchronized void openVideo(int channelID, SurfaceView surfaceview) {
        Log.d("DrariTec.Debug", "VideoCommon.openVideo: channelID="+channelID);
        if (!decoders.containsKey(channelID)) {
            Log.d("DrariTec.Debug", "VideoCommon.openVideo: NEW & Add the channelID: surface="+surfaceview);
            decoders.put(channelID, new DecoderBean(channelID, -2));
            if (isHardDecode && surfaceview != null) {    //**硬解码**
                Log.d("DrariTec.Debug", "VideoCommon.openVideo: NEW & Create Decoder channelID：："+channelID);
                AvcHardDecoder mAvcDecoder = new AvcHardDecoder();
                // The service is told that this channel decodes in hardware before the decoder is
                // bound to the surface.
                videoService.setHardDecoder(channelID, true);
                mAvcDecoder.initDecoder(surfaceview);
                decoders.get(channelID).setmCodec(mAvcDecoder);
                decoders.get(channelID).setDecState(-1);
                Log.d("DrariTec.Debug", "VideoCommon.openVideo decoder is READY: channelID="+channelID);
                videoService.openVideo(channelID);
            }
        } else {
            if (isHardDecode && decoders.get(channelID).getmCodec() == null && surfaceview != null) {    //**硬解码**
                Log.d("DrariTec.Debug", "VideoCommon.openVideo: Exist & Create Decoder channelID：："+channelID);
                AvcHardDecoder mAvcDecoder = new AvcHardDecoder();
                videoService.setHardDecoder(channelID, true);
                mAvcDecoder.initDecoder(surfaceview);
                decoders.get(channelID).setmCodec(mAvcDecoder);
                decoders.get(channelID).setDecState(-1);
                Log.d("DrariTec.Debug", "VideoCommon.openVideo decoder is READY: channelID="+channelID);
                videoService.openVideo(channelID);
            }
        }
    }

    @Override
    public synchronized void openVideo(int channelID, SurfaceView surfaceview, int w, int h) {
        Log.d("DrariTec.Debug", "VideoCommon.openVideo(2): channelID="+channelID);
        if (!decoders.containsKey(channelID)) {
            decoders.put(channelID, new DecoderBean(channelID, -2));
            if (isHardDecode && surfaceview != null) {    //**硬解码**
                AvcHardDecoder mAvcDecoder = new AvcHardDecoder();
                mAvcDecoder.setWidth(w);
                mAvcDecoder.setHeight(h);
                videoService.setHardDecoder(channelID, true);
                mAvcDecoder.initDecoder(surfaceview);
                decoders.get(channelID).setmCodec(mAvcDecoder);
                decoders.get(channelID).setDecState(-1);
                videoService.openVideo(channelID);
            }
        } else {
            if (isHardDecode && decoders.get(channelID).getmCodec() == null && surfaceview != null) {    //**硬解码**
                AvcHardDecoder mAvcDecoder = new AvcHardDecoder();
                mAvcDecoder.setWidth(w);
                mAvcDecoder.setHeight(h);
                videoService.setHardDecoder(channelID, true);
                mAvcDecoder.initDecoder(surfaceview);
                decoders.get(channelID).setmCodec(mAvcDecoder);
                decoders.get(channelID).setDecState(-1);
                videoService.openVideo(channelID);
            }
        }
    }

    @Override
    public synchronized void closeVideo(int channelId) {
        if (CallbackManager.IS_LEAVED) {
            return;
        }
        Log.d("DrariTec.Debug", "VideoCommon.closeVideo: channelID="+channelId);
        if (decoders.containsKey(channelId)) {
            decoders.get(channelId).setDecState(-2);
            Log.d("DrariTec.Debug", "VideoCommon.closeVideo: setDecState=-2");
        }
        videoService.closeVideo(channelId);
        releaseDecoder(channelId);
    }

    @Override
    public synchronized void onVideoData(byte[] videoData,
                                         int length, int channelId) {
        /**
         * 硬解码：处理视频数据
         */
        if (isHardDecode ) {
            try {
                // Frames for channels without a bean or without a codec are dropped silently.
                if (decoders.containsKey(channelId) && decoders.get(channelId).getmCodec() != null) { //存在/初始化

                    // States at -2 or below were set by closeVideo, so frames after a close are
                    // ignored.
                    if (decoders.get(channelId).getDecState() <= -2) {
                        Log.d(TAG, "onVideoData: Stopped!!: channelID="+channelId);
                        return;
                    }

                    int framed = decoders.get(channelId).getmCodec().decodeFrame(videoData, length); //解帧
                    // Only a decodeFrame result of 0 counts as a shown frame. Example: state -1,
                    // result 0 → 5010 is sent and the state becomes 1, so later frames send
                    // nothing more.
                    if ( handler != null && framed == 0 && decoders.get(channelId) != null
                            && decoders.get(channelId).getDecState() != 1 ) {
                        Log.d(TAG, "onVideoData: decodeFrame ready: channelID="+channelId);
                        Message msg = handler.obtainMessage(5010);
                        msg.arg1 = channelId;
                        handler.sendMessage(msg);
                        decoders.get(channelId).setDecState(1); //设置已画界面
                    }
                }
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
                // On memory exhaustion, any software-mode frames still queued on the surface
                // handler are dropped.
                decoders.get(channelId).getSurfaceHandler().removeMessages(VIDEO_SYNC);
            } catch (NullPointerException en) {
                en.printStackTrace();
            }
        }

        /**
         * 软解码：处理视频数据
         */
        else {
            // Software decoding needs the handler attached through addSurfaceHanlder; until then,
            // frames for the channel are discarded.
            if (decoders.containsKey(channelId) && decoders.get(channelId).getSurfaceHandler() != null) {

                // Unlike the hardware path, 5010 is sent on the first frame that arrives, before
                // any decoding has happened.
                if (handler != null && decoders.get(channelId).getDecState() != 1) {
                    Message msg = handler.obtainMessage(5010);
                    msg.arg1 = channelId;
                    handler.sendMessage(msg);
                    decoders.get(channelId).setDecState(1);
                }

                try {
                    if ( decoders.get(channelId)!= null
                            && decoders.get(channelId).getSurfaceHandler() != null ) {
                        // Copies the first length bytes into a new array, so the queued message
                        // holds its own bytes apart from videoData. The message carries the buffer
                        // in obj, the length in arg1 and the channel in arg2.
                        byte[] buf = new byte[length];

                        System.arraycopy(videoData, 0, buf, 0, length);
                        Message msg = decoders.get(channelId).getSurfaceHandler().obtainMessage(VIDEO_SYNC,buf);
                        msg.arg1 = length;
                        msg.arg2 = channelId;
                        msg.sendToTarget();
                    }
                } catch (OutOfMemoryError e2) {
                    e2.printStackTrace();
                    decoders.get(channelId).getSurfaceHandler().removeMessages(VIDEO_SYNC);
                } catch (NullPointerException en) {
                    en.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onNewVideo(int userID, int channelID) {

        Log.d("DrariTec.Debug", "onNewVideo: userID="+userID+" channelID="+channelID);
        UserBean user = userCommon.getUser(userID);
        if ((user != null) && (user.getUid() != userCommon.getSelf().getUid())) {
            Log.d("DrariTec.Debug", "onNewVideo(Remote): userID="+userID+" channelID="+channelID);
            // 远端视频打开
            user.setShareVideo(true);
            synchronized (videoSyncMap) {
                videoSyncMap.put(channelID, userID);
            }
            if (handler != null) {
                Message msg = handler.obtainMessage(5001);
                msg.arg1 = userID;
                msg.arg2 = channelID;
                handler.sendMessage(msg);
            } else {
                Log.d("Infoware.Debug", "onNewVideo video handler = null" + userID
                        + " channelID = " + channelID);
            }
            CommonFactory.getInstance().getUserCommon().onChangeVideoState(userID, true);
        } else if (user != null && user.getUid() == userCommon.getSelf().getUid()) { // 本地视频打开
            Log.d("DrariTec.Debug", "onNewVideo(Local): userID="+userID+" channelID="+channelID);
            // 本地视频打开
            user.setShareVideo(true);
            synchronized (videoSyncMap) {
                videoSyncMap.put(channelID, userID);
            }
            if (handler != null) {
                Message msg = handler.obtainMessage(5001);
                msg.arg1 = userID;
                msg.arg2 = channelID;
                handler.sendMessage(msg);
            } else {
                Log.d("DrariTec.Debug", "onNewVideo video handler = null" + userID
                        + " channelID = " + channelID);
            }
            CommonFactory.getInstance().getUserCommon().onChangeVideoState(userID, true);
        }

    }

    /**
     * Links the channel to a known user and records it in videoDevideMap. For an unknown user it
     * returns false and leaves the map untouched.
     */
    private boolean checkUser(int userID, int channelID) {
        UserBean user = userCommon.getUser(userID);
        if (user != null) {
            user.setHaveVideo(true);
            user.addChannel(channelID);
            Log.d("DrariTec.Debug", "VideoCommon.onVideoInfo: add "+channelID);
            videoDevideMap.put(channelID, userID);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onVedioResolutionChanged(int channelID, int w, int h) {

        Log.d("DrariTec.Debug", "VideoCommon.onResolutinChanged: "+w+"x"+h);
        if (handler != null) {
            // 本地视频分辨率
            if (videoDevideMap.containsKey(channelID)
                    && userCommon.getSelf().getUid() == videoDevideMap.get(channelID)) {
                if(mWidth != w  ||  mHeight != h){

                    // Tiers by area w*h, where 307200 = 640*480, 921600 = 1280*720 and 2073600 =
                    // 1920*1080. The first band applies only in software encoding. Example: soft
                    // encode at 176x144 receives 640x480; the area 307200 is in the band and the
                    // current area 25344 / 307200 = 0, so the result is 640x480. With hardware
                    // encoding, 800x600 skips the band and is kept as reported.
                    if(!isHardCodec && (w*h >= 307200) && (w*h < 921600)){
                        // Integer division: the result is at least 1 only when the current area is
                        // at least 640*480.
                        if(mWidth*mHeight/307200 >=1) {
                            mWidth  = 1280;
                            mHeight = 720;
                        }else{
                            mWidth  = 640;
                            mHeight = 480;
                        }

                    } else if(w*h >= 921600 && w*h < 2073600) { //分辨率>=1280*720
                        mWidth  = 1280;
                        mHeight = 720;
                    } else if(w*h >= 2073600 ) { //分辨率 = 1920*1080
                        mWidth  = 1920;
                        mHeight = 1080;
                    } else{
                        mWidth = w;
                        mHeight = h;
                    }

                    Log.d("DrariTec.Debug", "VideoCommon.sendMessage VIDEO_LOCAL_RESTART: "+this.mWidth+"x"+this.mHeight);
                    Message message = handler.obtainMessage();
                    message.what = 5008;
                    message.arg1 = channelID;
                    handler.sendMessage(message);
                }
            }
            // 远端视频分辨率
            else if (videoDevideMap.containsKey(channelID)
                    && userCommon.getSelf().getUid() != videoDevideMap.get(channelID)
                    && h != 0) {
                Message message = handler.obtainMessage();
                message.what = 4004;
                message.arg1 = channelID;
                int[] arry = new int[2];
                arry[0] = w;
                arry[1] = h;
                message.obj = arry;
                handler.sendMessage(message);
            }
        }


    }

    @Override
    public void onDecoderResolutionChanged(int channelID, int w, int h) {
        //解码分辨率改变,只处理远端
        Log.e("OOOOOO","是否包含::"+videoDevideMap.containsKey(channelID));
        if (handler != null) {

            if (videoDevideMap.containsKey(channelID)
                    && userCommon.getSelf().getUid()!= videoDevideMap.get(channelID)
                    && h != 0) {
                Log.e("OOOOOO","channelID:"+channelID+", width:"+w+",height:"+h);
                Message message = handler.obtainMessage();
                message.what = 4005;
                message.arg1 = channelID;
                int[] arry = new int[2];
                arry[0] = w;
                arry[1] = h;
                message.obj = arry;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Returns a copy made under the map's lock, so callers can iterate without holding it.
     */
    public Map<Integer, Integer> getSyncMap() {
        synchronized (videoSyncMap) {
            return new HashMap<Integer, Integer>(videoSyncMap);
        }
    }

    public Map<Integer, Integer> getDeviceMap() {
        synchronized (videoDevideMap) {
            return new HashMap<Integer, Integer>(videoDevideMap);
        }
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    /**
     * Closes local capture, then releases every decoder. The loop runs over a copy of the map
     * because releaseDecoder removes entries, and removing from the map being iterated would throw
     * ConcurrentModificationException. Finally the maps are emptied and the local channel id goes
     * back to -3.
     */
    public void clearVideo() {
        closeMyVideo();
        synchronized (this) {
            for (Integer channelID : new HashMap<Integer, DecoderBean>(decoders).keySet()) {
                releaseDecoder(channelID);
            }
        }
        clearMap();
        LOCAL_VIDEO_CHANNEL_ID = -3;
    }

    /**
     * Empties the sync, device and decoder maps; videoRecordMap is left as it is.
     */
    public void clearMap() {
        Log.d("DrariTec.Debug", "VideoCommon.clearMap");
        if (!videoSyncMap.isEmpty() && videoSyncMap.size() != 0) {
            videoSyncMap.clear();
        }
        if (!videoDevideMap.isEmpty() && videoDevideMap.size() != 0) {
            videoDevideMap.clear();
        }
        if (!decoders.isEmpty() && decoders.size() != 0) {
            decoders.clear();
        }

    }

    @Override
    public void openMyVideo() {
        videoService.openMyVideo();
    }

    @Override
    public void closeMyVideo() {
        videoService.closeMyVideo();
    }

    @Override
    public void initializeMyVideo(final int videoWidth, final int videoHeight,
                                  int fps) {
        videoService.initializeMyVideo(videoWidth, videoHeight, fps);
    }

    @Override
    public void onVideoInfo(int userID, int channelID, boolean isOff) {
        userCommon.isHaveVideo(userID, isOff);
        UserBean user = userCommon.getUser(userID);
        if (user != null && user.getUid() != 0) {
            if (isOff) {
                Log.d("DrariTec.Debug", "VideoCommon.onVideoInfo: remove "+channelID);
                user.removeChannel(channelID);
                videoDevideMap.remove(channelID);
                if (handler != null) {
                    Message msg = handler.obtainMessage(5007);
                    msg.arg1 = userID;
                    msg.arg2 = channelID;
                    handler.sendMessage(msg);
                }
                // /发布通知,哪个头像下需要去改全局camera的样式背景
                MessageEvent event = new MessageEvent();
                event.setType(1);
                event.setUserID(userID);
                event.setChannelID(channelID);
                EventBus.getDefault().postSticky(event);
            } else {
                checkUser(userID, channelID);
                if (handler != null) {
                    Message msg = handler.obtainMessage(5006);
                    msg.arg1 = userID;
                    msg.arg2 = channelID;
                    handler.sendMessage(msg);
                }
                // /发布通知,哪个头像下需要去改全局camera的样式背景
                MessageEvent event = new MessageEvent();
                event.setType(1);
                event.setUserID(userID);
                event.setChannelID(channelID);
                EventBus.getDefault().postSticky(event);
            }
            // 本地视频信息
            if (userID == userCommon.getOwnID()) {
                Log.d("DrariTec.Debug",
                        "VideoCommon.onVideoInfo(local) userID = " + userID + " channelID "
                                + channelID + " name = " + user.getUsername());
                LOCAL_VIDEO_CHANNEL_ID = channelID;
                MessageEvent event = new MessageEvent();
                event.setType(9);
                event.setLocalChannelID(channelID);
                EventBus.getDefault().postSticky(event);
                if (videoDevideMap.size() > 0) {
                    LOCAL_VIDEO_CHANNEL_ID = channelID;
                    if (handler != null) {
                        Log.d("DrariTec.Debug", "VideoCommon.onVideoInfo(local): send VIDEO_LOCAL_CHANNELID="+channelID);
                        Message msg = handler
                                .obtainMessage(5005);
                        msg.arg1 = channelID;
                        handler.sendMessage(msg);
                    }
                }
            }

        }

    }

    @Override
    public void onOpenMyVideo(boolean iscanVideo) {
        Log.d("DrariTec.Debug", "VideoCommon.onOpenMyVideo: "+iscanVideo);
        UserBean user = userCommon.getSelf();
        user.getRole();
        if (iscanVideo) {
            isHaveOpenVideo = true;
            userCommon.onChangeVideoState(user.getUid(), true);
        } else {
            isHaveOpenVideo = false;
            userCommon.onChangeVideoState(user.getUid(), false);
        }
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 5003;
            message.obj = iscanVideo;
            message.arg1 = user.getUid();
            handler.sendMessage(message);
            Log.d("DrariTec.Debug", "VideoCommon.sendMessage: VIDEO_LOCAL_CHANNEL= "+message.obj);
        }
    }

    @Override
    public void setSyncVedio(int channelID, boolean isSync) {
        Log.d("DrariTec.Debug", "VideoCommon.setSyncVideo channelID = " + channelID + " isSync1 = " + isSync);
        videoService.setVideoSync(channelID, isSync);
        Integer userID;
        if (channelID == -1) {
            if (userCommon != null) {
                userCommon.onChangeVideoState(userCommon.getSelf().getUid(), isSync);
            }
        } else {
            if (userCommon != null && videoDevideMap != null) {
                userID = videoDevideMap.get(channelID);
                if (userID != null) {
                    userCommon.onChangeVideoState(userID, isSync);
                } else {
                    if (userCommon != null) {
                        userCommon.onChangeVideoState(userCommon.getSelf().getUid(), isSync);
                    }
                }
            }
        }
    }

    @Override
    public void onVideoClose(int channelID) {
        Log.d("DrariTec.Debug", "onVideoClose channelID = " + channelID);
        if (videoSyncMap.containsKey(channelID)) {
            synchronized (videoSyncMap) {
                Integer userID = videoSyncMap.remove(channelID);
                if (userID == null) {
                    return;
                }
                UserBean user = userCommon.getUser(userID);
                if (user != null) {
                    user.setShareVideo(false);
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = 5002;
                    msg.arg1 = channelID;
                    msg.arg2 = userID;
                    handler.sendMessage(msg);
                }
                CommonFactory.getInstance().getUserCommon().onChangeVideoState(userID, false);
            }
        }

    }

    @Override
    public void exChange(int channelID, int channelID2) {
        videoService.exChange(channelID, channelID2);
    }

    /**
     * 释放解码器
     *
     * @param channelID
     */
    public void releaseDecoder(int channelID) {
        if (decoders.containsKey(channelID)) {
            if (isHardDecode && decoders.get(channelID).getmCodec() != null ) {    //硬解码
                decoders.get(channelID).getmCodec().releaseDecoder();
            }
            if (decoders.get(channelID).getSurfaceThread() != null ) {
                decoders.get(channelID).getSurfaceThread().getLooper().quit();
            }
            decoders.remove(channelID);
        }
    }

    @Override
    public synchronized void addSurfaceHanlder(HandlerThread thread, Handler hanlder, int channelID) {
        if (decoders.containsKey(channelID)) {
            decoders.get(channelID).setSurfaceHandler(hanlder);
            decoders.get(channelID).setSurfaceThread(thread);
        }
    }

    public boolean isHardDecode() {
        return isHardDecode;
    }

    /**
     * 设置直播信道状态
     *
     * @param channelID 视频信道编号
     * @param isLive    false:停止直播;true:继续直播
     */
    @Override
    public void setLiveVideo(int channelID, boolean isLive) {
        Log.i("VideoCommonImpl","setLiveVideo:channelID="+channelID+";isLive="+isLive);
        videoService.setLiveVideo(channelID, isLive);
    }

    /**
     * 视频直播状态更新
     *
     * @param channelID 视频信道编号
     * @param isLive    false:停止直播;true:继续直播
     */
    @Override
    public void onChannelLiveUpdate(int channelID, boolean isLive) {
        Log.i("VideoCommonImpl","onChannelLiveUpdate:channelID="+channelID+";isLive="+isLive);
        updateRecordMap(channelID, isLive);
        Message msg = handler.obtainMessage();
        msg.what = 4000;
        msg.obj = isLive;
        msg.arg1 = channelID;
        handler.sendMessage(msg);
    }

    /////////每次更新直播状态前去取到videoDevideMap的快照去判断冗余数据释放掉
    private void updateRecordMap(int channelID, boolean isLive) {
        Map<Integer, Integer> mirrorMap = new HashMap<Integer, Integer>(videoDevideMap);
        Iterator<Integer> iterator = videoRecordMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer channel = iterator.next();
            //如果快照中不存在usermanger中通道已经就不需要了(针对直播)
            if (!mirrorMap.containsKey(channel)) {
                iterator.remove();
            }
        }
        videoRecordMap.put(channelID, isLive);
    }

    public boolean getRecordState(int channelID) {
        // Channels with no recorded live flag report false.
        if (videoRecordMap != null && videoRecordMap.size() >= 1 && videoRecordMap.containsKey(channelID)) {
            return videoRecordMap.get(channelID);
        } else {
            return false;
        }
    }

    @Override
    public void onEnrollCompleted() {

    }

    public void onErrMsg(int code) {
        // Code 1 sends 5011; any other code sends 5012.
        if (code == 1) {          //当开始视频，提示失败时回调
            if (handler != null) {
                handler.sendEmptyMessage(5011);
            }
        } else {
            if (handler != null) {
                handler.sendEmptyMessage(5012);
            }
        }
    }


    @Override
    public void onSwitchToSoftEncode(boolean isSwitch) {     //是否设置为软编

        if (isSwitch) {
            this.isHardCodec = false;
            if (mWidth * mHeight > 921600 / 3) {
                mWidth = 640;
                mHeight = 480;
            }

            Message message = handler.obtainMessage();
            message.arg1 = 1;
            message.what = 5009;
            handler.sendMessage(message);
        } else {
            this.isHardCodec = AvcHardEncoder.IsSupportHardEncode();
            if (!isHardCodec) {
                if (mWidth * mHeight > 921600 / 3) {
                    mWidth = 640;
                    mHeight = 480;
                }
            }

            Message message = handler.obtainMessage();
            message.arg1 = 0;
            message.what = 5009;
            handler.sendMessage(message);
        }
    }

    /**
     * Stores the size as given, with no tier snapping, and sends 5008 with arg1 left at 0 rather
     * than a channel id.
     */
    public void setLocalResolution(int mWidth, int mHeight) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        Message message = handler.obtainMessage();
        message.what = 5008;
        handler.sendMessage(message);
    }

    /**
     * Stores the preview permission for isVideoPreviewPriviledge and notifies the UI with 5013.
     */
    public void onEnablePreview(boolean isEnable) {

        this.videoPreviewPriviledge = isEnable;
        if (handler != null) {
            handler.sendEmptyMessage(5013);
        }
    }

    public boolean isVideoPreviewPriviledge() {
        return videoPreviewPriviledge;
    }

    public void onEnableShareDoc(boolean isEnable) {
        if (handler != null) {
            // Enabling sends 5016; disabling sends 5017.
            handler.sendEmptyMessage(isEnable ? 5016 : 5017);
        }
    }

    @Override
    public void onForceKeyFrame() {
        if (handler != null) {
            handler.removeMessages(5015);
            Message msg = new Message();
            msg.what = 5015;
            handler.sendMessageDelayed(msg, 50);
        }
    }

    @Override
    public void setVideoLayout(int layout) {
        videoService.setVideoLayout(layout);
    }

    @Override
    public void onSyncLayout(int curSpeakerId) {

        Log.e("doc", "NN::" + curSpeakerId);
        if (curSpeakerId == 0) {
            curLayoutMode = LayoutMode.MODE_PLAIN;
        } else if (curSpeakerId == -1) {
            curLayoutMode = LayoutMode.MODE_VOICE;
        } else {
            curLayoutMode = LayoutMode.MODE_SPEAKER;
        }

        if (handler != null) {
            Message msg = new Message();
            msg.what = 5018;
            msg.arg1 = curSpeakerId;
            handler.sendMessage(msg);
        }
        // ///在线视频窗口分页内容更新
        MessageEvent event = new MessageEvent();
        event.setType(4);
        event.setCurSpeakerId(curSpeakerId);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void onLoopVideo(int loopNum) {
        ///在线视频窗口分页信息更新(循环)
        MessageEvent event = new MessageEvent();
        event.setType(5);
        event.setLoopNum(loopNum);
        EventBus.getDefault().postSticky(event);

    }

    @Override
    public void onPTZ(int ptzCtrlCmd, int ptzDirection) {
        if (handler != null) {
            handler.removeMessages(5020);
            Message msg = new Message();
            msg.what = 5020;
            msg.arg1 = ptzCtrlCmd;
            msg.arg2 = ptzDirection;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onFullScreen(int channelID, boolean fullScreen) {

        boolean needChange = false;

        if (channelID > 0 && fullScreen) {
            if (curSingleChannel != channelID) {
                needChange = true;
                curSingleChannel = channelID;
            }
        } else {
            if (curSingleChannel > 0) {
                needChange = true;
                curSingleChannel = 0;
            }
        }

        if (handler != null && needChange) {

            handler.removeMessages(5019);
            Message msg = new Message();
            msg.what = 5019;
            msg.obj = fullScreen;
            msg.arg1 = channelID;
            handler.sendMessage(msg);
        }
    }

    @Override
    public LayoutMode getSyncLayout() {
        return curLayoutMode;
    }

    public void setCurLayoutMode(LayoutMode mode) {
        this.curLayoutMode = mode;
    }

    @Override
    public int getSingleChannel() {
        return curSingleChannel;
    }

    @Override
    public void enableSvc(boolean bEnable, int iBaseLayer, int iBaseQuality) {

        videoService.enableSvc(bEnable, iBaseLayer, iBaseQuality);
    }

    @Override
    public boolean isSvcEnable(int channelID) {

        return videoService.isSvcEnable(channelID);
    }

    @Override
    public void setChannelSvc(int channelID, boolean bEnable, int iBaseLayer, int iBaseQuality) {

        videoService.setChannelSvc(channelID, bEnable, iBaseLayer, iBaseQuality);
    }

    @Override
    public long getChannelSvcLevel(int channelID) {

        return videoService.getChannelSvcLevel(channelID);
    }

    @Override
    public void onNeedChangeSvcLevel(boolean bEnable, int iBaseLayer, int iBaseQuality) {

        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.arg1 = iBaseLayer;
            msg.arg2 = iBaseQuality;
            msg.what = 5014;
            handler.sendMessage(msg);
        }
    }

    /**
     * 动态变换上行分辨率
     */
    public void changeSvcLevel(int channelID, int width, double x, double y) {

        if (width > 0) {
            setChannelSvc(channelID, true, (int) (width * x), (int) (width * y));
        } else {
            setChannelSvc(channelID, true, (int) (160 * x), (int) (160 * y));
        }
    }

    /**
     * Sends 5008 without a channel id, with arg1 left at 0.
     */
    public void reStartCam() {

        Message message = handler.obtainMessage();
        message.what = 5008;
        handler.sendMessage(message);
    }

    public boolean isHardCodec() {
        return isHardCodec;
    }

    /**
     * 启用录制某个通道
     */
    @Override
    public void enableCloudRecord(int channelID) {
        // Recording is changed only while CallbackManager.IS_RECORDING is set; otherwise the call
        // is ignored.
        if (CallbackManager.IS_RECORDING) {
            videoService.enableCloudRecord(channelID);
        }
    }

    /**
     * 停用录制某个通道
     */
    @Override
    public void disableCloudRecord(int channelID) {
        if (CallbackManager.IS_RECORDING) {
            videoService.disableCloudRecord(channelID);
        }
    }

    @Override
    public void onReceiveVideoData(int channelID) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 6000;
            message.arg1 = channelID;
            handler.sendMessage(message);
        }
    }

    @Override

    public void onSyncAllVideo(boolean issyncAll) {
        // Forwards the flag as a Boolean in obj under 6001.
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 6001;
            message.obj = issyncAll;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onAllVideoOpen(boolean isAllVideoOpen) {
        // Forwards the flag as a Boolean in obj under 6002.
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 6002;
            message.obj = isAllVideoOpen;
            handler.sendMessage(message);
        }
    }

    @Override
    public void disableSVC() {
        videoService.disableSVC();
    }

    public boolean isHaveOpenVideo() {
        return isHaveOpenVideo;
    }

}
