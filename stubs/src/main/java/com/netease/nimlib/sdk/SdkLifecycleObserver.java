/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Tells observers when NIMClient.initSDK has finished in the main process.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.local.MainThread;
import com.netease.nimlib.local.ObserverList;

public class SdkLifecycleObserver {
    private final ObserverList<Boolean> initObservers = new ObserverList<>();

    /**
     * The observer gets true once initSDK has run. If it already ran, the observer is told at once
     * (posted on the main looper).
     */
    public void observeMainProcessInitCompleteResult(final Observer<Boolean> observer, boolean register) {
        initObservers.register(observer, register);
        if (register && observer != null && LocalStore.initialized) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(Boolean.TRUE);
                }
            });
        }
    }

    void notifyInitComplete() {
        initObservers.notify(Boolean.TRUE);
    }
}
