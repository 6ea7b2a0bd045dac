/*
 * Plain holder pairing a success flag with a message; the no-arg constructor leaves isSuccess
 * false and msg null.
 */
package com.sylanor.common.model.bean;

public class ErrorInfo {
        public  boolean isSuccess;
        public  String msg;


    public ErrorInfo() {
    }

    public ErrorInfo(boolean isSuccess, String msg) {
        this.isSuccess = isSuccess;
        this.msg = msg;
    }
}
