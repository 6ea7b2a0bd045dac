/*
 * Holds one player status with string error and extra codes, which default to SUCCESS, "0" and
 * "0".
 */
package com.sylanor.hkvideo.model

import com.hikvision.hatomplayer.PlayCallback

/**
 * 播放结果
 */
data class PlayResult(
    var status: PlayCallback.Status = PlayCallback.Status.SUCCESS,
    var errorCode: String = "0",
    var extraCode: String = "0"
) {
    companion object {
        const val PLAYBACK_SEEK_SUCCESS = "1"
    }
}
