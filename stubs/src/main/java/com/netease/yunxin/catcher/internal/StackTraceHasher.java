/*
 * Stand-in for the NetEase YunXin crash catcher SDK, which the registry does not serve: the hash
 * that names a crash log (MD5 of the crash summary, in hex).
 */
package com.netease.yunxin.catcher.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class StackTraceHasher {

    static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private StackTraceHasher() {
    }
}
