package com.sylanor.update.listener;

/**
 * 下载回调接口
 */
public interface DownloadListener {

    /**
     * 下载成功后的回调
     */
    void onFinish(String path);

    /**
     * 下载进度更新时的回调
     *
     * @param progress 当前下载进度
     */
    void onProgress(int progress);

    /**
     * 下载失败后的回调
     */
    void onFailed(String failedMsg);

}
