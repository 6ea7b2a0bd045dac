package com.sylanor.network.upload;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.observers.DisposableObserver;

/**
 * Hears one upload: its result (onUpLoadSuccess / onUpLoadFail, on the thread the upload is
 * observed on) and its progress in percent (onProgress, on the main thread, once per step).
 */
public abstract class FileUploadObserver<T> extends DisposableObserver<T> {

    private final Handler main = new Handler(Looper.getMainLooper());
    private int lastProgress = -1;

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Called by the request body as it is written (on the network thread).
     */
    void onProgressChange(long bytesWritten, long contentLength) {
        if (contentLength <= 0) {
            return;
        }
        final int progress = (int) (bytesWritten * 100 / contentLength);
        if (progress != lastProgress) {
            lastProgress = progress;
            main.post(() -> onProgress(progress));
        }
    }
}
