package com.sylanor.common;

/**
 * A one-way notice with a payload (e.g. the path of an image just removed).
 */
public interface INotify<T> {
    /**
     * Nothing is returned, so the receiver cannot refuse or answer the notice.
     */
    void notify(T msg);
}
