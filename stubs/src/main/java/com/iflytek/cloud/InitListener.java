/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which the registry does not serve:
 * told the outcome of creating a recognizer.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
