/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: the base type of a request, as seen by IRequestHandler. It holds the owner (when an
 * Activity, its requests are cancelled and their callbacks dropped once it is destroyed) and the
 * tag that EasyHttp.cancel(tag) matches.
 */
package com.hjq.http.request;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class HttpRequest<T extends HttpRequest<?>> {
    private final Object lifecycleOwner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object tag;
    private Application.ActivityLifecycleCallbacks ownerWatcher;
    private volatile Call currentCall;

    protected HttpRequest(Object lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** Makes the call, tagged with this request's tag, and cancels it when the owner is destroyed. */
    protected final Call newCall(OkHttpClient client, Request.Builder builder) {
        if (tag != null) {
            builder.tag(tag);
        }
        Call call = client.newCall(builder.build());
        currentCall = call;
        if (lifecycleOwner instanceof Activity && ownerWatcher == null) {
            final Activity owner = (Activity) lifecycleOwner;
            ownerWatcher = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity == owner) {
                        currentCall.cancel();
                        release();
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }
            };
            owner.getApplication().registerActivityLifecycleCallbacks(ownerWatcher);
        }
        return call;
    }

    /** Runs the callback on the main thread, unless the owner Activity has been destroyed. */
    protected final void dispatch(final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (lifecycleOwner instanceof Activity && ((Activity) lifecycleOwner).isDestroyed()) {
                    return;
                }
                callback.run();
            }
        });
    }

    /** Stops watching the owner; called when the request has ended. */
    protected final void release() {
        final Application.ActivityLifecycleCallbacks watcher = ownerWatcher;
        if (watcher != null) {
            ownerWatcher = null;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((Activity) lifecycleOwner).getApplication().unregisterActivityLifecycleCallbacks(watcher);
                }
            });
        }
    }
}
