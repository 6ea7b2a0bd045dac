/*
 * Holds one process-wide ExceptionHandler: the first non-null handler passed to init stays, later
 * calls are ignored, and getInstance returns null until one is set.
 */
package com.sylanor.update.listener;

public class ExceptionHandlerHelper {

    private static ExceptionHandler instance;

    public static void init(ExceptionHandler handler) {
        if (instance == null) {
            synchronized (ExceptionHandlerHelper.class) {
                if (instance == null) {
                    instance = handler;
                }
            }
        }
    }

    public static ExceptionHandler getInstance() {
        return instance;
    }

}
