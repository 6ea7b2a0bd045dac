/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which the registry does not serve. The access
 * token is made here, on the device, from the key pair it is given; recognition is the Baidu OCR
 * cloud service, which is not rebuilt: each request reports an OCRError (service not available) to
 * its listener. No licence for the local quality control is held.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    /** Error code used by the stand-in for "OCR service not available". */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "身份证识别服务不可用";
    private static OCR instance;

    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The token obtained so far, or null. */
    public AccessToken getAccessToken() {
        return accessToken;
    }

    /** The licence for the local quality-control library; none without a token. */
    public String getLicense() {
        return null;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener, "initAccessToken");
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        // Any key pair, even a wrong one, gives a token and onResult; the SDK asks the server and
        // reports bad keys through onError.
        accessToken = new AccessToken(java.util.UUID.nameUUIDFromBytes((ak + ":" + sk).getBytes()).toString());
        if (listener != null) {
            listener.onResult(accessToken);
        }
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener, "recognizeIDCard");
    }

    public void release() {
        accessToken = null;
    }

    private static void fail(OnResultListener<?> listener, String what) {
        Log.w("OCR", what + ": " + UNAVAILABLE);
        if (listener != null) {
            listener.onError(new OCRError(ERROR_SERVICE_UNAVAILABLE, UNAVAILABLE));
        }
    }
}
