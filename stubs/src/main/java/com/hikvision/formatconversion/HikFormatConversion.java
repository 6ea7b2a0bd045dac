/*
 * Stand-in for the Hikvision stream format converter (com.hikvision.formatconversion), which the
 * registry does not serve. The converter is native code that is not available here: no handle can
 * be created (createHandle() returns -1) and every call on a handle fails.
 */
package com.hikvision.formatconversion;

public final class HikFormatConversion {
    private HikFormatConversion() {
    }

    /** A handle for one conversion, or -1 when none can be made. */
    public static long createHandle() {
        return -1;
    }

    /** Starts converting a stream with the given header into the file at path. */
    public static boolean start(long handle, byte[] header, String path) {
        return false;
    }

    public static boolean inputSourceData(long handle, byte[] data, int length) {
        return false;
    }

    public static boolean stop(long handle) {
        return false;
    }

    public static boolean destroyHandle(long handle) {
        return false;
    }
}
