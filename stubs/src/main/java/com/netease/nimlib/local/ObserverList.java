/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Internal helper of the stand-in: the observers registered for one kind of event.
 */
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverList<T> {
    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    /**
     * register=true adds the observer (once), register=false removes that same instance.
     */
    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Posts the event to every observer registered now, on the main looper.
     */
    public void notify(final T event) {
        for (final Observer<T> observer : observers) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    // An observer removed before the post runs is not told.
                    if (observers.contains(observer)) {
                        observer.onEvent(event);
                    }
                }
            });
        }
    }

    public boolean isEmpty() {
        return observers.isEmpty();
    }
}
