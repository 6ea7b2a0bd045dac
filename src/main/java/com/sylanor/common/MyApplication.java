/*
 * Sets up the app's process-wide services: crash screen settings, server configuration, early push
 * and analytics setup, and IM client configuration run in onCreate, while most SDK startup waits
 * for init(). onCreate stores the static instance first, because later steps read it back through
 * MyApplication.instance and getAppCacheDir(instance). init() must come after onCreate, since
 * initEasyHttp reads the AppConfig values that onCreate set. The class also tracks open activities
 * so exitApp can finish them. loginInfo reads UserMgr to decide whether NIMClient.config receives
 * credentials.
 */
package com.sylanor.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import org.litepal.LitePal;
import org.litepal.LitePalApplication;
import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.model.AppConfig;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.hikvision.hatomplayer.HatomPlayerSDK;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;
import com.iflytek.cloud.SpeechUtility;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.sylanor.R;
import com.sylanor.app.main.im.msglist.MessageListActivity;
import com.sylanor.app.main.login.LoginActivity;
import com.sylanor.common.serice.NotifyClickReceiver;
import com.sylanor.yunxin.uikit.api.NimUIKit;
import com.sylanor.yunxin.uikit.api.UIKitOptions;
import com.sylanor.yunxin.uikit.business.session.NimDemoLocationProvider;
import com.sylanor.yunxin.uikit.business.session.custom.CustomAttachParser;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.AckAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.AnnouncementAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.CardAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.ChangStatusAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.MyLocationAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.NewsAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.NotifyStatusAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TaskStatusAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TodoAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.TodoStatusAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.WorkNoticeAttachment;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderAck;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderAnnouncement;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderCard;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderChangeStatus;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderMyLocation;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderNews;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderStatus;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderTodo;
import com.sylanor.yunxin.uikit.business.session.custom.viewholder.MsgViewHolderWorkNotice;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderFile;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderNertcCall;
import com.sylanor.yunxin.uikit.business.session.viewholder.MsgViewHolderTip;
import com.prirevio.health.um.MyUmengMessageHandler;
import com.prirevio.health.um.MyUmengNotificationClickHandler;

import dubu.github.com.filecacheutil.FileCache;
import dubu.github.com.filecacheutil.FileCacheFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Subclasses LitePalApplication, so super.onCreate runs that class's setup before anything here.
 */
public class MyApplication extends LitePalApplication {
    /**
     * Also the log tag for every line that the MiPush logger in init() forwards to Log.d.
     */
    public static final String TAG = "com.sylanor";

    /**
     * Filled by addActivity, which skips duplicates; exitApp walks it to finish each activity.
     */
    public final List<Activity> activityList = new ArrayList<>();
    /**
     * Null until onCreate assigns it, so getInstance and the static helpers that use it only work
     * after the Application has been created.
     */
    private static MyApplication instance;

    /**
     * 1024 * 1024 * 100 = 104,857,600, the size passed to FileCacheFactory.create the first time
     * the app-name cache is made.
     */
    private final int cacheSize = 1024 * 1024 * 100;
    /**
     * Null until init() reaches the cache step; if that step throws, it keeps its earlier value.
     */
    public static FileCache fileCache;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Must run first so the LitePalApplication base class is set up before this class touches
        // the database or other services.
        super.onCreate();
        // Assigned before every other step because preInitUM and imSdkOptions read the static
        // field directly.
        instance = this;
        initCustomActivityOnCrash();

        // AppConfig must be filled here, before init() passes AppConfig.Network_Url to
        // EasyConfig.setServer.
        String baseUrl = ChannelHelper.getBaseUrl(this);
        AppConfig.init(getFilesDir().getAbsolutePath(), baseUrl);
        preInitUM();
        // Runs on every process start; loginInfo returns null unless a logged-in user has both an
        // IM account and a token.
        NIMClient.config(this, loginInfo(), imSdkOptions());
    }

    private void initCustomActivityOnCrash() {
        // enabled(false) switches the crash screen off, so the other options only matter once that
        // flag is true; minTimeBetweenCrashesMs(2000) covers crashes within two seconds of each
        // other.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(false)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .apply();
    }

    /**
     * False until init() runs and never reset in this class.
     */
    private boolean sdkIsInit;

    public boolean sdkIsInit() {
        return sdkIsInit;
    }

    /**
     * Not called from onCreate, and it does not check sdkIsInit itself, so a second call repeats
     * every step. The flag is set before the first SDK call, so it reads true even if a later step
     * throws.
     */
    public void init() {
        sdkIsInit = true;
        initUM();

        // shouldInit matches both pid and process name, so MiPush registers only in the main
        // process, not in SDK or service processes.
        if (shouldInit()) {
            MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        // Forwards MiPush log output to Log.d under TAG; setTag is ignored, so every message
        // shares that tag.
        com.xiaomi.mipush.sdk.Logger.setLogger(this, new LoggerInterface() {
            @Override
            public void setTag(String tag) {

            }

            @Override
            public void log(String content, Throwable t) {
                Log.d(MyApplication.TAG, content, t);
            }

            @Override
            public void log(String content) {
                Log.d(MyApplication.TAG, content);
            }
        });

        initNimIm();

        // The cache is created only when no cache of that name exists, then looked up. An
        // exception is swallowed so the rest of init() still runs.
        try {
            String appName = getString(R.string.app_name);
            if (!FileCacheFactory.getInstance().has(appName)) {
                FileCacheFactory.getInstance().create(appName, cacheSize);
            }
            fileCache = FileCacheFactory.getInstance().get(appName);
        } catch (Exception e) {

        }
        // initialize binds LitePal to this context, and getDatabase then opens or creates the
        // database immediately, not on first query.
        LitePal.initialize(this);
        LitePal.getDatabase();

        initMap();

        // "all" tells the IM message service the user is viewing every session, which suppresses
        // status bar message notifications while an activity is in the foreground.
        // MSG_CHATTING_ACCOUNT_NONE on background lets them show again.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
            }

            @Override
            public void onBackground(Activity activity) {
                NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            }
        });

        // The access token request runs asynchronously, and its outcome arrives only through this
        // listener.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext());

        // The debug flag comes from the app's own debuggable setting.
        HatomPlayerSDK.init(this, "", AppUtils.isAppDebug());
        // Throws UnsatisfiedLinkError if the native library is missing, which would skip every
        // init step after it.
        System.loadLibrary("SystemTransform");

        initEasyHttp();
        initXunFeiMsc();
        initX5();

        initXLog();
    }


    /**
     * NIMClient.config was already called in onCreate. initSDK here, and the UI kit setup that
     * depends on it, run only in the main process.
     */
    private void initNimIm() {
        // SDK初始化，仅在主进程执行
        if (NIMUtil.isMainProcess(this)) {
            NIMClient.initSDK();
            initNimUIKit();
            // The true argument registers the observer; the log line is written only for a
            // non-null true result.
            NIMSDK.getSdkLifecycleObserve().observeMainProcessInitCompleteResult(new Observer<Boolean>() {

                @Override
                public void onEvent(Boolean result) {
                    if (result != null && result) {
                        Log.d("IM", "onEvent: 网易环信 SDK 初始化完成");
                    }
                }
            }, true);

        }
    }

    /**
     * 友盟初始化
     */
    private void initUM() {
        // Completes the preInit done in preInitUM with the same key and channel values.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
    }

    private void initX5() {
        // 设置X5预加载
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Allows the X5 core to download over mobile data as well as Wi-Fi; the listener below
        // only logs progress.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d("X5core", "tbs内核下载完成");
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d("X5core", "tbs内核安装完成");
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.d("X5core", "tbs内核正在下载中----->" + i);
            }
        });

        //x5内核初始化接口
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d("X5core", "x5加载结束");
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.d("X5core", "x5加载结束" + isX5Core);
            }
        });
    }

    /**
     * Builds a comma-separated parameter string of the form "appid=<id>,engine_mode=msc" for
     * SpeechUtility.createUtility.
     */
    private void initXunFeiMsc() {
        // 参数间使用“,”分隔。
        // 设置应用appid
        StringBuffer param = new StringBuffer();
        param.append("appid=" + "YOUR_IFLYTEK_APPID");
        param.append(",");
        param.append("engine_mode=msc");
        SpeechUtility.createUtility(this, param.toString());
    }

    /**
     * The handler returns the raw Response on success and the original exception on failure, so
     * request callbacks receive them unconverted. Failed requests are retried up to 3 times, and
     * logging is off.
     */
    private void initEasyHttp() {
        // 初始化网络请求框架
        EasyConfig.with(new OkHttpClient.Builder()
                .build()// 设置请求引擎
        )
                // 是否打印日志
                .setLogEnabled(false)
                .setLogTag("EasyHttp")
                // 设置服务器配置
                .setServer(AppConfig.Network_Url)
                // 设置请求处理策略
                .setHandler(new IRequestHandler() {

                    @Override
                    public Exception requestFail(HttpRequest<?> httpRequest, Exception e) {
                        // 不做处理，直接返回参数中的异常
                        return e;
                    }

                    @Override
                    public Response requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) {
                        return response;
                    }

                })
                // 设置请求重试次数
                .setRetryCount(3)
                // 启用配置
                .into();
    }

    /**
     * Only INFO and higher levels are printed, with one stack trace frame attached to each line.
     */
    private void initXLog() {
        LogConfiguration config = new LogConfiguration.Builder()
                .tag("X-LOG")                                         // 指定 TAG
                .logLevel(LogLevel.INFO)
                .enableStackTrace(1)
                .build();

        XLog.init(config);                             // 初始化 XLog
    }

    /**
     * Returns true only when a running process entry has both this pid and the application's main
     * process name; if no entry matches, it returns false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * IM
     * 配置 APP 保存图片/语音/文件/log等数据的目录
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        String appName = "/app";
        options.appCacheDir = getAppCacheDir(this) + appName;
        options.initAsync = true; // 异步初始化
        options.audioRecordMaxTime = 60;
        return options;
    }

    /**
     * Tapping a message notification opens MessageListActivity. The custom attachment parser is
     * registered before the view holders, so custom messages decode into the attachment classes
     * the holders are keyed on. The three status attachment types share MsgViewHolderStatus.
     */
    private void initNimUIKit() {
        NimUIKit.init(this, buildUIKitOptions());
        // 设置地理位置提供者
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());

        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        config.notificationEntrance = MessageListActivity.class;
        NIMClient.updateStatusBarNotificationConfig(config);
        NIMClient.toggleNotification(true);

        //自定义消息解析
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        //注册自定义消息的显示
        NimUIKit.registerMsgItemViewHolder(NewsAttachment.class, MsgViewHolderNews.class);
        NimUIKit.registerMsgItemViewHolder(WorkNoticeAttachment.class, MsgViewHolderWorkNotice.class);
        NimUIKit.registerMsgItemViewHolder(AnnouncementAttachment.class, MsgViewHolderAnnouncement.class);
        NimUIKit.registerMsgItemViewHolder(MyLocationAttachment.class, MsgViewHolderMyLocation.class);
        NimUIKit.registerMsgItemViewHolder(AckAttachment.class, MsgViewHolderAck.class);
        NimUIKit.registerMsgItemViewHolder(FileAttachment.class, MsgViewHolderFile.class);
        NimUIKit.registerMsgItemViewHolder(CardAttachment.class, MsgViewHolderCard.class);
        NimUIKit.registerMsgItemViewHolder(NetCallAttachment.class, MsgViewHolderNertcCall.class);

        NimUIKit.registerMsgItemViewHolder(TodoAttachment.class, MsgViewHolderTodo.class);
        NimUIKit.registerMsgItemViewHolder(TodoStatusAttachment.class, MsgViewHolderStatus.class);
        NimUIKit.registerMsgItemViewHolder(NotifyStatusAttachment.class, MsgViewHolderStatus.class);
        NimUIKit.registerMsgItemViewHolder(TaskStatusAttachment.class, MsgViewHolderStatus.class);
        NimUIKit.registerMsgItemViewHolder(ChangStatusAttachment.class, MsgViewHolderChangeStatus.class);

        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class); // 注册通知消息Viewholder
    }

    /**
     * 用户登录信息
     */
    public static LoginInfo loginInfo() {
        String account = UserMgr.getInstance().getUserInfo().imAccid;
        String token = UserMgr.getInstance().getUserInfo().imToken;

        com.cg.baseproject.utils.Logger.e("云信登录UserId：" + account);
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            if (UserMgr.getInstance().isLogin()) {
                NimUIKit.setAccount(account);
                return new LoginInfo(account, token);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Uses instance rather than this; both are the same object once onCreate has run. BD09LL sets
     * the coordinate system used for latitude and longitude in map calls.
     */
    private void initMap() {
        //百度初始化地图
        SDKInitializer.initialize(instance);
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }


    /**
     * Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before
     * creating this one, so only the newest one fires. The receiver gets extras content="type" and
     * type=104.
     */
    public PendingIntent createIntent() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putString("content", "type");
        bundle.putInt("type", 104);
        intent.putExtras(bundle);
        intent.setClass(MyApplication.getInstance(), NotifyClickReceiver.class);
        intent.setAction("com.youmatech.worksheet.receiver.changeClick.notify");
        PendingIntent pi = PendingIntent.getBroadcast(MyApplication.getInstance(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pi;
    }

    /**
     * contains uses Activity.equals, which is identity, so the same instance is never added twice.
     */
    public void addActivity(Activity ac) {
        if (!activityList.contains(ac)) {
            this.activityList.add(ac);
        }
    }


    /**
     * Finishes every tracked activity. With exit true it opens LoginActivity, which needs
     * FLAG_ACTIVITY_NEW_TASK because it starts from the application context rather than an
     * activity.
     */
    public void exitApp(boolean exit) {
        for (Activity ac : activityList) {
            if (ac != null)
                ac.finish();
        }
        if (exit) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Only finishes tracked activities and does not open the login screen.
     */
    public void exitApp() {
        exitApp(false);
    }

    /**
     * IM
     * 配置 APP 保存图片/语音/文件/log等数据的目录
     */
    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // 优先使用应用扩展缓存目录，卸载后会被全部删除
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(storageRootPath)) {
            // 否则使用外部存储根目录下以包名命名的目录
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }

        return storageRootPath;
    }

    /**
     * IM data goes under <cache dir>/nim. Every userInfoProvider method returns null, so no names,
     * avatars or titles are supplied from here. sessionReadAck turns on session-level read
     * receipts.
     */
    private SDKOptions imSdkOptions() {
        SDKOptions options = new SDKOptions();

        // 配置保存图片，文件，log等数据的目录
        String sdkPath = getAppCacheDir(instance) + "/nim";
        options.sdkStorageRootPath = sdkPath;

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 用户信息提供者
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }

            @Override
            public String getDisplayTitleForMessageNotifier(IMMessage message) {
                return null;
            }
        };

        options.sessionReadAck = true;

        return options;
    }

    /**
     * Runs in onCreate ahead of UMConfigure.init in init(). Push registration is asynchronous:
     * umToken is set only when onSuccess fires, and a failure is only logged.
     */
    private void preInitUM() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "Umeng");// 预初始化
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The resource package is set before register and the handlers below, which all act on the
        // same PushAgent instance.
        PushAgent.getInstance(MyApplication.instance).setResourcePackageName("com.sylanor");// 注册接口以及其他推送相关接口
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                com.cg.baseproject.utils.Logger.d("友盟deviceToken：" + deviceToken);
                umToken = deviceToken;
            }


            @Override
            public void onFailure(String s, String s1) {
                com.cg.baseproject.utils.Logger.d("友盟deviceToken失败：" + s + s1);
            }
        });

        mPushAgent.onAppStart();
        mPushAgent.setNotificationClickHandler(new MyUmengNotificationClickHandler());
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.setMessageHandler(new MyUmengMessageHandler(this));
    }

    /**
     * Null until the push register callback succeeds, then holds the device token; it is written
     * from that callback.
     */
    public String umToken;

}
