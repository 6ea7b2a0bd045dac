/*
 * Stand-in for the Baidu face-capture module (com.baidu.idl.face.example), which the registry does
 * not serve: its capture screen, started by FaceConstants.FACE_DETECTION_COLLECTION_ACTION. Face
 * detection and liveness checks are device and cloud services that are not rebuilt: the photo is
 * taken through the system camera app, saved in the app's files, and the success action is
 * broadcast (within the app) with the file's path, as the module does. A cancelled capture
 * finishes with RESULT_CANCELED and broadcasts nothing.
 */
package com.baidu.idl.face.example;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;

import stubsupport.SystemCameraActivity;

public class FaceDetectActivity extends SystemCameraActivity {
    /** Extra of the success broadcast: the captured face image file. */
    public static final String EXTRA_FACE_IMAGE_FILE_PATH = "faceImageFilePath";

    @Override
    protected File photoFile() {
        return new File(new File(getFilesDir(), "face"), "face_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    protected void onCaptured(File file) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(FaceConstants.FACE_DETECTION_SUCCESS_ACTION)
                .putExtra(EXTRA_FACE_IMAGE_FILE_PATH, file.getAbsolutePath()));
        setResult(RESULT_OK);
        finish();
    }
}
