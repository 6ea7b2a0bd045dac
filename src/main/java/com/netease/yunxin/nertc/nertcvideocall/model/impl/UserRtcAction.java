/*
 * Declares int codes 1 to 9 for a user's RTC state changes: joining, leaving, starting or stopping
 * video and audio, first decoded frame, and muting.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

/**
 * 与NERTC相关的用户信息变更事件类型
 */
public @interface UserRtcAction {

    int JOIN = 1;
    /**
     * 开启视频
     * */
    int VIDEO_START = 2;
    /**
     * 关闭视频
     * */
    int VIDEO_STOP = 3;
    /**
     * 开启音频
     * */
    int AUDIO_START = 4;
    /**
     * 关闭音频
     * */
    int AUDIO_STOP = 5;
    /**
     * 第一帧绘制
     * */
    int FIRST_VIDEO_FRAME_DECODED = 6;
    int LEAVE = 7;
    int VIDEO_MUTE = 8;
    int AUDIO_MUTE = 9;
}
