/*
 * Installs one process-wide uncaught exception handler that is shared by components registered
 * under their SDK type. register creates the single instance on first use. That instance saves the
 * current default handler and installs itself, then queues a scan of the component's log folder on
 * a background thread. On a crash, uncaughtException picks the matching components. It writes one
 * log named by a hash of the crash summary, copies it to each component and calls its callback,
 * then hands on to the saved handler. When the last component leaves, unregister restores that
 * handler and stops the thread.
 */
package com.netease.yunxin.catcher.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.netease.yunxin.catcher.sdk.YXCatcherComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class CrashHandler2 implements Thread.UncaughtExceptionHandler {
    private Context context;
    /**
     * Default handler at the time the instance was built; crashes are passed on to it, and it is
     * restored when the last component leaves.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private static CrashHandler2 instance;
    /**
     * Created lazily by postTask; null before the first queued scan and again after the last
     * unregister.
     */
    private Handler handler;
    /**
     * Keyed by SDK type, so registering the same type again replaces the earlier component.
     */
    private HashMap<String, YXCatcherComponent> components = new HashMap<>();

    private CrashHandler2(Context context) {
        this.context = context;
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Synchronized with unregister so creation and teardown of the instance cannot interleave; the
     * context of the first component registered serves all later ones.
     */
    public static synchronized void register(YXCatcherComponent component) {
        if (instance == null) {
            instance = new CrashHandler2(component.getContext());
            CatcherLog.info("YXExceptionHandler", "create instance");
        }
        CrashHandler2 crashHandler2 = instance;
        crashHandler2.components.put(component.getSdkType(), component);
        // The old-crash scan runs on the background thread after any earlier queued scans, so
        // register does not wait on file I/O.
        crashHandler2.postTask(() -> {
            crashHandler2.reportOldCrashes(component);
        });
        CatcherLog.info("YXExceptionHandler", "setup , sdkType : " + component.getSdkType());
    }

    public static synchronized void unregister(String sdkType) {
        CrashHandler2 crashHandler2 = instance;
        if (crashHandler2 == null) return;
        crashHandler2.components.remove(sdkType);
        // Teardown happens only once no component is left; removing an unknown type only logs.
        boolean all = crashHandler2.components.isEmpty();
        if (all) {
            if (crashHandler2.defaultExceptionHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(instance.defaultExceptionHandler);
            }
            if (crashHandler2.handler != null) {
                // quitSafely lets scans already queued run to the end, while quit on older API
                // levels drops pending tasks.
                if (Build.VERSION.SDK_INT >= 18) {
                    crashHandler2.handler.getLooper().quitSafely();
                } else {
                    crashHandler2.handler.getLooper().quit();
                }
                crashHandler2.handler = null;
            }
        }
        if (all) {
            // With the instance cleared, a later register builds a fresh one that saves whatever
            // default handler is current then.
            instance = null;
            CatcherLog.info("YXExceptionHandler", "destroy instance");
        }
        CatcherLog.info("YXExceptionHandler", "release , sdkType : " + sdkType);
    }

    private String getLogDir(String sdkType) {
        String sdkDir = "yx_catcher_log_" + sdkType;
        // 优先保存到SD卡中
        File file = context.getExternalFilesDir(sdkDir);
        // External app storage is used only when it exists and the write permission is not denied;
        // otherwise a private internal directory of the same name is used.
        if (file == null || PackageManager.PERMISSION_DENIED == context.getPackageManager().checkPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                context.getPackageName())) {
            // 如果SD卡不存在就保存到内存中
            file = context.getDir(sdkDir, Context.MODE_PRIVATE);
        }
        file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * 当 UncaughtException 发生时会转入该重写的方法来处理
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Crash processing runs on the crashing thread and finishes before the previous handler
        // is invoked, since that handler may end the process at once.
        Runnable crashTask = () -> {
            try {
                Collection<YXCatcherComponent> components = this.components.values();
                ArrayList<YXCatcherComponent> filterComponents = new ArrayList<>();
                String crashStack = Log.getStackTraceString(throwable);
                // A component with no tags receives every crash; with tags ["com.x"], it receives
                // the crash only if the stack text contains "com.x".
                for (YXCatcherComponent component : components) {
                    List<String> crashTags = component.getCrashTags();
                    if (crashTags == null || crashTags.isEmpty()) {
                        filterComponents.add(component);
                        continue;
                    }
                    for (String tag : crashTags) {
                        if (crashStack.contains(tag)) {
                            filterComponents.add(component);
                            break;
                        }
                    }
                }
                // Runs on the crashing thread; any failure is caught and logged so the saved
                // handler is still called.
                reportCrash(filterComponents, throwable);
            } catch (Throwable t) {
                t.printStackTrace();
                CatcherLog.error("YXExceptionHandler", "exception : " + Log.getStackTraceString(t));
            }
        };
        crashTask.run();

        if (defaultExceptionHandler != null) {
            // 交给原来的默认异常处理器继续处理
            defaultExceptionHandler.uncaughtException(thread, throwable);
        }
        CatcherLog.error("YXExceptionHandler", "uncaught exception : " + Log.getStackTraceString(throwable));
    }

    private void startHandlerThread() {
        // Keeps it to one thread per instance.
        if (handler != null) {
            return;
        }
        HandlerThread handlerThread = new HandlerThread("yx_catcher_handler_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    private void postTask(Runnable runnable) {
        startHandlerThread();
        handler.post(runnable);
    }

    private void reportCrash(ArrayList<YXCatcherComponent> components, Throwable throwable) {
        // When no component matches, no file is written.
        if (components.isEmpty()) {
            return;
        }
        String crashSummary = CrashLogUtil.getCrashSummary(throwable);
        String crashMd5 = null;
        // For example "at a.B.c(B.java:12)" hashes as "at a.B.c", so the same crash at a shifted
        // line number gives the same hash.
        if (!TextUtils.isEmpty(crashSummary)) {
            // 删除括号里的内容之后再计算摘要
            crashMd5 = StackTraceHasher.hash(crashSummary.replaceAll("\\([^\\(]*\\)", ""));
        }
        // The hash names every file, so without it the crash is dropped.
        if (TextUtils.isEmpty(crashMd5)) {
            return;
        }

        // The shared base log is written once, then copied per component with that component's
        // header, and deleted after all components are served.
        File crashLog = CrashLogUtil.createCrashFile(getLogDir("yx_catcher_base_dir"), crashSummary, crashMd5 + "_yx_fresh_crash.log", context);

        for (int i = 0; i < components.size(); i++) {
            YXCatcherComponent component = components.get(i);
            File crashLogCopy = CrashLogUtil.createCrashFile(crashLog, getLogDir(component.getSdkType()), component.getCrashLogHeader(), crashMd5 + "_yx_fresh_crash.log");
            if (crashLogCopy != null) {
                component.getCrashHandler().onCrash(crashMd5, crashLogCopy, component.getLogDir());
                // When auto-delete is off, the copy keeps the fresh suffix and is reported again
                // through onOldCrash on a later register.
                if (component.isAutoDeleteCrashLog()) {
                    crashLogCopy.delete();
                }
            }
        }
        crashLog.delete();

    }

    /**
     * Files with the fresh suffix are renamed to the dirty suffix and handed to onOldCrash in one
     * call; files already dirty from an earlier scan are deleted.
     */
    private void reportOldCrashes(YXCatcherComponent component) {
        String sdkLogDir = getLogDir(component.getSdkType());
        File logDir = new File(sdkLogDir);
        File[] logFiles = logDir.listFiles();
        if (logFiles == null || logFiles.length == 0) {
            return;
        }
        // 找到未处理的崩溃log
        List<String> freshCrashLogs = new ArrayList<>();
        for (File file : logFiles) {
            if (file.isDirectory()) continue;
            if (file.getName().contains("_yx_fresh_crash.log")) {
                freshCrashLogs.add(file.getAbsolutePath());
            }
            // Renaming happens after this loop, so files renamed in this scan survive until the
            // next one.
            if (file.getName().contains("_yx_dirty_crash.log")) {
                file.delete();
            }
        }

        if (!freshCrashLogs.isEmpty()) {
            List<String> cMd5s = new ArrayList<>(freshCrashLogs.size());
            List<File> crashLogs = new ArrayList<>(freshCrashLogs.size());
            for (String path : freshCrashLogs) {
                File log = new File(path);
                String fileName = log.getName();
                if (!TextUtils.isEmpty(fileName)) {
                    int suffixIndex = fileName.lastIndexOf("_yx_fresh_crash.log");
                    if (suffixIndex >= 0) {
                        // For "abc_yx_fresh_crash.log" the hash is "abc" and the new name is
                        // "abc_yx_dirty_crash.log".
                        String md5 = fileName.substring(0, suffixIndex);
                        File dirtyFile = new File(log.getParent(), md5 + "_yx_dirty_crash.log");
                        log.renameTo(dirtyFile);
                        crashLogs.add(dirtyFile);
                        cMd5s.add(md5);
                    }
                }
            }
            // cMd5s and crashLogs are filled together, so the entries at each index belong to the
            // same log.
            component.getCrashHandler().onOldCrash(cMd5s, crashLogs, component.getLogDir());
            if (component.isAutoDeleteCrashLog()) {
                for (File file : crashLogs) {
                    file.delete();
                }
            }
        }
    }
}
