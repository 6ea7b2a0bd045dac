/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: the callbacks of a download, all run on the main thread. onEnd follows onComplete or
 * onError.
 */
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {
    void onStart(File file);

    /** Percentage (0..100) written, when the server tells the length. */
    void onProgress(File file, int progress);

    void onComplete(File file);

    void onError(File file, Exception e);

    void onEnd(File file);
}
