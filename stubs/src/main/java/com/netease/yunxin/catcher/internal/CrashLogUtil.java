/*
 * Stand-in for the NetEase YunXin crash catcher SDK, which the registry does not serve: writes crash
 * logs. A log is the crash's stack trace after a header (the app and device for the base log, the
 * component's own header for its copy).
 */
package com.netease.yunxin.catcher.internal;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class CrashLogUtil {

    /** The full stack trace of the crash, with its causes. */
    static String getCrashSummary(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /** Writes the base log of a crash into dir; null when it cannot be written. */
    static File createCrashFile(String dir, String crashSummary, String fileName, Context context) {
        String header = "package: " + context.getPackageName() + "\ndevice: " + Build.BRAND + " " + Build.MODEL
                + "\nandroid: " + Build.VERSION.RELEASE + "\ntime: " + System.currentTimeMillis() + "\n\n";
        return write(new File(dir, fileName), header, crashSummary.getBytes(StandardCharsets.UTF_8));
    }

    /** Copies the base log into dir under the component's header; null when it cannot be written. */
    static File createCrashFile(File crashLog, String dir, String header, String fileName) {
        try {
            return write(new File(dir, fileName), header == null ? "" : header + "\n", Files.readAllBytes(crashLog.toPath()));
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    private static File write(File file, String header, byte[] body) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.getBytes(StandardCharsets.UTF_8));
            out.write(body);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private CrashLogUtil() {
    }
}
