/*
 * Network callback pair: success passes the call and an untyped response object.
 */
package com.sylanor.common.listener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 网络交互统一处理类
 */
public interface DownloadHandler {
    void onSuccess(Call call, Object response);

    void onFailure(Call call, IOException e);
}
