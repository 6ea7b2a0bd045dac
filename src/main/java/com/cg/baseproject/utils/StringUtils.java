/*
 * Null-tolerant checks and conversions for strings that come from data and are shown on screen.
 */
package com.cg.baseproject.utils;

import android.text.TextUtils;

/**
 * Null-safe string helpers for display.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * "-" in place of a missing value.
     */
    public static String nullToBar(String s) {
        return TextUtils.isEmpty(s) ? "-" : s;
    }

    public static boolean equalsStr(String a, String b) {
        // Two nulls count as equal, and a null never equals a non-null string; otherwise
        // String.equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Whether s contains part.
     */
    public static boolean indexOf(String s, String part) {
        // A null on either side gives false instead of throwing.
        return s != null && part != null && s.contains(part);
    }
}
