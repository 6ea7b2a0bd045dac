package com.sylanor.common.model;

/**
 * An EventBus message between screens: a code saying what happened, and its data.
 */
public class EventMessage<T> {
    public int code;
    public T data;

    /**
     * data stays null here, so receivers must check code before reading data.
     */
    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
