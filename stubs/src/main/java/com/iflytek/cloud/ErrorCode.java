/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which the registry does not serve:
 * result codes. ERROR_ENGINE_NOT_AVAILABLE is the stand-in's own code for "no speech engine".
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 29999;
}
