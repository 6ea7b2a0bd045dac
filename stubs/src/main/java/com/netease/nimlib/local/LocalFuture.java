/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Internal helper of the stand-in: a request whose outcome is already known, delivered to the
 * callback on the main looper.
 */
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class LocalFuture<T> implements InvocationFuture<T> {
    private final T result;
    private final int failCode;
    private final Throwable exception;
    private final boolean success;

    private LocalFuture(boolean success, T result, int failCode, Throwable exception) {
        this.success = success;
        this.result = result;
        this.failCode = failCode;
        this.exception = exception;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(true, result, 0, null);
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(false, null, code, null);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(result);
                } else if (exception != null) {
                    callback.onException(exception);
                } else {
                    callback.onFailed(failCode);
                }
            }
        });
    }
}
