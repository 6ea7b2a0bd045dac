/*
 * Drives local file playback on one native player port through the PlayM4 Player singleton.
 * playVideo registers callbacks, opens the file and starts rendering onto whichever surface was
 * set last. stopVideo tears the port down, and the end-of-file callback calls it automatically.
 * setConfig must come before playVideo because its private-data settings are read there, and a
 * surface must be set or playback fails. The query and seek methods take the port as a parameter
 * and treat -1 as no session.
 */
package com.hikvision.hatomplayer.playback;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.PlayConfig;
import com.hikvision.hatomplayer.util.LogUtil;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

class PlayerController implements PlayerCallBack.PlayerFileRefCB {
    private SurfaceTexture surfaceTexture = null;
    private SurfaceHolder surfaceHolder = null;
    private PlayConfig config;
    private PlayCallback.PlayStatusCallback statusCallback;

    /**
     * Registered through setFileRefCB in playVideo; that registration must succeed before the file
     * is opened.
     */
    @Override
    public void onFileRefDone(int i) {
    }

    /**
     * Picks the render target, with the SurfaceTexture checked first, though the setters keep only
     * one of the two non-null. With neither set it returns false, which playVideo reports as a
     * play failure.
     */
    private boolean startPlayback(int port) {
        if (surfaceTexture != null) {
            return Player.getInstance().playEx(port, surfaceTexture);
        }

        if (surfaceHolder != null) {
            return Player.getInstance().play(port, surfaceHolder);
        }

        return false;
    }

    /**
     * 获取播放总时长
     *
     * @return 若发生错误,返回-1
     */
    public long getTotalTime(int playerPort) {
        if (-1 == playerPort) {
            LogUtil.info("Current PlayerPort is -1, getTotalTime invalid!");
            return -1;
        }

        long totalTime = Player.getInstance().getFileTime(playerPort);
        if (-1 == totalTime) {
            LogUtil.error("MediaPlayer getTotalTime fail! " + "playerPort=" + playerPort + "getFileTime() ErrorCode=" + Player.getInstance().getLastError(playerPort));
        }

        return totalTime;
    }

    /**
     * 停止视频播放
     */
    public int stopVideo(int playerPort) {
        if (-1 == playerPort) {
            LogUtil.info("Current PlayerPort is -1, stopVideo invalid!");
            return 1;
        }

        // Teardown runs stop, then closeFile, then freePort. A failure at any step is only logged
        // and the next step still runs, and 1 is returned either way.
        if (!Player.getInstance().stop(playerPort)) {
            LogUtil.error("MediaPlayer stop() failed! 播放库端口号是" + playerPort + ",mErrorCode is " + Player.getInstance().getLastError(playerPort));
        }

        if (!Player.getInstance().closeFile(playerPort)) {
            LogUtil.error("MediaPlayer closeFile() failed! 播放库端口号是" + playerPort + ",mErrorCode is " + Player.getInstance().getLastError(playerPort));
        }

        if (!Player.getInstance().freePort(playerPort)) {
            LogUtil.error("MediaPlayer freePort() failed! 播放库端口号是" + playerPort + ",mErrorCode is " + Player.getInstance().getLastError(playerPort));
        }

        LogUtil.info("播放库端口号：" + playerPort + "，释放成功");
        return 1;
    }

    /**
     * 开始播放
     */
    public int playVideo(final int port, String fileUrl) {
        // Each failed setup step frees the port and returns the library's last error code; success
        // returns 1.
        if (!Player.getInstance().setFileRefCB(port, this)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            LogUtil.error("playVideo failed! Port=" + port + " ,setFileRefCB() ErrorCode is = " + mErrorCode);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        if (!Player.getInstance().setFileEndCB(port, new PlayerCallBack.PlayerPlayEndCB() {
            @Override
            public void onPlayEnd(int nPort) {
                // The callback carries a port number, so only this port's end is handled. The
                // status callback held at that moment gets FINISH with "-1", then stopVideo
                // releases the port.
                if (port == nPort) {
                    if (statusCallback != null) {
                        statusCallback.onPlayerStatus(PlayCallback.Status.FINISH, "-1");
                    }
                    LogUtil.info("PlayerPort=" + port + "的本地视频播放结束！");
                    stopVideo(nPort);
                }
            }
        })) {
            int mErrorCode = Player.getInstance().getLastError(port);
            LogUtil.error("playVideo failed! Port=" + port + " ,setFileEndCB() ErrorCode is = " + mErrorCode);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        if (!Player.getInstance().openFile(port, fileUrl)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            LogUtil.error("playVideo failed! Port=" + port + " ,openFile() ErrorCode is = " + mErrorCode);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        // Needs config to be set beforehand, since its privateData and waterConfig are read here;
        // a null waterConfig passes false. The helper's result is not checked, so this step never
        // stops playback.
        PlayerHelper.setPrivateDataCallback(port, config.privateData, config.waterConfig == null ? false : true, null);

        // Receives the status callback as it is now. A later setStatusCallback changes what the
        // end callback reads, but not this registration.
        if (!PlayerHelper.setDisplayCallback(port, statusCallback)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            LogUtil.error("playVideo failed! Port=" + port + " ,setDisplayCB() ErrorCode is = " + mErrorCode);
            // Once the file is open, a failure also calls closeStream before freeing the port.
            Player.getInstance().closeStream(port);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        if (!startPlayback(port)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            LogUtil.error("playVideo failed! Port=" + port + " ,play() ErrorCode is = " + mErrorCode);
            Player.getInstance().closeStream(port);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        LogUtil.info("程序员您好！接下来将由：PlayerPort=" + port + "给您播放本地录像视频");
        return 1;
    }

    /**
     * 根据比率,设置播放进度
     */
    public int setPlayTime(int playerPort, double progress) {
        if (-1 == playerPort) {
            LogUtil.info("Current PlayerPort is -1, setPlayTime invalid!");
            return 0;
        }

        // Example: a total of 200 and progress 0.25 give 50, so the seek goes ahead. A -1 total or
        // a progress of 0 gives 0 or less, which returns 0 without seeking.
        long totalTime = (long) (getTotalTime(playerPort) * progress);

        if (totalTime <= 0) {
            return 0;
        }

        int totalFrame = Player.getInstance().getFileTotalFrames(playerPort);
        // The seek is by frame number: 1000 frames at progress 0.25 give frame 250, truncated
        // toward zero.
        int seekFrame = (int) (progress * totalFrame);

        // Results are 1 on success, 0 for no port or a zero total, and otherwise the library error
        // code.
        if (!Player.getInstance().setCurrentFrameNum(playerPort, seekFrame)) {
            int mErrorCode = Player.getInstance().getLastError(playerPort);
            LogUtil.error("MediaPlayer setCurrentFrameNum fail! " + "playerPort=" + playerPort + "setCurrentFrameNum() ErrorCode=" + mErrorCode);
            return mErrorCode;
        }

        return 1;
    }

    /**
     * 获取已播放的时间
     *
     * @return 若发生错误,返回-1
     */
    public int getPlayedTime(int playerPort) {
        if (-1 == playerPort) {
            LogUtil.info("Current PlayerPort is -1, getPlayedTime invalid!");
            return -1;
        }

        return Player.getInstance().getPlayedTime(playerPort);
    }

    /**
     * The two surface setters keep only one target non-null. The choice takes effect at the next
     * startPlayback, not on a session that is already playing.
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceHolder = null;
        this.surfaceTexture = surfaceTexture;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceTexture = null;
        this.surfaceHolder = surfaceHolder;
    }

    public void setConfig(PlayConfig config) {
        this.config = config;
    }

    public void setStatusCallback(PlayCallback.PlayStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }
}
