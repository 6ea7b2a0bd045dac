package com.cg.baseproject.request.exception;

/**
 * A reply whose code is not success; the message is the backend's msg.
 */
public class ApiException extends RuntimeException {
    /**
     * The backend's code. CustomSubscriber hands it to onError, while other failures get -1.
     */
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
