/*
 * Stand-in for the yzq ZXing scanner library (com.github.yuzhiqiang1993:zxing), which the registry
 * does not serve: the camera scanning screen. The camera scanner is not part of this build, so the
 * activity finishes at once with RESULT_CANCELED and no "codedContent" extra (callers treat that as
 * "nothing scanned").
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("CaptureActivity", "QR code camera scanner not available");
        setResult(RESULT_CANCELED);
        finish();
    }
}
