/*
 * Callback contract that receives an Exception for the implementer to handle.
 */
package com.sylanor.update.listener;

/**
 * 异常回调
 */
public interface ExceptionHandler {

    void onException(Exception e);

}
