/*
 * Stand-in for the Baidu OCR UI library (com.baidu.ocr.ui), which the registry does not serve:
 * the ID card camera screen. The OCR camera UI is not part of this build, so the activity
 * finishes at once with RESULT_CANCELED (callers treat that as "no photo").
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("CameraActivity", "OCR camera not available");
        setResult(RESULT_CANCELED);
        finish();
    }
}
