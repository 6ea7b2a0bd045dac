package com.cg.baseproject.request.data;

/**
 * Every backend reply: {code, msg, data}; code 3001 is success (ApiEvent.SUCCESS).
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    /**
     * Returns data as parsed; null when the reply carried none.
     */
    public T getData() {
        return data;
    }
}
