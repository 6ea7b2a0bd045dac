/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Result codes given to RequestCallback.onFailed and RequestCallbackWrapper.onResult.
 */
package com.netease.nimlib.sdk;

public final class ResponseCode {
    /** The request succeeded. */
    public static final int RES_SUCCESS = 200;
    /** A required argument was missing or empty (for example a login without account or token). */
    public static final int RES_EPARAM = 414;
    /** The request needs a logged-in account and there is none. */
    public static final int RES_UNLOGIN = 1001;
    /** The request threw; the exception is passed along. */
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
