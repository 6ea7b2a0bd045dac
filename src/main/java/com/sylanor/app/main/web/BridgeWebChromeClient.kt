package com.sylanor.app.main.web

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sylanor.app.main.web.jsbridge.client.MyWebChromeClient

/**
 * The H5 screen's WebChromeClient: besides file choosing, it plays a page's full-screen video in
 * videoContainer, in landscape, and restores the screen when the video leaves full screen.
 */
class BridgeWebChromeClient(
    activity: Activity,
    private val videoContainer: FrameLayout
) : MyWebChromeClient(activity) {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var orientationBeforeFullScreen = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (view == null) return
        if (customView != null) {
            // Already full screen: the new view is refused.
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        videoContainer.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoContainer.visibility = View.VISIBLE
        orientationBeforeFullScreen = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        videoContainer.removeView(view)
        videoContainer.visibility = View.GONE
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        activity.requestedOrientation = orientationBeforeFullScreen
    }
}
