/*
 * Like DownloadHandler, but success delivers the response as a String.
 */
package com.sylanor.common.listener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 网络交互统一处理类
 */
public interface ResponseHandler {
    void onSuccess(Call call, String response);

    void onFailure(Call call, IOException e);
}
