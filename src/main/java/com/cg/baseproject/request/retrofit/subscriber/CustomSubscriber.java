/*
 * Turns a DisposableObserver's callbacks into calls on a SubscriberOnNextListener. Each value goes
 * to onNext. An error becomes a code: the ApiException's code, or -1 for any other throwable.
 * Completion does nothing, and a null listener turns every callback into a no-op.
 */
package com.cg.baseproject.request.retrofit.subscriber;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a request's result to its listener, without any dialog.
 */
public class CustomSubscriber<T> extends DisposableObserver<T> {

    protected final SubscriberOnNextListener<T> listener;

    public CustomSubscriber(SubscriberOnNextListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (listener != null) {
            listener.onError(e instanceof ApiException ? ((ApiException) e).code : -1, e);
        }
    }

    @Override
    public void onComplete() {
    }
}
