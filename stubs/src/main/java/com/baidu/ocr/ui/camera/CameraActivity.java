/*
 * Stand-in for the Baidu OCR UI library (com.baidu.ocr.ui), which the registry does not serve: the
 * ID card camera screen. It takes the photo through the system camera app and saves it at
 * KEY_OUTPUT_FILE_PATH, then finishes with RESULT_OK and the KEY_CONTENT_TYPE it was given; without
 * a photo it finishes with RESULT_CANCELED.
 */
package com.baidu.ocr.ui.camera;

import android.content.Intent;

import java.io.File;

import stubsupport.SystemCameraActivity;

public class CameraActivity extends SystemCameraActivity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    /**
     * Both native flags are ignored here; the library's camera uses them for local quality
     * control.
     */
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected File photoFile() {
        return new File(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
    }

    @Override
    protected void onCaptured(File file) {
        setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        finish();
    }
}
