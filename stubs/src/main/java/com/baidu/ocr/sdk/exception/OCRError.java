/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which the registry does not serve: the
 * error passed to OnResultListener.onError.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private static final long serialVersionUID = 1L;
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
