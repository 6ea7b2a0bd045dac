/*
 * Callback reporting with one boolean whether a download finished successfully.
 */
package com.sylanor.update.listener;

/**
 * 下载完成监听
 */
public interface DownloadCompleteListener {

     void onComplete(boolean success);

}
