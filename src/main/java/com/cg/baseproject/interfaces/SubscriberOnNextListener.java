package com.cg.baseproject.interfaces;

/**
 * Receives the data of a successful request, or the error code (the backend's code for an
 * {@link com.cg.baseproject.request.exception.ApiException}, else -1) and the cause.
 */
public abstract class SubscriberOnNextListener<T> {

    public abstract void onNext(T t);

    /**
     * Does nothing by default, so failures are ignored unless this is overridden.
     */
    public void onError(int code, Throwable e) {
    }
}
