/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which the registry does not serve: an OCR
 * access token (only the server can issue one, so the stand-in never creates any).
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
