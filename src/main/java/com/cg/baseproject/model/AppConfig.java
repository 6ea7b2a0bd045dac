/*
 * Holds app-wide storage paths, the network base URL and flags in static fields that init fills
 * in, and connects crash handling to a listener. Until init runs, the path fields are null and
 * Network_Url is empty.
 */
package com.cg.baseproject.model;

import android.content.Context;
import android.os.Environment;

import com.cg.baseproject.configs.BaseProjectConfig;
import com.cg.baseproject.crash.CrashHandler;

import java.io.File;

public class AppConfig extends BaseProjectConfig {

    /**
     * Integer codes for server environments; init leaves the environment field unchanged.
     */
    public interface NetworkEnvironment {
        int TEST = 0;
        int RELEASE = 1;
        /**
         * 正式环境
         */
        int PRODUCE = 2;
        /**
         * 开发环境
         */
        int DEVELOP = 3;
    }

    /**
     * 本地图片目录
     */
    public static String localImgPath;
    /**
     * zip包路径
     */
    public static String zipPath;
    /**
     * 资源文件目录
     */
    public static String filePath;
    /**
     * 上传路径
     */
    public static String upLoadImgPath;
    /**
     * 上传zip路径
     */
    public static String upLoadImgZip;
    public static String Network_Url = "";
    /**
     * 应用名称
     */
    public static final String APP_NAME = "yjy";

    public static boolean isDebug;

    public static int environment;

    public static void init(String filePath, String Network_Url) {
        String envSDCardPath = Environment.getExternalStorageDirectory() + "/Pictures/";
        // localImgPath sits under the caller's directory, while the other paths sit under the
        // external Pictures folder. For example, filePath "/data/app" gives
        // "/data/app/yjylocalImg", and external storage at "/sdcard" gives a zipPath of
        // "/sdcard/Pictures/yjydownload.zip".
        AppConfig.localImgPath = filePath + File.separator + AppConfig.APP_NAME + "localImg";
        AppConfig.zipPath = envSDCardPath + AppConfig.APP_NAME + "download.zip";
        // The leading dot gives ".yjyresource", a hidden name on Unix-like file systems.
        AppConfig.filePath = envSDCardPath + "." + AppConfig.APP_NAME + "resource";

        AppConfig.upLoadImgPath = envSDCardPath + AppConfig.APP_NAME + "UploadImg";
        AppConfig.upLoadImgZip = envSDCardPath + AppConfig.APP_NAME + "upload.zip";
        AppConfig.Network_Url = Network_Url;

        // Each init call resets isDebug to false, overwriting any earlier value.
        isDebug = false;
    }

    public static void setCrashListener(Context context, boolean isRelease, CrashHandler.CrashListener crashListener) {
        CrashHandler crashHandler = CrashHandler.getInstance();
        // The handler is initialized with the context and release flag before the listener is
        // attached.
        crashHandler.init(context, isRelease);
        crashHandler.setCrashListener(crashListener);
    }

}
