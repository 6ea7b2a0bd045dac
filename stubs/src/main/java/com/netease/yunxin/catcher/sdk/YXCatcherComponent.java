/*
 * Stand-in for the NetEase YunXin crash catcher SDK, which the registry does not serve: what one SDK
 * registers with the app's crash hook (CrashHandler2): its type, the stack texts that mark its
 * crashes, the header of its crash logs and where they are handed.
 */
package com.netease.yunxin.catcher.sdk;

import android.content.Context;

import java.io.File;
import java.util.List;

public class YXCatcherComponent {

    /** Receives the crash logs of the component: a new crash, and those left from earlier runs. */
    public interface CrashHandler {
        void onCrash(String crashMd5, File crashLog, String logDir);

        void onOldCrash(List<String> crashMd5s, List<File> crashLogs, String logDir);
    }

    private final Context context;
    private final String sdkType;
    private final List<String> crashTags;
    private final String crashLogHeader;
    private final CrashHandler crashHandler;
    private final String logDir;
    private final boolean autoDeleteCrashLog;

    public YXCatcherComponent(Context context, String sdkType, List<String> crashTags, String crashLogHeader,
                              CrashHandler crashHandler, String logDir, boolean autoDeleteCrashLog) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sdkType = sdkType;
        this.crashTags = crashTags;
        this.crashLogHeader = crashLogHeader;
        this.crashHandler = crashHandler;
        this.logDir = logDir;
        this.autoDeleteCrashLog = autoDeleteCrashLog;
    }

    public Context getContext() {
        return context;
    }

    public String getSdkType() {
        return sdkType;
    }

    public List<String> getCrashTags() {
        return crashTags;
    }

    public String getCrashLogHeader() {
        return crashLogHeader;
    }

    public CrashHandler getCrashHandler() {
        return crashHandler;
    }

    public String getLogDir() {
        return logDir;
    }

    public boolean isAutoDeleteCrashLog() {
        return autoDeleteCrashLog;
    }
}
