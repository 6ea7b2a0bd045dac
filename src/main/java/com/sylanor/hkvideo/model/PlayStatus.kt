package com.sylanor.hkvideo.model

/**
 * 状态
 */
enum class PlayStatus {
    /**
     * Starts as IDLE; player callbacks move it to PLAYING, FAIL or STOP.
     */
    IDLE,      //空闲状态
    LOADING,   //加载中
    PLAYING,   //播放中
    FAIL,     //失败
    STOP       //停止
}
