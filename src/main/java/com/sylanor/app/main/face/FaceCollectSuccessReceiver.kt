/*
 * Handles the face-detection success broadcast by opening a result screen and announcing the new
 * image path. The global FaceUseTarget choice picks the screen: the native page, or the H5 page in
 * normal or match mode. It then posts the path over the default EventBus so success screens
 * already subscribed can switch to the new image.
 */
package com.sylanor.app.main.face

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.baidu.idl.face.example.FaceConstants

import org.greenrobot.eventbus.EventBus

/**
 * 描述:人脸采集成功后接收的广播
 */
class FaceCollectSuccessReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == FaceConstants.FACE_DETECTION_SUCCESS_ACTION) {
            val faceImageFilePath = intent.getStringExtra(FaceCollectionSuccessActivity.FACE_IMAGE_FILE_PATH)
            // FaceUseTarget.faceTarget is read at broadcast time, so it must be set before
            // detection starts.
            when (FaceUseTarget.faceTarget) {
                FaceTarget.NATIVE -> {
                    FaceCollectionSuccessActivity.start(context, faceImageFilePath)
                }
                FaceTarget.H5 -> {
                    FaceCollectionSuccessForH5Activity.start(context, faceImageFilePath)
                }
                FaceTarget.MATCH -> {
                    FaceCollectionSuccessForH5Activity.start(context, faceImageFilePath, isMatchMode = true)
                }
            }
            // Posting comes after the start call, and a null path returns here, so no event is
            // posted although a screen was still opened.
            EventBus.getDefault().post(FaceCollectChangeFilePath(faceImageFilePath ?: return))
        }
    }
}
