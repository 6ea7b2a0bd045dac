/*
 * Stand-in for the Baidu OCR UI library (com.baidu.ocr.ui), which the registry does not serve:
 * set-up of the native image quality control. The stand-in camera (CameraActivity) takes its photo
 * through the system camera and does no native quality control, so there is nothing to load and
 * init reports no error.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }
}
