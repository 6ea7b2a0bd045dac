/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: starts requests (the owner, e.g. an Activity, bounds their lifetime) and cancels them
 * by tag or all at once through the dispatcher of EasyConfig's OkHttpClient (clients made from it
 * with newBuilder() share that dispatcher).
 */
package com.hjq.http;

import com.hjq.http.request.DownloadRequest;
import com.hjq.http.request.PostRequest;

import okhttp3.Call;
import okhttp3.Dispatcher;

public final class EasyHttp {
    private EasyHttp() {
    }

    public static PostRequest post(Object lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }

    public static DownloadRequest download(Object lifecycleOwner) {
        return new DownloadRequest(lifecycleOwner);
    }

    /** Cancels the queued and running requests that carry this tag. */
    public static void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        Dispatcher dispatcher = EasyConfig.getInstance().getClient().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** Cancels every queued and running request. */
    public static void cancel() {
        EasyConfig.getInstance().getClient().dispatcher().cancelAll();
    }
}
