/*
 * Stand-in for the Baidu OCR UI library (com.baidu.ocr.ui), which the registry does not serve:
 * set-up of the native image quality control. The native library is not in this build, so init
 * reports status 10 (native library could not be loaded) to its callback.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public static final int NATIVE_LIBRARY_NOT_LOADED = 10;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (callback != null) {
            callback.onError(NATIVE_LIBRARY_NOT_LOADED,
                    new UnsatisfiedLinkError("OCR quality-control native library not available"));
        }
    }

    public static void release() {
    }
}
