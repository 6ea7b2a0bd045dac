/*
 * Base share listener that logs start, error and cancel for each platform under one tag, leaving
 * only onResult for subclasses.
 */
package com.hl.umeng.sdk

import android.util.Log
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

abstract class MyUMShareListener : UMShareListener {

    private val TAG = "MyUMShareListener"

    override fun onStart(platform: SHARE_MEDIA) {
        Log.d(TAG, platform.toString() + "分享开始")
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        Log.e(TAG, platform.toString() + "分享出错", t)
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        Log.d(TAG, platform.toString() + "取消分享")
    }

    abstract override fun onResult(platform: SHARE_MEDIA)

}
