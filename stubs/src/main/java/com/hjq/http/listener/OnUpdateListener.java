/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: the callbacks of an upload, all run on the main thread. onEnd follows onSucceed or
 * onFail.
 */
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnUpdateListener<T> {
    void onSucceed(T result);

    void onFail(Exception e);

    /** Percentage (0..100) of the request body sent. */
    void onProgress(int progress);

    void onEnd(Call call);
}
