/*
 * Hosts a BridgeWebView that loads the URL passed in the intent and gives the page native features
 * through named bridge handlers, all registered in registerHandler. Many handlers answer at once
 * through their CallBackFunction. Others store the callback in a field and answer later, from
 * onActivityResult, an EventBus subscriber, the location listener or a presenter callback; each
 * such field holds only the latest request, so a second call before the first finishes replaces
 * it. Most replies serialize the shared returnEntity or returnFileUploadEntity, so fields set by
 * one handler stay until another replaces them. The IBridgeView callbacks at the end chain token
 * refresh, IM login, home-URL lookup and version checks back into the page or into new activities.
 */
package com.sylanor.app.main.web

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.OnClick

import cn.bingoogolapple.badgeview.BGABadgeImageView

import com.baidu.idl.face.example.FaceConstants
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cg.baseproject.dialog.DialogUIUtils
import com.cg.baseproject.dialog.listener.DialogUIListener
import com.cg.baseproject.manager.ActivityStackManager
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.model.UserInfo
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.hl.utils.BitmapUtil
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.ImageUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hikvision.vmsnetsdk.LineInfo
import com.hikvision.vmsnetsdk.RealPlayURL
import com.hikvision.vmsnetsdk.ServInfo
import com.hikvision.vmsnetsdk.VMSNetSDK
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.tbruyelle.rxpermissions2.Permission
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.app.main.capture.CaptureFeature
import com.sylanor.app.main.capture.MyCaptureActivity
import com.sylanor.app.main.face.FaceCollectSuccessReceiver
import com.sylanor.app.main.face.FaceCollectUrl
import com.sylanor.app.main.face.FaceTarget
import com.sylanor.app.main.fileUpload.FileUploadActivity
import com.sylanor.app.main.fileUpload.UploadFileData
import com.sylanor.app.main.im.msglist.MessageListActivity
import com.sylanor.app.main.im.utils.ScanQRCodeUtil
import com.sylanor.app.main.im.utils.nim.IMChatLoginCallBack
import com.sylanor.app.main.im.utils.nim.NimCallUtil
import com.sylanor.app.main.im.utils.nim.NimChatUtil
import com.sylanor.app.main.im.utils.nim.NimMsgUtil
import com.sylanor.app.main.im.utils.nim.NimObserverUtil
import com.sylanor.app.main.location.NavigationUtils
import com.sylanor.app.main.login.imaccount.ImAccountInfo
import com.sylanor.app.main.login.imaccount.ImAccountParam
import com.sylanor.app.main.popup.HomeMenuPopup
import com.sylanor.app.main.previewfile.ChangXiePreviewFileActivity
import com.sylanor.app.main.signname.SignNameActivity
import com.sylanor.app.main.web.entity.GetNetworkConnectTypeReturn
import com.sylanor.app.main.web.entity.H5AVCallEntity
import com.sylanor.app.main.web.entity.H5AutoLoginEntity
import com.sylanor.app.main.web.entity.H5CallEntity
import com.sylanor.app.main.web.entity.H5DeviceInfo
import com.sylanor.app.main.web.entity.H5FaceCollect
import com.sylanor.app.main.web.entity.H5FileDownLoadEntity
import com.sylanor.app.main.web.entity.H5FileUploadEntity
import com.sylanor.app.main.web.entity.H5GetDataEntity
import com.sylanor.app.main.web.entity.H5HkVideoEntity
import com.sylanor.app.main.web.entity.H5IvmsEntity
import com.sylanor.app.main.web.entity.H5LaunchAppEntity
import com.sylanor.app.main.web.entity.H5LocationInfo
import com.sylanor.app.main.web.entity.H5MeetingEntity
import com.sylanor.app.main.web.entity.H5NavigationBackEntity
import com.sylanor.app.main.web.entity.H5NewPageEntity
import com.sylanor.app.main.web.entity.H5OpenNewPageEntity
import com.sylanor.app.main.web.entity.H5RefreshEntity
import com.sylanor.app.main.web.entity.H5RefreshTokenBean
import com.sylanor.app.main.web.entity.H5Return
import com.sylanor.app.main.web.entity.H5ReturnBean
import com.sylanor.app.main.web.entity.H5SaveDataEntity
import com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity
import com.sylanor.app.main.web.entity.H5SaveImgEntity
import com.sylanor.app.main.web.entity.H5ScanFileEntity
import com.sylanor.app.main.web.entity.H5SetNavEntity
import com.sylanor.app.main.web.entity.H5ShowPhotosEntity
import com.sylanor.app.main.web.entity.H5SignName
import com.sylanor.app.main.web.entity.H5StartIMChatEntity
import com.sylanor.app.main.web.entity.H5UserInfoSendBean
import com.sylanor.app.main.web.entity.H5navigationEntity
import com.sylanor.app.main.web.entity.H5savePhotoToAlbumEntity
import com.sylanor.app.main.web.entity.NotifyOnBackPressedReturn
import com.sylanor.app.main.web.entity.RefreshTokenReqParam
import com.sylanor.app.main.web.entity.ReturnFileUploadEntity
import com.sylanor.app.main.web.entity.StartFaceMatchParam
import com.sylanor.app.main.web.entity.SwitchSystemParam
import com.sylanor.app.main.web.entity.setCanInterceptBackKeyParam
import com.sylanor.app.main.web.jsbridge.BridgeWebView
import com.sylanor.app.main.web.jsbridge.CallBackFunction
import com.sylanor.app.main.web.jsbridge.client.MyClient
import com.sylanor.app.main.web.jsbridge.client.MyWebChromeClient
import com.sylanor.app.main.zhuxiao.first.ZhuXiaoActivity
import com.sylanor.base.BaseActivity
import com.sylanor.common.CommonConfig
import com.sylanor.common.GifSizeFilter
import com.sylanor.common.controler.PermissionsMgr
import com.sylanor.common.controler.ScanMgr
import com.sylanor.common.listener.ResponseHandler
import com.sylanor.common.model.EventBusTag
import com.sylanor.common.model.EventMessage
import com.sylanor.common.model.Version
import com.sylanor.hkvideo.ui.preview.FullPreviewActivity
import com.sylanor.network.bean.FaceMatchParam
import com.sylanor.update.VersionMgr
import com.sylanor.utils.BrowseImageUtils
import com.sylanor.utils.CheckLocationUtil
import com.sylanor.utils.EventUtils
import com.sylanor.utils.isUrl
import com.sylanor.utils.JsonHelper
import com.sylanor.utils.OkHttpUtils
import com.sylanor.utils.PopupWindowUtils
import com.sylanor.utils.sharedPreferences
import com.sylanor.utils.setColor
import com.sylanor.utils.pictureselector.PickImageUtil
import com.sylanor.yunxin.uikit.api.NimUIKit
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.ScanActivityType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy

import extension.visibleOrGone

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch

import kotlin.system.exitProcess
import kotlin.text.Regex

import me.rosuh.filepicker.config.FilePickerManager

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * BaseActivity supplies the lifecycle hooks overridden here (getLayoutId, getData,
 * createPresenter, initView, execute), and IBridgeView is the set of callbacks through which
 * BridgePresenter reports results. getData's return value reports whether a URL was supplied at
 * all.
 */
class BridgeActivity : BaseActivity<BridgePresenter>(), IBridgeView {


    /**
     * Every bridge handler is registered on this view, and onDestroy detaches its clients and
     * destroys it. No handler can run after that point.
     */
    @BindView(R.id.bridgeView)
    lateinit var bridgeView: BridgeWebView

    /**
     * Clicks on this icon go through onKeyDown with a synthetic back event, so the page's
     * back-interception setting applies to it just as it does to the hardware key.
     */
    @BindView(R.id.iv_back_web)
    lateinit var ivBackWeb: ImageView

    //标题栏
    @BindView(R.id.cl_title)
    lateinit var clTitle: ConstraintLayout

    /**
     * Clicking it opens the workbench selection page in a new BridgeActivity instead of finishing
     * this one. Its visibility comes from the intent extra and later from setNavigation.
     */
    @BindView(R.id.iv_close_web)
    lateinit var ivCloseWeb: ImageView

    //右侧图标
    @BindView(R.id.iv_inform)
    lateinit var ivInform: ImageView

    /**
     * The badge code looks this id up as a BGABadgeImageView, so the view declared in the layout
     * must be of that type or those casts fail.
     */
    @BindView(R.id.iv_more_menu)
    lateinit var ivMoreMenu: ImageView

    /**
     * Shown only for the type-1 title bar set by setNavigation. A click starts a native scan whose
     * result is handled in the NATIVE branch of onActivityResult.
     */
    @BindView(R.id.iv_scan)
    lateinit var ivScan: ImageView

    //标题
    @BindView(R.id.tv_title_web)
    lateinit var tvTitleWeb: TextView

    /**
     * Shows the total unread IM count, capped as "99+". It is visible only when needDisplayMsgNum
     * is set and the count is non-zero.
     */
    @BindView(R.id.tv_msg_number)
    lateinit var tvMsgNumber: TextView

    /**
     * Anchor view for the bottom popups that show the upload choices and the map-navigation
     * choices.
     */
    @BindView(R.id.root)
    lateinit var root: View


    /**
     * Inflated once in initView and reused for every navigationto call. Its buttons read the
     * entity field when they are clicked, not when the popup opens.
     */
    private lateinit var naviContentView: View

    /**
     * Set only from the intent. The title is shown until setNavigation replaces it.
     */
    private var title: String? = null
    /**
     * The first page loaded. clearCache reloads this URL rather than the current page, and
     * onResume sends it back through newPageFunction.
     */
    private var url: String? = null
    /**
     * Used when a contact-pick result arrives. If it was never assigned before then, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pickContractFunction: CallBackFunction
    /**
     * Holds the callback from the latest fileUpload call. It is answered either by the UPLOAD_FILE
     * event or by startUploadFileToH5.
     */
    private var fileUploadFunction: CallBackFunction? = null
    /**
     * The navigation target from navigationto. The map buttons dereference it with !!, so it must
     * be set before the popup's buttons are used.
     */
    var entity: H5navigationEntity? = null
    /**
     * Created in initView and mutated by many handlers before each reply. Because status, msg and
     * data persist between calls, a handler that does not reset data sends back whatever the
     * previous handler left there.
     */
    lateinit var returnEntity: ReturnEntity
    /**
     * Shared result object for file uploads. Its status is forced to "success" at the start of
     * each batch and turned to "fail" by any single failure.
     */
    private lateinit var returnFileUploadEntity: ReturnFileUploadEntity
    /**
     * Answered by the PLUGIN scan branch of onActivityResult. It must be assigned before such a
     * result arrives.
     */
    lateinit var scanFunction: CallBackFunction
    /**
     * Assigned only after location permission is granted. The location listener replies through it
     * with !!, then stops the client.
     */
    private var locationFunction: CallBackFunction? = null
    /**
     * Stored by openLink. It then receives the page URL on every onResume and the data of any
     * REFRESH_WEB event, because it is never cleared.
     */
    private var newPageFunction: CallBackFunction? = null
    /**
     * Kept as a field because onActivityResult forwards every result to it before handling its own
     * request codes.
     */
    private lateinit var myChromeWebClient: MyWebChromeClient

    /**
     * Answered once the signature activity returns with REQUEST_SIGN_NAME.
     */
    private var signNameFunction: CallBackFunction? = null

    /**
     * Answered with the recognized text when REQUEST_CODE_SPEECH_RECOGNITION returns.
     */
    private var startRecordFunction: CallBackFunction? = null

    //定位
    private var mLocationClient: LocationClient? = null

    /**
     * The upload-choice popup. Each option dismisses it before asking for permissions.
     */
    private var popwindow: PopupWindow? = null
    /**
     * The navigation popup. Only its cancel button dismisses it; the map buttons leave it open.
     */
    private var naviPopWindow: PopupWindow? = null

    /**
     * Set by fileUpload. startUploadActivity falls back to an empty string when it is null, while
     * the picker-result branch uses !!.
     */
    private var uploadUrl: String? = null
    /**
     * Read with !! when REQUEST_TAKE_PHOTO returns, so that request must have set it first.
     */
    private var tempFile: File? = null
    /**
     * Time of the last "press again to exit" toast, in milliseconds; backFinish compares it
     * against a 2000 ms window.
     */
    private var exitTime: Long = 0
    /**
     * From the intent. A home page clears the rest of the activity stack in initView, and pressing
     * back twice on it logs out.
     */
    private var isHome = false

    //隐藏全部标题布局
    private var hiddenTitle: Int = 0

    /**
     * Set by setNavigation: true only for type 1. onReceiveEvent hides the unread count while it
     * is false.
     */
    private var needDisplayMsgNum = false

    /**
     * Non-null only between startFaceMatch and the next FaceCollectUrl event. While it is set, the
     * collected face is sent for matching instead of being returned directly.
     */
    private var faceMatchParam: StartFaceMatchParam? = null
    /**
     * Shared by startFaceCollect and startFaceMatch, so the later of the two requests receives the
     * next collected face.
     */
    private var faceCollectFunction: CallBackFunction? = null

    /**
     * Read from preferences in initView. It gates the IM observers, the friend-request badge and
     * the unread-count refresh.
     */
    private var isAgreeAgreement = false

    //隐藏左侧关闭按钮
    private var isShowClose = true

    //h5 是否拦截返回按钮
    private var h5CanInterceptBack = false

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only listens while this activity
     * exists.
     */
    private val faceReceiver: BroadcastReceiver = FaceCollectSuccessReceiver()

    override fun getLayoutId(): Int {
        return R.layout.activity_bridge
    }


    override fun isUseEventBus(): Boolean {
        return true
    }


    /**
     * Reads the launch extras. The return value is true only when a non-empty URL was passed.
     */
    override fun getData(intent: Intent): Boolean {
        title = intent.getStringExtra("webview_title")
        url = intent.getStringExtra("webview_url")
        isHome = intent.getBooleanExtra("webview_is_home", false)
        //初始控制是否隐藏整个标题栏，如果为1，则隐藏整个标题栏
        hiddenTitle = intent.getIntExtra("webview_hidden_title", 0)
        // The extra falls back to the field's current value, which is true, when it is absent.
        isShowClose = intent.getBooleanExtra("webview_hidden_close", isShowClose)
        return StringUtils.isNotEmpty(url)
    }

    override fun createPresenter(): BridgePresenter {
        return BridgePresenter()
    }

    /**
     * Runs the version check only while the preference flag is true. The flag is set to false when
     * the user cancels the optional-update dialog in updateVersion.
     */
    override fun execute() {
        if (sharedPreferences().getBoolean("IS_NEED_CHECK_VERSION", false)) {
            presenter.checkVersion()
        }
    }

    /**
     * Order matters here. The chrome and web clients are attached before loadUrl so the first load
     * already uses them. The handlers and returnEntity must exist before the page calls any
     * handler. The navigation content must be inflated before navigationto can show it.
     */
    override fun initView() {
        isAgreeAgreement = sharedPreferences().getBoolean("SP_IS_AGREE_AGREEMENT_KEY", false)
        logJs("initView", "url == $url")
        val statusView = findViewById<View>(R.id.status_view)
        if (isHome) {
            logJs("isHome", "true")
            ImmersionBar.with(this)
                .fullScreen(false)
                .statusBarView(statusView)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
            // A home instance removes every other activity from the stack, so it becomes the only
            // activity left.
            ActivityStackManager.getActivityStackManager().popAllActivityWithOutCurrent()
        } else {
            logJs("isHome", "false")
            ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(true, R.color.white)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
            // Non-home pages use fitsSystemWindows padding instead of the status placeholder view,
            // so the placeholder is hidden.
            statusView.visibility = View.GONE

        }
        tvTitleWeb.text = title
        if (isAgreeAgreement) {
            // IM observers are registered only after the agreement has been accepted. Without it,
            // no badge or count updates arrive from IM.
            addNimObserver()
        }
        // A value of 1 hides the whole title bar; any other value keeps it shown.
        clTitle.visibleOrGone(hiddenTitle != 1)
        ivCloseWeb.visibleOrGone(isShowClose)
        val frameLayout = findViewById<FrameLayout>(R.id.fl_video)
        // The chrome client gets the fl_video frame to host full-screen video. It is kept in a
        // field for onActivityResult.
        myChromeWebClient = BridgeWebChromeClient(this, frameLayout)
        bridgeView.setWebChromeClient(myChromeWebClient)
        bridgeView.webViewClient = MyClient(bridgeView)
        // Settings must be applied before loadUrl so the first request already carries the
        // user-agent suffix.
        initWebSettings()
        bridgeView.loadUrl(url)
        registerHandler()
        // Handlers are lambdas that read returnEntity only when called, so creating it after
        // registerHandler is enough as long as no handler fires during initView.
        returnEntity = ReturnEntity()
        returnFileUploadEntity = ReturnFileUploadEntity()
        // Creates the single location client and listener that every getLocation call reuses.
        initLocationClient()
        naviContentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_navi_select, null, false)
        initNaviContentView()

        // Guests skip the batch permission prompt below. Individual handlers still request what
        // they need later.
        if (!UserMgr.getInstance().isLogin) return
        val list = mutableListOf<String>()
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        list.add(Manifest.permission.CAMERA)
        // Location, storage and camera are requested in one prompt. The result is ignored;
        // handlers check again before they use any of these.
        PermissionX.init(this).permissions(list).request { allGranted, grantedList, deniedList -> }
    }

    /**
     * Two observers are registered. A system message of type AddFriend toggles the menu badge from
     * the count of unread friend requests. Any received chat message reruns the unread-count
     * refresh by calling onReceiveEvent directly, not through EventBus.
     */
    private fun addNimObserver() {
        // 注册SystemMessageObserver单例对象
        NimObserverUtil.SystemMessageObserver.observeReceiveSystemMsg(this) {
            if (it.type == SystemMessageType.AddFriend) {
                XLog.d("需要更新待验证添加好友指示")
                if (NimMsgUtil.getAddFriendUnreadNum() != 0) {
                    findViewById<BGABadgeImageView>(R.id.iv_more_menu).showCirclePointBadge()
                } else {
                    findViewById<BGABadgeImageView>(R.id.iv_more_menu).hiddenBadge()
                }
            }

        }
        NimObserverUtil.MsgServiceObserve.observeReceiveMessage(this) {
            onReceiveEvent("EVENT_MSG_NUMBER")
        }
    }

    /**
     * 屏幕切换时的回调
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Portrait always shows the title bar and status view again, regardless of hiddenTitle or
        // an earlier setNavigation hidden flag. Landscape hides both and switches the window to
        // full screen.
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {//竖屏
                // The opposite fullscreen flag is cleared first so the two flags are never set
                // together.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                clTitle.visibleOrGone(true)
                val statusView = findViewById<FrameLayout>(R.id.status_view)
                statusView.visibleOrGone(true)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {//横屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                clTitle.visibleOrGone(false)
                val statusView = findViewById<FrameLayout>(R.id.status_view)
                statusView.visibleOrGone(false)
            }
            else -> {}
        }
    }

    /**
     * Applies WebView settings before the first load. Both DOM storage and JavaScript are required
     * by the bridge pages.
     */
    private fun initWebSettings() {
        val settings = bridgeView.settings
        // Appends a fixed suffix to the system user agent, which lets the page detect that it runs
        // inside this container.
        settings.userAgentString = settings.userAgentString + "-SampleTownWorks"//自定义浏览器设置
        settings.useWideViewPort = true //将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowContentAccess = true // 是否可访问Content Provider的资源，默认值 true
        settings.allowFileAccess = true
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)

        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)//支持缩放
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        // A separate geolocation database path is only set below API 24.
        if (Build.VERSION.SDK_INT < 24) {
            settings.setGeolocationDatabasePath(getDir("database", 0).path)
        }

    }

    /**
     * A single listener serves every location request. Each callback answers locationFunction once
     * and then stops the client, so each getLocation call gets exactly one reply. Coordinates are
     * requested in the bd09ll coordinate type.
     */
    private fun initLocationClient() {
        mLocationClient = LocationClient(this)
        val option = LocationClientOption()
        option.setOpenGps(true) // 打开gps
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)//获取位置描述信息
        option.setCoorType("bd09ll") // 设置坐标类型
        mLocationClient!!.locOption = option
        mLocationClient!!.registerLocationListener(object : BDAbstractLocationListener() {
            // Reused between requests and reset after every reply, so values from one fix never
            // leak into the next.
            private val h5LocationInfo: H5LocationInfo = H5LocationInfo()

            // The mock-location check runs before the multi-open check, so a mock location is
            // reported even when both apply. In the else branch only the flag is set to 0 and the
            // message is left as it was.
            fun H5LocationInfo.checkIsVirtualPositioning() {
                when {
                    CheckLocationUtil.isMockLocation(this@BridgeActivity) -> {
                        isVirtualPositioning = 1
                        message = "当前应用正处理模拟定位下"
                    }
                    CheckLocationUtil.isMoreOpenMode(this@BridgeActivity) -> {
                        isVirtualPositioning = 1
                        message = "当前应用正出于多开模式下"
                    }
                    else -> {
                        isVirtualPositioning = 0
                    }
                }
            }

            // The virtual-positioning check runs before the null check, so even a failure reply
            // carries the flag. A non-null fix fills in coordinates and a description, and its
            // type decides success or failure.
            override fun onReceiveLocation(location: BDLocation?) {
                Log.d(TAG, "onReceiveLocation: location ==$location")
                h5LocationInfo.checkIsVirtualPositioning()

                if (location == null) {
                    locationFunction!!.onCallBack(H5Return.fail(h5LocationInfo))
                } else {
                    h5LocationInfo.longitude = location.longitude.toString()
                    h5LocationInfo.latitude = location.latitude.toString()
                    h5LocationInfo.name = location.locationDescribe

                    // For example, type 62 gives the suggestion "定位失败" and a fail reply, while
                    // type 161 gives an empty suggestion and a success reply.
                    val type = location.locType
                    h5LocationInfo.suggestion = getSuggestionByLocType(type)
                    //61 ： GPS定位结果；66：离线定位结果，通过requestOfflineLocaiton调用时对应的定位类型；161：网络定位结果
                    if (type == 61 || type == 66 || type == 161)
                        locationFunction!!.onCallBack(H5Return.success(h5LocationInfo))
                    else
                        locationFunction!!.onCallBack(H5Return.fail(h5LocationInfo))
                }
                // The client is stopped after every reply, so the next request must call start
                // again, which getLocation does.
                mLocationClient!!.stop()
                h5LocationInfo.reset()
            }

            // Diagnostic callbacks also complete a request. No coordinates are filled in here, so
            // the reply carries only the flag, the message and a suggestion derived from the code
            // and type pair.
            override fun onLocDiagnosticMessage(locCode: Int, type: Int, suggestion: String) {
                Log.d(
                    TAG,
                    String.format("onLocDiagnosticMessage: 定位信息 ----> locCode == %s, type == %s, suggestion ==%s", locCode, type, suggestion)
                )
                h5LocationInfo.checkIsVirtualPositioning()
                h5LocationInfo.suggestion = getSuggestionByLocType(locCode, type)
                // Only diagnostic code 161 counts as success; every other code replies with a
                // fail.
                if (locCode == 161) {
                    locationFunction!!.onCallBack(H5Return.success(h5LocationInfo))
                } else {
                    locationFunction!!.onCallBack(H5Return.fail(h5LocationInfo))
                }
                // The client is stopped and the info reset just as in onReceiveLocation, so each
                // request ends after one reply from either callback.
                mLocationClient!!.stop()
                h5LocationInfo.reset()
            }

            /**
             * 定位类型
             */
            private fun getSuggestionByLocType(locType: Int): String {
                // Maps a location type to a user-facing hint. Any code not listed, and the success
                // codes 66 and 161, yield an empty string.
                var suggestion = ""
                when (locType) {
                    //定位失败
                    62 -> suggestion = "定位失败"
                    //网络异常
                    63 -> suggestion = "网络异常"

                    66 -> suggestion = ""
                    //离线定位失败，具体原因见提示信息
                    67 -> suggestion = "离线定位失败"
                    161 -> suggestion = ""
                    //请求串密文解析失败
                    162 -> suggestion = "请求串密文解析失败"
                    //服务端定位失败
                    167 -> suggestion = "服务端定位失败"
                    //AK有误错误
                    505 -> suggestion = "AK不存在或者非法"
                }
                return suggestion
            }

            // Checks the code first, then the type. For example, code 62 with type 5 returns the
            // network hint. Code 62 with type 4 or 9 returns the generic "no valid basis" text.
            // Code 161 with a type other than 1 or 2 falls through to an empty string.
            private fun getSuggestionByLocType(locCode: Int, type: Int): String {
                val suggestion = "定位失败，无法获取任何有效定位依据"
                when (locCode) {
                    // A successful fix still carries a hint suggesting GPS (type 1) or Wi-Fi (type
                    // 2) be turned on.
                    161 -> when (type) {
                        //GPS定位结果，GPS定位成功
                        1 -> return "定位成功，建议您打开GPS"
                        //网络定位结果，网络定位成功
                        2 -> return "定位成功，建议您打开Wi-Fi"
                    }

                    62 -> when (type) {
                        4 -> return suggestion
                        //无法获取有效定位依据，定位失败，请检查运营商的APN是否设置为cmwap
                        5 -> return "定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位"
                        //无法获取有效定位依据
                        6 -> return "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试"
                        //无法获取有效定位依据，但是手机是开启飞行模式导致，建议关闭飞行模式后重试
                        7 -> return "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试"
                        //无法获取有效定位依据，但用户手机上配置的locationMode为定位关闭模式，建议开启手机的定位开关选项，并且选择为高精度或仅用设备
                        9 -> return suggestion
                    }
                    67 -> when (type) {
                        //定位失败，网络异常
                        3 -> return "定位失败，请您检查您的网络状态"

                    }
                    167 -> when (type) {
                        //定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限
                        8 -> return "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限"
                    }
                }
                // Reached for any unmatched code or type pair, so the reply's suggestion is empty
                // in that case.
                return ""
            }
        })
    }


    /**
     * ButterKnife routes all five title-bar icons to this method, and the branch is chosen by view
     * id.
     */
    @OnClick(R.id.iv_back_web, R.id.iv_close_web, R.id.iv_inform, R.id.iv_more_menu, R.id.iv_scan)
    fun onViewOnClick(view: View) {
        when (view.id) {
            // onKeyDown only checks the key code, so this synthetic ACTION_UP event follows the
            // same interception path as a real back press.
            R.id.iv_back_web -> onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            // Opens the workbench selection page with the close button hidden; this activity stays
            // on the stack.
            R.id.iv_close_web -> MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.WORKBENCH_SELECT_URL, false, true)
            R.id.iv_inform -> MessageListActivity.start(this)
            R.id.iv_more_menu -> {
                //弹出更多
                val popup = HomeMenuPopup(this)
                popup.showPopupWindow()
            }
            // The NATIVE source code is what onActivityResult matches to hand the result to
            // ScanQRCodeUtil.
            R.id.iv_scan -> ScanMgr.startScan(this, ScanMgr.ScanSource.NATIVE)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        // Delivered on the main thread. REFRESH_WEB and SAVE_IMG are posted by this class's own
        // handlers, while UPLOAD_FILE carries a list of upload responses.
        when (event.code) {
            //刷新webview界面
            EventBusTag.JSBridge.REFRESH_WEB -> {
                // The event data is cast to the entity posted by preRefresh.
                val entityData = event.data as H5RefreshEntity
                // Type 0 reloads the page. Any other type leaves it as is and only forwards the
                // data.
                if (entityData.type == 0) {
                    bridgeView.reload()
                }
                // The data goes to the callback this instance stored from openLink, so forwarding
                // only works on a page that opened the next one through openLink.
                if (entityData.data != null) {
                    newPageFunction!!.onCallBack(entityData.data)
                }
            }
            //保存图片
            EventBusTag.JSBridge.SAVE_IMG -> {
                // The payload is the raw JSON string passed through from the saveImage handler, so
                // it is parsed here and not in the handler.
                val parse = JsonHelper.fromJson(event.data.toString(), H5SaveImgEntity::class.java)
                if (parse != null) {
                    //显示图片
                    val photoUrl = parse.image
                    saveBitmap(photoUrl)
                } else {
                    ToastUtils.showShort("图片地址不能为空~")
                }
            }

            //文件上传完成
            EventBusTag.JSBridge.UPLOAD_FILE -> {
                logJs("onUploadFileComplete", "文件上传完成， uploadFileResponses ==" + event.data)
                // Status and message are forced to success for every UPLOAD_FILE event, and the
                // responses list replaces data.
                returnFileUploadEntity.status = "success"
                returnFileUploadEntity.msg = "执行成功"
                // The data must really be a list of strings for this cast to hold. The resulting
                // JSON is then sent to the fileUpload callback.
                returnFileUploadEntity.data = event.data as MutableList<String>
                val json = JsonHelper.toJson(returnFileUploadEntity)
                logJs("返回上传数据至 H5", json)
                fileUploadFunction!!.onCallBack(json)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: String) {
        // Called from EventBus, from the IM message observer and from updateTitle. Any other
        // string is ignored.
        if (event == "EVENT_MSG_NUMBER") {
            // Without agreement the IM service was never observed, so there is nothing to show.
            if (!isAgreeAgreement) return
            //标题栏隐藏时不显示消息数
            if (!this::clTitle.isInitialized || clTitle.visibility == View.GONE) return
            if (NimMsgUtil.getAddFriendUnreadNum() != 0) {
                findViewById<BGABadgeImageView>(R.id.iv_more_menu).showCirclePointBadge()
            } else {
                findViewById<BGABadgeImageView>(R.id.iv_more_menu).hiddenBadge()
            }
            // The total unread count across all IM sessions, read each time this refresh runs.
            val msgUnreadNum = NimMsgUtil.getMsgTotalUnreadCount()

            // For example, 150 unread with needDisplayMsgNum true shows "99+". A count of 0 hides
            // the label, though its text is still set to "0".
            if (msgUnreadNum == 0 || !needDisplayMsgNum) {
                tvMsgNumber.visibility = View.GONE
            } else {
                tvMsgNumber.visibility = View.VISIBLE
            }
            if (msgUnreadNum > 99) {
                tvMsgNumber.text = "99+"
            } else {
                tvMsgNumber.text = msgUnreadNum.toString()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceCollectUrl(faceCollectUrl: FaceCollectUrl) {
        // Only acts when a face request is pending. faceCollectFunction is not cleared here, so a
        // later event would reply again to the same callback.
        logJs("startFaceCollect", "采集成功， faceCollectUrl ==$faceCollectUrl")
        faceCollectFunction?.run {
            // A pending match sends the collected image URL together with the reference faceUrl to
            // the presenter, which answers the callback. faceMatchParam is then cleared so the
            // next collection is returned directly.
            if (faceMatchParam != null) {
                presenter.startFaceMatch(FaceMatchParam(faceCollectUrl.faceImageUrl, faceMatchParam?.faceUrl), this)
                faceMatchParam = null
            } else {
                this.onCallBack(H5Return.success(H5FaceCollect(faceCollectUrl.faceImageUrl)))
            }
        }
    }

    /**
     * Each name below is what the page calls. A handler gets the raw JSON string the page sent
     * plus a callback. Gson parses that string, and a missing field arrives as null.
     */
    private fun registerHandler() {
        /**
         * H5 获取 token 信息
         */
        bridgeView.registerHandler("getToken") { data, function ->
            logJs("getToken", data)
            // A fresh DataBean is built, so only the token is sent.
            val bean = ReturnEntity.DataBean()
            val currentSystemData = H5SwitchSystemDataHelper.getCurrentSystemData()
            // The token of the switched-to system is used unless no system is selected or its code
            // is "GJZY"; in both of those cases the logged-in user's token is used.
            bean.token = if (currentSystemData != null && currentSystemData.getSystemCode() != "GJZY") {
                currentSystemData.getSystemToken()
            } else {
                UserMgr.getInstance().token
            }
            function.onCallBack(H5Return.success(bean))
        }

        /**
         * H5设置/更新 首页Url和标题
         */
        bridgeView.registerHandler("saveHomeUrl") { data, function ->
            logJs("saveHomeUrl", data)
            // Gson parses the payload. An empty indexUrl is rejected with a fail reply and nothing
            // is saved.
            val saveHomeUrlEntity = Gson().fromJson(data, H5SaveHomeUrlEntity::class.java)
            if (TextUtils.isEmpty(saveHomeUrlEntity.indexUrl)) {
                returnEntity.status = "fail"
                returnEntity.msg = "indexUrl为空"
                function.onCallBack(JsonHelper.toJson(returnEntity))
            } else {
                CommonConfig.saveHomeUrlInfo(saveHomeUrlEntity)
                returnEntity.status = "success"
                returnEntity.msg = "成功"
                function.onCallBack(JsonHelper.toJson(returnEntity))
            }
        }

        /**
         * H5设置打开一个新的h5页面
         * parameters: 页面类型、页面链接、页面标题、是否显示本地关闭按钮等。
         */
        bridgeView.registerHandler("openLink") { data, function ->
            logJs("openLink", data)
            // Opens the URL in a new BridgeActivity, with hidden == 1 passed as the last flag. The
            // callback is kept so that this page is notified each time it resumes.
            val entity = Gson().fromJson(data, H5NewPageEntity::class.java)
            MainJumpUtils.jumpToBridgeActivity(this, entity.title, entity.url, entity.isHome, entity.hidden == 1)

            newPageFunction = function
        }

        /**
         * H5 刷新前一页的H5页面，如果后端在此页面修改了数据，则可以调用该接口主动通知前一页面(h5)以执行刷新动作
         * parameters: 回退页面步长、回退页面后是否刷新回退页面和刷新所需参数
         */
        bridgeView.registerHandler("preRefresh") { data, _ ->
            val entity = Gson().fromJson(data, H5RefreshEntity::class.java)
            //刷新前一页的H5页面
            val manager = ActivityStackManager.getActivityStackManager()
            // Pops step activities, or one when step is missing or not positive. For example, step
            // 2 closes this page and the one below it. The REFRESH_WEB event is then handled by
            // whichever BridgeActivity subscribers remain. The callback is never answered.
            if (entity != null && entity.step > 0) {
                for (i in 0 until entity.step) {
                    //关闭当前页面并回退step页面
                    manager.popCurrent()
                }
            } else {
                manager.popCurrent()//关闭当前页面并回退step值为1
            }
            //通知前一页面刷新
            EventBus.getDefault().post(EventMessage(EventBusTag.JSBridge.REFRESH_WEB, entity))
        }

        /**
         * H5设置页面标题栏
         * parameters: 标题栏和关闭按钮是否显示，标题、标题颜色、标题大小、背景颜色、背景图片以及导航栏按钮颜色等。
         */
        bridgeView.registerHandler("setNavigation") { data, function ->
            logJs("setNavigation", data)
            // All title-bar parsing and the reply happen in updateTitle.
            updateTitle(data, function)
        }

        /**
         * H5 检测相机权限
         * parameters: 权限类型
         */
        bridgeView.registerHandler("getCameraAuth") { data, function ->
            logJs("getCameraAuth", data)
            // Permission checks answer at once when already granted. Otherwise requestPermission
            // prompts the user and answers from the outcome.
            checkReqPermission(arrayOf(Manifest.permission.CAMERA), function)
        }

        /**
         * H5 检测位置权限
         * parameters: 权限类型
         */
        bridgeView.registerHandler("getLocationAuth") { data, function ->
            logJs("getLocationAuth", data)
            // Both coarse and fine location must be granted for the immediate success reply.
            checkReqPermission(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), function
            )
        }

        /**
         * H5 检测麦克风权限
         * parameters: 权限类型
         */
        bridgeView.registerHandler("getMicrophoneAuth") { data, function ->
            logJs("getMicrophoneAuth", data)
            // The same check-then-request path, used for the microphone.
            checkReqPermission(arrayOf(Manifest.permission.RECORD_AUDIO), function)
        }

        /**
         * H5 检测日历权限
         * parameters: 权限类型
         */
        bridgeView.registerHandler("getCalendarsAuth") { data, function ->
            logJs("getCalendarsAuth", data)
            // The calendar check needs both read and write access.
            checkReqPermission(
                arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ), function
            )
        }

        /**
         * H5 检测存储权限
         * parameters: 权限类型
         */
        bridgeView.registerHandler("getStorageAuth") { data, function ->
            logJs("getStorageAuth", data)
            // The storage check needs both read and write access.
            checkReqPermission(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), function
            )
        }

        /**
         * H5 检测蓝牙权限
         * parameters: 权限类型
         */
        bridgeView.registerHandler("getBluetoothAuth") { data, function ->
            logJs("getBluetoothAuth", data)
            // Checks only the legacy BLUETOOTH permission.
            checkReqPermission(arrayOf(Manifest.permission.BLUETOOTH), function)
        }

        /**
         * H5 检测通讯录权限
         * parameters: 权限类型
         */
        bridgeView.registerHandler("getAddressBook") { data, function ->
            logJs("getAddressBook", data)
            // This handler only checks or requests the contacts permission; the picking is done by
            // chooseMobileContacts.
            checkReqPermission(arrayOf(Manifest.permission.READ_CONTACTS), function)
        }

        /**
         * H5 保存图片到系统相册
         * parameters: base64图片字符串或图片url
         */
        bridgeView.registerHandler("saveImage") { data, function ->
            reqPermissionX(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                , { EventBus.getDefault().post(EventMessage(EventBusTag.JSBridge.SAVE_IMG, data)) }
                , saveImageDeniedAction(this, function))

        }

        /**
         * H5预览组件
         */
        bridgeView.registerHandler("showPhotos") { data, _ ->
            logJs("showPhotos", data)
            // The index is passed through as given. An empty or unparsable image list shows a
            // toast instead, and nothing is sent back.
            val entity = JsonHelper.fromJson(data, H5ShowPhotosEntity::class.java)
            if (entity != null && ListUtils.isNotEmpty(entity.imgs)) {
                BrowseImageUtils.lookBigImg(this, entity.imgs, entity.index)
            } else {
                ToastUtils.showShort("图片数组不能为空~")
            }
        }

        /**
         * H5 调用设备的二维码扫描功能，并返回内容给H5。
         * parameters: 导航栏颜色等
         */
        bridgeView.registerHandler("scanQRCode") { data, function ->
            logJs("scanQRCode", data)
            // Camera permission comes first. The granted and denied actions are built by helpers
            // that receive this activity and the callback.
            reqPermissionX(
                arrayOf(Manifest.permission.CAMERA)
                , scanQRCodeGrantedAction(this, function)
                , scanQRCodeDeniedAction(this, function))
        }

        /**
         * H5 调用设备的卡片识别扫描功能，并返回卡片信息给H5
         * parameters: 卡片识别功能类型
         */
        bridgeView.registerHandler("scanCodeCard") { data, function ->
            logJs("scanCodeCard", data)
            // Same permission flow as scanQRCode, but with card-recognition actions.
            reqPermissionX(
                arrayOf(Manifest.permission.CAMERA)
                , scanCodeCardGrantedAction(this, function)
                , scanCodeCardDeniedAction(this, function))
        }

        /**
         * 选择手机联系人
         */
        bridgeView.registerHandler("chooseMobileContacts") { data, function ->
            logJs("chooseMobileContacts", data)

            // The contact list can only be read once READ_CONTACTS is granted; the denial path
            // still answers the page.
            reqPermissionX(
                arrayOf(Manifest.permission.READ_CONTACTS)
                , chooseMobileContactsGrantedAction(this, function)
                , chooseMobileContactsDeniedAction(this, function))

        }
        /**
         * H5 保存手机联系人
         */
        bridgeView.registerHandler("saveMobileContacts") { data, function ->
            logJs("saveMobileContacts", data)

            // The granted action receives the raw data and not the callback, so a successful save
            // sends no reply from here.
            reqPermissionX(
                arrayOf(Manifest.permission.READ_CONTACTS)
                , saveMobileContactsGrantedAction(data, this)
                , saveMobileContactsDeniedAction(this, function))

        }
        /**
         * H5 更新定位。
         */
        bridgeView.registerHandler("getLocation") { data, function ->
            logJs("getLocation", data)
            // The reply comes later from the location listener, or from the denied action if
            // permission is refused.
            getLocation(function)
        }
        /**
         * 打开视频会议
         */
        bridgeView.registerHandler("openMeeting") { data, _ ->
            logJs("openMeeting", data)
            // Opens the meeting screen. No reply is sent.
            val h5MeetingEntity = Gson().fromJson(data, H5MeetingEntity::class.java)
            MainJumpUtils.jumpToMeetingActivity(this, h5MeetingEntity)
        }


        bridgeView.registerHandler("getUserInfo") { data, function ->
            logJs("getUserInfo", data)
            // Replaces data with a fresh DataBean, so only the phone number is sent and no stale
            // fields from earlier replies.
            returnEntity.status = "success"
            returnEntity.msg = "成功"
            returnEntity.data = ReturnEntity.DataBean()
            returnEntity.data.phone = UserMgr.getInstance().userPhone
            function.onCallBack(JsonHelper.toJson(returnEntity))

        }

        /**
         * 打开一个应用
         */
        bridgeView.registerHandler("launchApp") { data, function ->
            logJs("launchApp", data)
            // The reply reports only whether the package is installed; launchApp's own outcome is
            // not checked.
            val h5LaunchAppEntity = Gson().fromJson(data, H5LaunchAppEntity::class.java)
            if (AppUtils.isAppInstalled(h5LaunchAppEntity.packageName)) {
                AppUtils.launchApp(h5LaunchAppEntity.packageName)
                returnEntity.status = "success"
                returnEntity.msg = "成功"
            } else {
                returnEntity.status = "fail"
                returnEntity.msg = "应用未安装"
            }
            function.onCallBack(JsonHelper.toJson(returnEntity))
        }

        /**
         * 自动登录
         */
        bridgeView.registerHandler("autoLogin") { data, _ ->
            logJs("autoLogin", data)
            // Stores a UserInfo holding only the token and marks the user logged in.
            // getUserInfo(true) then starts the chain continued by this class's callbacks:
            // updateUserInfo requests the IM account, LoginImResult logs into IM and asks for the
            // home URL, and getHomeUrlInfoSuccess opens it and finishes this activity. No reply is
            // sent to the page.
            val autoLoginEntity = Gson().fromJson(data, H5AutoLoginEntity::class.java)
            val info = UserInfo()
            info.token = autoLoginEntity.token
            UserMgr.getInstance().setUserInfo(info)
            UserMgr.getInstance().setIsLogin(true)

            presenter.getUserInfo(true)

            EventUtils.setEvent(this, "登录")
        }

        /**
         * h5 重新登录
         */
        bridgeView.registerHandler("reStartLogin") { data, function ->
            logJs("reStartLogin", data)
            // A switched system other than "GJZY" refreshes its own token and answers through the
            // two lambdas. return@registerHandler then skips the main refresh below.
            H5SwitchSystemDataHelper.getCurrentSystemData()?.run {
                if (getSystemCode() != "GJZY") {
                    presenter.refreshTokenForSwitchSystem(
                        this,
                        { message -> function.onCallBack(H5Return.fail(message)) },
                        { bean -> function.onCallBack(H5Return.success(bean?.token)) }
                    )
                    return@registerHandler
                }
            }
            val currentRefreshToken = UserMgr.getInstance().userInfo.refreshToken
            presenter.refreshToken(this, RefreshTokenReqParam(currentRefreshToken), function)
        }
        /**
         *  H5 获取用户信息
         */
        bridgeView.registerHandler("getSessionStorage") { jsonData, function ->
            logJs("getSessionStorage", jsonData)
            // A switched system other than "GJZY" gets its user info from the presenter. Otherwise
            // the local user info and the saved home windowsId are sent.
            H5SwitchSystemDataHelper.getCurrentSystemData()?.run {
                if (getSystemCode() != "GJZY") {
                    h5GetUserInfoForSwitchSystem(this, function)
                    return@registerHandler
                }
            }
            val info = UserMgr.getInstance().userInfo
            val sendBean = H5UserInfoSendBean(info.token, info.userId, info.userName, info.phone, CommonConfig.getHomeUrlInfo().windowsId)
            val returnBean = H5ReturnBean("success", "成功", sendBean)
            function.onCallBack(JsonHelper.toJson(returnBean))
        }
        /**
         *  打开新的Web应用页面
         */
        bridgeView.registerHandler("openNewWebPage") { data, function ->
            logJs("openNewWebPage", data)
            // hidden arrives as a string and is converted to an int, with 1 hiding the close
            // button. The page is told success as soon as the new activity is started.
            val newPageEntity = Gson().fromJson(data, H5OpenNewPageEntity::class.java)
            MainJumpUtils.jumpToBridgeActivity(this, newPageEntity.title, newPageEntity.url, false, (newPageEntity.hidden!!.toInt() == 1))
            function.onCallBack(JsonHelper.toJson(H5ReturnBean("success", "成功", "")))
        }

        /**
         * 导航到目标位置
         */
        bridgeView.registerHandler("navigationto") { data, _ ->
            logJs("navigationto", data)
            // The entity is stored first because the popup's buttons read it later when clicked.
            // Parse or popup errors are only printed, and nothing is sent back.
            try {
                entity = Gson().fromJson(data, H5navigationEntity::class.java)
                naviPopWindow = PopupWindowUtils.showPopWindowBottom(this, naviContentView, root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 地图获取定位
         */
        bridgeView.registerHandler("mapGetLocation") { data, function ->
            logJs("mapGetLocation", data)
            getLocation(function)
        }

        /**
         * 导航栏响应返回按钮点击事件
         */
        bridgeView.registerHandler("navigationBackAction") { data, function ->
            logJs("navigationBackAction", data)
            // The type decides the action. A missing type is the only case that answers the
            // callback. close, back, toroot and unknown types send nothing.
            val type = Gson().fromJson(data, H5NavigationBackEntity::class.java).type
            if (type == null) {
                function.onCallBack(H5Return.fail("参数不可为空"))
                return@registerHandler
            }
            when (type) {
                //关闭 当前面板
                "close" -> finish()
                //点击 H5回退按钮
                "back" -> {
                    if (bridgeView.canGoBack()) {
                        bridgeView.goBack()
                    } else {
                        finish()
                    }
                }
                //跳转到 H5首页，并清除当前窗口的所有Activity，保留H5首页这条Activity
                "toroot" -> {
                    // Only the branch with a saved home URL passes isHome as true, so only that
                    // new activity clears the stack in its initView. The workbench fallback leaves
                    // the stack as it is.
                    val info = CommonConfig.getHomeUrlInfo()
                    if (info == null || TextUtils.isEmpty(info.indexUrl)) {
                        MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.WORKBENCH_SELECT_URL, false, true)
                    } else {
                        MainJumpUtils.jumpToBridgeActivity(this, info.windowsName, info.indexUrl, true, false)
                    }
                }
            }
        }

        /**
         * 保存图片到相册提供了两种方式, 1, 根据base64, 2.根据图片url
         */
        bridgeView.registerHandler("savePhotoToAlbum") { data, _ ->
            logJs("savePhotoToAlbum", data)
            // base64data takes priority over downloadurl. When both are empty nothing happens, and
            // no reply is sent in either case.
            val savePhotoEntity = Gson().fromJson(data, H5savePhotoToAlbumEntity::class.java)
            if (!TextUtils.isEmpty(savePhotoEntity.base64data)) {
                BridgeUtils.saveBase64ToFile(savePhotoEntity.base64data!!)
            } else if (!TextUtils.isEmpty(savePhotoEntity.downloadurl)) {
                BridgeUtils.downloadPicture(this, savePhotoEntity.downloadurl!!)
            }
        }

        /**
         * H5预览新组件, 使用新的预览流
         */
        bridgeView.registerHandler("ivmsplayv2") { data, _ ->
            logJs("ivmsplayv2", data)
            // Starts the preview from the parsed entity. No reply is sent.
            val entity = Gson().fromJson(data, H5HkVideoEntity::class.java)
            FullPreviewActivity.start(this, entity)
        }

        /**
         * H5预览组件
         */
        bridgeView.registerHandler("ivmsplay") { data, _ ->
            val entity = Gson().fromJson(data, H5IvmsEntity::class.java)
            // A missing cameraid is replaced with a fixed default before the request is logged.
            if (entity.cameraid.isNullOrEmpty()) entity.cameraid = "F545783501310231356"
            logJs("ivmsplay", data)

            // The SDK calls block, so they run on a new thread. The steps are: fetch the line
            // list, log in on the first line using getMac as the device identifier, request stream
            // 0 of the camera, then start the preview. Any failed step stops silently, and the
            // page gets no reply.
            object : Thread() {

                override fun run() {

                    val lineInfoList = ArrayList<LineInfo>()
                    if (VMSNetSDK.getInstance().getLineList(entity.address, lineInfoList) && !lineInfoList.isEmpty()) {
                        val lineInfo = lineInfoList[0]
                        val servInfo = ServInfo()
                        if (VMSNetSDK.getInstance().login(entity.address, entity.username, entity.password, lineInfo.lineID, getMac(), servInfo)) {
                            val realPlayURL = RealPlayURL()
                            VMSNetSDK.getInstance().getRealPlayURL(entity.address, servInfo.sessionID, entity.cameraid, 0, realPlayURL)
                            val url = realPlayURL.url1
                            FullPreviewActivity.start(this@BridgeActivity, url, entity.isVideoRecord())
                        }
                    }
                }
            }.start()

        }

        /**
         * 文件上传
         */
        bridgeView.registerHandler("fileUpload") { data, function ->
            logJs("fileUpload", data)
            // uploadUrl and the callback are kept for the later upload. The popup offers only the
            // sources listed in uploaditem.
            val entity = Gson().fromJson(data, H5FileUploadEntity::class.java)
            val maxCount = entity.maxCount
            uploadUrl = entity.uploadurl

            showSelectUploadFilePopWindow(maxCount, entity.uploaditem)
            fileUploadFunction = function
        }

        /**
         * 文件下载
         */
        bridgeView.registerHandler("fileDownLoadNew") { data, _ ->
            logJs("fileDownLoadNew", data)
            val entity = Gson().fromJson(data, H5FileDownLoadEntity::class.java)
            // A URL that fails isUrl is rejected with a toast before any permission is asked. No
            // reply is sent in either case.
            val url = entity.downLoadUrl.takeIf { it.isUrl() }
            if (url == null) {
                ToastUtils.showToast("请求的下载地址有误")
                return@registerHandler
            }
            //检测自定义权限集合
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Download progress and completion go to BridgeDownloadListener, not to
                        // the page.
                        BridgeUtils.downloadFile(this, url, BridgeDownloadListener(this))
                    } else {
                        ToastUtils.showToast("请授予相关权限")
                    }
                }

        }

        /**
         * 退出登录
         */
        bridgeView.registerHandler("logout") { data, _ ->
            logJs("logout", data)
            // Logout is handled entirely by MainJumpUtils.
            MainJumpUtils.logout(this)
        }
        /**
         * 清理cookie
         */
        bridgeView.registerHandler("clearCache") { data, _ ->
            logJs("clearCache", data)
            // Clears cookies and the cache, then reloads the original launch URL.
            clearCache(this)
        }

        /**
         * 文件预览
         */
        bridgeView.registerHandler("scanFile") { data, function ->
            logJs("scanFile", data)
            // Both fields must be present; otherwise the reply is a fail with an empty message.
            val entity = Gson().fromJson(data, H5ScanFileEntity::class.java)
            if (entity.filename == null || entity.downloadurl == null) {
                ToastUtils.showShort("预览文件名或文件链接地址不可为空！")
                function.onCallBack(H5Return.fail(""))
            } else {
                ChangXiePreviewFileActivity.start(this, entity.filename ?: "", entity.downloadurl!!)
                function.onCallBack(H5Return.success(""))
            }
        }
        /**
         * 拨号
         */
        bridgeView.registerHandler("call") { data, _ ->
            logJs("call", data)
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. NEW_TASK is set on the intent.
            val entity = JsonHelper.fromJson(data, H5CallEntity::class.java)
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${entity?.phone}"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        /**
         * 发起即时对话
         */
        bridgeView.registerHandler("startIMChat") { data, _ ->
            logJs("startIMChat", data)
            // The account lookup result arrives in queryImAccountResult, which opens the chat. The
            // page gets no reply.
            val entity = JsonHelper.fromJson(data, H5StartIMChatEntity::class.java)
            val param = ImAccountParam().apply {
                imPlatform = "1009537"
                userAcct = entity?.userAcct
                name = entity?.name
            }
            presenter.queryImAccount(this, param)
        }

        /**
         * startRecord (开始录音)
         * H5页面调用开启此功能，原生 拉起语音听写窗口，开始录音,以及识别
         */
        bridgeView.registerHandler("startRecord") { data, function ->
            logJs("startRecord", data)

            // The callback is stored even when recording is denied, but it is only answered once
            // the recognition activity returns RESULT_OK.
            PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        MainJumpUtils.jumpSpeechRecognitionActivity(this, REQUEST_CODE_SPEECH_RECOGNITION)
                    } else {
                        ToastUtils.showShort("拒绝录音权限无法正常使用语音听写")
                    }
                }
            this.startRecordFunction = function
        }


        /**
         *  getDeviceInfo （获取设备信息）
         */
        bridgeView.registerHandler("getDeviceInfo") { data, function ->
            logJs("getDeviceInfo", data)
            // Sends the library's unique device id together with a fixed version name string.
            val deviceId = DeviceUtils.getUniqueDeviceId()
            val versionName = "1.0.0"
            function.onCallBack(H5Return.success(H5DeviceInfo(deviceId, versionName)))
        }
        /**
         * startFaceCollect （开始人脸采集）
         */
        bridgeView.registerHandler("startFaceCollect") { data, function ->
            logJs("startFaceCollect", data)
            // faceMatchParam is not cleared here. If an earlier startFaceMatch never completed,
            // this collection is sent for matching instead.
            faceCollectFunction = function
            MainJumpUtils.jumpFaceCollectActivity(this, FaceTarget.H5)
        }

        /**
         * startSign (开始手写签名)
         */
        bridgeView.registerHandler("startSign") { data, function ->
            logJs("startSign", data)
            // The signature comes back through onActivityResult as a base64 PNG.
            signNameFunction = function
            MainJumpUtils.jumpSignNameActivity(this, REQUEST_SIGN_NAME)
        }

        /**
         * startAudioCall (开始音频通话)
         */
        bridgeView.registerHandler("startAudioCall") { data, function ->
            logJs("startAudioCall", data)
            // The audio and video handlers share startAVCall, which differs only in the channel
            // type.
            startAVCall(data, function, ChannelType.AUDIO)
        }

        /**
         * startVideoCall （开始音视频通话）
         */
        bridgeView.registerHandler("startVideoCall") { data, function ->
            logJs("startVideoCall", data)
            // Video variant of startAudioCall.
            startAVCall(data, function, ChannelType.VIDEO)
        }
        /**
         * startIMMessageList （开始消息列表）
         */
        bridgeView.registerHandler("startIMMessageList") { data, _ ->
            logJs("startIMMessageList", data)
            // Opens the IM message list. No reply is sent.
            MessageListActivity.start(this)
        }


        /**
         * 保存 H5数据
         */
        bridgeView.registerHandler("saveH5Data") { data, function ->
            logJs("saveH5Data", data)
            // A null value is stored as given; only a null key is rejected.
            val entity = Gson().fromJson(data, H5SaveDataEntity::class.java)
            val key = entity.key
            if (key != null) {
                //key有值, 进行保存操作
                H5DataHelper.putData(key, entity.value)
                function.onCallBack(H5Return.success("保存数据成功"))
            } else {
                function.onCallBack(H5Return.fail("key 不可为空"))
            }
        }

        /**
         * 获取 H5数据
         */
        bridgeView.registerHandler("getH5Data") { data, function ->
            logJs("getH5Data", data)
            // Gson returns null for an empty payload, which is answered as bad data before the key
            // is checked.
            val entity = Gson().fromJson(data, H5GetDataEntity::class.java)
            if (entity == null) {
                function.onCallBack(H5Return.fail("h5 传输的数据异常"))
                return@registerHandler
            }
            val key = entity.key
            if (key != null) {
                function.onCallBack(H5Return.success(H5DataHelper.getData(key)))
            } else {
                function.onCallBack(H5Return.fail("key 不可为空"))
            }
        }
        /**
         * H5调用获取手机地理位置信息的接口
         */
        bridgeView.registerHandler("getIsVirtualPositioning") { data, function ->
            logJs("getIsVirtualPositioning", data)
            // Uses the same location path, so the reply's virtual-positioning flag and message
            // answer this request.
            getLocation(function)
        }
        /**
         * startFaceMatch (人脸比对)
         */
        bridgeView.registerHandler("startFaceMatch") { data, function ->
            logJs("startFaceMatch", data)
            // Storing faceMatchParam makes onFaceCollectUrl send the collected face for matching
            // against its faceUrl.
            faceMatchParam = Gson().fromJson(data, StartFaceMatchParam::class.java)
            faceCollectFunction = function
            MainJumpUtils.jumpFaceCollectActivity(this, FaceTarget.MATCH)
        }


        /**
         * setCanInterceptBackKey (H5 是否可以拦截返回按键)
         */
        bridgeView.registerHandler("setCanInterceptBackKey") { data, function ->
            logJs("setCanInterceptBackKey", data)
            // Once true, every back press asks the page first through notifyOnBackPressed.
            val param = Gson().fromJson(data, setCanInterceptBackKeyParam::class.java)
            h5CanInterceptBack = param.canIntercept
            function.onCallBack(H5Return.success(""))
        }

        /**
         * checkAppVersion (检查更新)
         */
        bridgeView.registerHandler("checkAppVersion") { data, function ->
            logJs("checkAppVersion", data)
            // Passing true makes updateVersion show a toast when no newer version exists. The page
            // is answered before the check finishes.
            presenter?.checkVersion(true)
            function.onCallBack(H5Return.success(""))
        }

        /**
         * getNetworkConnectType (获取网络连接类型)
         */
        bridgeView.registerHandler("getNetworkConnectType") { data, function ->
            logJs("getNetworkConnectType", data)
            // Ethernet is reported as "UNKNOWN" like an unknown network, and every cellular
            // generation is reported as "MOBILE".
            function.onCallBack(H5Return.success(GetNetworkConnectTypeReturn(
                when (NetworkUtils.getNetworkType()) {
                    NetworkUtils.NetworkType.NETWORK_2G,
                    NetworkUtils.NetworkType.NETWORK_3G,
                    NetworkUtils.NetworkType.NETWORK_4G,
                    NetworkUtils.NetworkType.NETWORK_5G -> "MOBILE"
                    NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
                    NetworkUtils.NetworkType.NETWORK_ETHERNET, NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "UNKNOWN"
                    NetworkUtils.NetworkType.NETWORK_NO -> "NO"
                }
            )))
        }

        /**
         * deleteAccount 注销用户
         */
        bridgeView.registerHandler("deleteAccount") { data, _ ->
            logJs("deleteAccount", data)
            // Opens the account-deletion flow. No reply is sent.
            ZhuXiaoActivity.start(this)
        }

        /**
         * switchSystem 切换至指定系统
         */
        bridgeView.registerHandler("switchSystem") { data, function ->
            logJs("switchSystem", data)
            // The payload is parsed with the shared Gson instance.
            val param: SwitchSystemParam = JsonHelper.getGson()
                .fromJson(data, TypeToken.get(SwitchSystemParam::class.java).type)
            // A cached entry for sysCode becomes current and its token is sent back at once.
            // Otherwise the presenter fetches and saves the system data and answers through the
            // lambdas. A null sysCode is answered with a fail.
            param.sysCode?.run {
                H5SwitchSystemDataHelper.getSystemData(this)?.run {
                    H5SwitchSystemDataHelper.setCurrentSystemData(this)
                    function.onCallBack(H5Return.success(ReturnEntity.DataBean().apply {
                        token = getSystemToken()
                    }))
                } ?: presenter.saveSwitchSystemData(this,
                    { message -> function.onCallBack(H5Return.fail(message)) },
                    { systemData ->
                        function.onCallBack(H5Return.success(ReturnEntity.DataBean().apply {
                            token = systemData.getSystemToken()
                        }))
                    }
                )
            } ?: function.onCallBack(H5Return.fail("sysCode 不可为空"))

        }

    }

    /**
     * Builds the failure and success actions from the system data and the callback, then lets the
     * presenter answer the page.
     */
    private fun h5GetUserInfoForSwitchSystem(currentSystemData: SystemData, function: CallBackFunction) {
        presenter.getUserInfoForSwitchSystem(currentSystemData, onFailAction = h5UserInfoFailureAction(currentSystemData, function), onSuccessAction = h5UserInfoSuccessAction(function))
    }


    /**
     * 动态设置标题
     */
    private fun updateTitle(data: String, function: CallBackFunction?) {
        // checkNotNull throws inside the try, so unparsable data, or a bad colour string in
        // Color.parseColor, ends in the catch. No reply is sent then, and changes already applied
        // stay.
        val entity = JsonHelper.fromJson(data, H5SetNavEntity::class.java)
        try {
            checkNotNull(entity)
            if (entity.itemColor != null) {
                //如果导航栏按钮颜色不为空，设置导航栏图标颜色
                val itemColor = Color.parseColor(entity.itemColor)
                ivMoreMenu.setColor(itemColor)
                ivInform.setColor(itemColor)
                ivScan.setColor(itemColor)
                ivBackWeb.setColor(itemColor)
                ivCloseWeb.setColor(itemColor)
            }
            // Hiding still sends the success reply and refreshes the unread count below. The title
            // text and colours are skipped.
            if ("1" == entity.hidden) {
                //hidden等于1时隐藏整个标题栏
                clTitle.visibility = View.GONE
            } else {
                // Type 1 shows the menu, inform and scan icons and hides back and close. Any other
                // type does the opposite.
                if (entity.type == 1) {
                    needDisplayMsgNum = true
                    ivMoreMenu.visibility = View.VISIBLE
                    ivInform.visibility = View.VISIBLE
                    ivScan.visibility = View.VISIBLE
                    if (isAgreeAgreement) {
                        if (NimMsgUtil.getAddFriendUnreadNum() != 0) {
                            findViewById<BGABadgeImageView>(R.id.iv_more_menu).showCirclePointBadge()
                        } else {
                            findViewById<BGABadgeImageView>(R.id.iv_more_menu).hiddenBadge()
                        }
                        //是否需要显示信息数量
                        val msgNumber = NIMClient.getService(MsgService::class.java).totalUnreadCount
                        // Only makes the label visible. Its text and the final visibility come
                        // from the onReceiveEvent call after the reply.
                        if (msgNumber > 0) {
                            tvMsgNumber.visibility = View.VISIBLE
                        }
                    }
                    ivBackWeb.visibility = View.GONE
                    ivCloseWeb.visibility = View.GONE
                } else {
                    needDisplayMsgNum = false
                    ivMoreMenu.visibility = View.GONE
                    ivInform.visibility = View.GONE
                    tvMsgNumber.visibility = View.GONE
                    ivScan.visibility = View.GONE
                    //默认返回上一级
                    ivBackWeb.visibility = View.VISIBLE
                    // Only the exact string "0" shows the close button.
                    if ("0" == entity.hiddenClose) {
                        //等于0时，显示关闭，否则隐藏
                        ivCloseWeb.visibility = View.VISIBLE
                    } else {
                        ivCloseWeb.visibility = View.GONE
                    }
                }
                clTitle.visibility = View.VISIBLE
                //更新标题
                tvTitleWeb.text = entity.title

                if (StringUtils.isNotEmpty(entity.titleColor)) {
                    tvTitleWeb.setTextColor(Color.parseColor(entity.titleColor))
                }
                if (StringUtils.isNotEmpty(entity.fontSize)) {
                    // TextView.textSize is in sp, so "18" gives an 18sp title. A non-numeric
                    // string throws and is caught above.
                    tvTitleWeb.textSize = entity.fontSize.toFloat()
                }
                if (StringUtils.isNotEmpty(entity.backgroundColor)) {
                    clTitle.setBackgroundColor(Color.parseColor(entity.backgroundColor))
                }
                // Glide loads the image asynchronously, so the background changes after the
                // success reply has been sent.
                if (StringUtils.isNotEmpty(entity.backgroundImage)) {
                    val target = object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            clTitle.background = resource
                        }
                    }
                    Glide.with(this).load(entity.backgroundImage).into(target)
                }

            }
            returnEntity.status = "success"
            returnEntity.msg = "成功"
            function?.onCallBack(JsonHelper.toJson(returnEntity))
            if (isAgreeAgreement) {
                // Refreshes the badge and count right away, since type 1 may have just turned the
                // count display on.
                onReceiveEvent("EVENT_MSG_NUMBER")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun startAVCall(data: String, function: CallBackFunction, channelType: ChannelType) {
        // Unparsable data leaves both fields null. The result is delivered through
        // avCallResultAction.
        val entity = JsonHelper.fromJson(data, H5AVCallEntity::class.java)
        val param = ImAccountParam().apply {
            userAcct = entity?.userAcct
            name = entity?.name
        }
        NimCallUtil.startAudioVideoCall(this, param, channelType, avCallResultAction(function))
    }

    /**
     * Uses the asynchronous removeAllCookies on Lollipop and later. Older devices use the
     * CookieSyncManager path.
     */
    private fun clearCache(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.webkit.CookieManager.getInstance().removeAllCookies(null)
            } else {
                android.webkit.CookieSyncManager.createInstance(context)
                android.webkit.CookieManager.getInstance().removeAllCookie()
                android.webkit.CookieSyncManager.getInstance().sync()
            }
            bridgeView.clearCache(true)
            bridgeView.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 文件上传弹窗选择
     */
    private fun showSelectUploadFilePopWindow(maxCount: Int, uploadItem: List<Int>?) {
        // Upload item codes: 1 or 4 show the camera option, 2 the gallery, 3 the file picker. For
        // example, [2,3] hides the camera option.
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_file_select, null, false)
        initPopView(contentView, maxCount, uploadItem)
        val isContainsCamera = uploadItem!!.contains(1) || uploadItem.contains(4)
        contentView.findViewById<View>(R.id.tv_camera).visibility = if (isContainsCamera) View.VISIBLE else View.GONE
        contentView.findViewById<View>(R.id.tv_pic).visibility = if (uploadItem.contains(2)) View.VISIBLE else View.GONE
        contentView.findViewById<View>(R.id.tv_file).visibility = if (uploadItem.contains(3)) View.VISIBLE else View.GONE
        popwindow = PopupWindowUtils.showPopWindowBottom(this, contentView, root)
    }

    /**
     * Every option dismisses the popup before prompting for permissions. A denial in any branch is
     * silent.
     */
    private fun initPopView(contentView: View, maxCount: Int, uploadItem: List<Int>?) {
        val tvCamera = contentView.findViewById<TextView>(R.id.tv_camera)
        tvCamera.setOnClickListener {
            if (popwindow != null) {
                if (popwindow!!.isShowing) {
                    popwindow!!.dismiss()
                }
            }
            // The camera option needs camera, storage and audio permissions together, because the
            // capture screen can also record.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        val feature = when {
                            // Code 1 takes priority, so [1,4] still gives photo-only capture. BOTH
                            // applies only when 4 appears without 1.
                            uploadItem!!.contains(1) -> CaptureFeature.ONLY_CAPTURE//仅相机拍摄
                            uploadItem.contains(4) -> CaptureFeature.BOTH//录制和相机拍摄
                            else -> CaptureFeature.ONLY_CAPTURE//仅相机拍摄
                        }
                        MyCaptureActivity.start(this, feature, REQUEST_TAKE_PHOTO_OR_RECORD)
                    }
                }
        }

        val tvPic = contentView.findViewById<TextView>(R.id.tv_pic)
        tvPic.setOnClickListener {
            if (popwindow != null) {
                if (popwindow!!.isShowing) {
                    popwindow!!.dismiss()
                }
            }
            // Only read access is needed to browse the gallery.
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // 跳到系统的图库选择图片
                        picPicture(maxCount)
                    }
                }
        }

        val tvFile = contentView.findViewById<TextView>(R.id.tv_file)
        tvFile.setOnClickListener {
            if (popwindow != null) {
                if (popwindow!!.isShowing) {
                    popwindow!!.dismiss()
                }
            }
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // pickFile returns through request code 10401.
                        pickFile(maxCount)
                    }
                }
        }
    }

    /**
     * 调用图库选择文件
     */
    private fun picPicture(maxCount: Int, isDirectUpload: Boolean = false) {
        // isDirectUpload defaults to false. Both selection actions are built by helper functions.
        PickImageUtil.startPictureSelect(this, picPictureSelectedAction(maxCount)
            , picPictureCallbackAction(isDirectUpload, this))
    }

    /**
     * 获取照片名称
     */
    private fun getPhotoFileName(): String {
        // The quoted 'IMG' is literal text, followed by the date and time to the second, then
        // ".jpg". Two calls in the same second produce the same name.
        val date = Date(System.currentTimeMillis())
        val dateFormat = SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.getDefault())
        return dateFormat.format(date) + ".jpg"
    }

    /**
     * 选择图片上传
     */
    private fun chooseFileUpload(maxCount: Int) {
        // Matisse returns through REQUEST_CODE_SELECT_UPLOAD_FILE with both paths and URIs, which
        // onActivityResult passes to the file upload activity.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    Matisse.from(this@BridgeActivity)
                        .choose(MimeType.ofImage(), false) // 仅图片
                        .countable(true)
                        .capture(false)
                        .captureStrategy(CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                        .maxSelectable(maxCount) // 最大选择数量
                        .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size)) // 设置横竖屏
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //缩略图的比例
                        .thumbnailScale(0.85f)
                        .imageEngine(GlideEngine())
                        .setOnSelectedListener { _, pathList -> Log.e("onSelected", "onSelected: pathList=$pathList") }
                        .showSingleMediaType(true).originalEnable(true) // 原图
                        .maxOriginalSize(10).autoHideToolbarOnSingleTap(true)
                        .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=$isChecked") }
                        .forResult(ScanActivityType.CUSTOM, REQUEST_CODE_SELECT_UPLOAD_FILE)
                } else {
                    ToastUtils.showShort("请授予相关权限")
                }

            }
    }

    /**
     * 获取定位
     */
    private fun getLocation(function: CallBackFunction?) {
        // The client is started and the callback stored only after both location permissions are
        // granted. A denial is answered by getLocationDeniedAction.
        reqPermissionX(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            , {
                mLocationClient!!.start()
                locationFunction = function
            }
            , getLocationDeniedAction(function))
    }

    /**
     * 二级权限申请方法
     */
    private fun reqPermissionX(permissions: Array<String>
                               , allGrantedAction: (grantedList: List<String>) -> Unit = {}
                               , deniedAction: (deniedList: List<String>) -> Unit = {}) {
        // A partial grant counts as a denial, and both actions default to no-ops.
        PermissionX.init(this).permissions(*permissions)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    allGrantedAction.invoke(grantedList)
                } else {
                    deniedAction(deniedList)
                }
            }
    }

    /**
     * 检查权限
     */
    private fun checkPermission(permissionStr: Array<String>): Boolean {
        // All listed permissions must be granted; an empty array counts as granted.
        for (perm in permissionStr) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * 检查权限
     * 包括请求权限
     */
    private fun checkReqPermission(permissionStr: Array<String>, function: CallBackFunction?) {
        // The already-granted reply also resets data to an empty DataBean.
        if (checkPermission(permissionStr)) {
            returnEntity.status = "success"
            returnEntity.msg = "用户已授权"
            returnEntity.data = ReturnEntity.DataBean()
            if (function != null) {
                function.onCallBack(JsonHelper.toJson(returnEntity))
            }
        } else {
            requestPermission(permissionStr, function)
        }
    }

    /**
     * 申请权限
     */
    private fun requestPermission(permission: Array<String>, function: CallBackFunction?) {
        // Each outcome sends one reply built on returnEntity. refuseAndNotNotify reuses refuse, so
        // a permanent denial looks the same to the page.
        PermissionsMgr.getInstance().requestPermissions(this, object : PermissionsMgr.OnPermissionsListener() {

            override fun accept(permission: Permission) {


                returnEntity.status = "success"
                returnEntity.msg = "获取用户授权成功"
                returnEntity.data = ReturnEntity.DataBean()
                function?.onCallBack(JsonHelper.toJson(returnEntity))
            }

            override fun refuse() {

                returnEntity.status = "fail"
                returnEntity.msg = "获取用户授权失败"
                returnEntity.data = ReturnEntity.DataBean()
                function?.onCallBack(JsonHelper.toJson(returnEntity))
            }

            override fun refuseAndNotNotify() {
                refuse()
            }
        }, *permission)

    }

    /**
     * newPageFunction is never cleared, so once openLink has run, every resume sends the launch
     * URL to that callback.
     */
    override fun onResume() {
        super.onResume()
        if (newPageFunction != null) {
            newPageFunction!!.onCallBack(url)
        }
    }

    /**
     * Without interception, back is handled at once. With it, the page is asked first and the
     * decision comes later in its callback; true is returned immediately either way. Other keys
     * return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!h5CanInterceptBack) {
                back()
                return true
            }
            bridgeView.callHandler("notifyOnBackPressed", "") {
                // An empty or unparsable reply gives null, which counts as not consumed. For
                // example, {"isConsumed":true} keeps the page, while an empty reply goes back.
                val isConsumed = Gson().fromJson(it ?: "", NotifyOnBackPressedReturn::class.java)?.isConsumed ?: false
                if (!isConsumed) {
                    back()
                }
            }
            return true
        }
        return false
    }

    /**
     * WebView history is used first; only at its start does backFinish decide whether to exit.
     */
    private fun back() {
        if (bridgeView.canGoBack()) {
            bridgeView.goBack()
        } else {
            backFinish()
        }
    }

    /**
     * Falls back to getUUID when Wi-Fi reports no connection info or no MAC.
     */
    private fun getMac(): String {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val macAddr = wifiInfo?.macAddress
        return macAddr ?: this.getUUID()
    }

    /**
     * Locks on BaseActivity.mcontext. A usable ANDROID_ID gives a name-based UUID, the same for
     * the same id. Otherwise the phone's device id is used, which needs READ_PHONE_STATE; without
     * it the result is an empty string. If that id is null, a random UUID is generated, so the
     * result changes between calls.
     */
    private fun getUUID(): String {
        synchronized(mcontext) {
            var uniqueID: UUID
            // ANDROID_ID 在系统第一次启动的时候生成，恢复出厂设置之后ANDROID_ID会重置。
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            // A null ANDROID_ID, or one equal to the literal compared here, skips to the phone-id
            // path.
            uniqueID = if (androidId == null || "9774d56d682e549c" == androidId) {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                    return ""
                }
                val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val imei = telephonyManager.deviceId
                if (imei != null) {
                    UUID.nameUUIDFromBytes(imei.toByteArray(Charset.forName("utf8")))
                } else UUID.randomUUID()

            } else {
                UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8")))

            }

            return uniqueID.toString()
        }
    }

    /**
     * Registers with the local broadcast manager, so only broadcasts sent inside this app reach
     * the face receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter(FaceConstants.FACE_DETECTION_SUCCESS_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(faceReceiver, filter)
    }

    /**
     * The receiver and location client are released first. The WebView clients are detached before
     * the WebView is destroyed, and super runs last.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(faceReceiver)
        if (mLocationClient != null) mLocationClient!!.stop()
        bridgeView.setWebChromeClient(null)
        bridgeView.webViewClient = null
        bridgeView.destroy()
        super.onDestroy()
    }

    /**
     * Public so other code holding this activity can reload the current page.
     */
    fun reloadPage() {
        bridgeView.reload()
    }

    /**
     * The chrome client sees every result, including cancelled ones. The page's own requests are
     * handled only with RESULT_OK, so a cancelled scan or pick sends no reply.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        myChromeWebClient.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // A null intent is still answered, as a fail. With an intent, the codedContent extra is
        // returned.
        if (requestCode == ScanMgr.ScanSource.PLUGIN.code) {
            if (data == null) {
                returnEntity.status = "fail"
                returnEntity.msg = "扫描失败"
                returnEntity.data = ReturnEntity.DataBean()
            } else {
                val content = data.getStringExtra("codedContent")
                returnEntity.status = "success"
                returnEntity.msg = "扫描成功"
                returnEntity.data = ReturnEntity.DataBean()
                returnEntity.data.content = content
            }
            scanFunction.onCallBack(JsonHelper.toJson(returnEntity))
        } else if (requestCode == ScanMgr.ScanSource.NATIVE.code) {
            //原生扫描
            ScanQRCodeUtil.handleQRCode(this, data)
        } else if (requestCode == REQUEST_CODE_PICK_CONTRACT) {
            //H5 选择通讯录
            if (data == null) return
            // The chosen contact's _ID (column 0 if missing) is used to query its phone rows. Each
            // number becomes its own entry, so a contact with two numbers yields two entries with
            // the same name. A fresh users list replaces the old one.
            val resolver = contentResolver
            val cursor = managedQuery(data.data, null, null, null, null)
            cursor.moveToFirst()
            var index = cursor.getColumnIndex(ContactsContract.Contacts._ID)
            if (index == -1) index = 0
            val id = cursor.getString(index)
            val phones = resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                , null
                , "contact_id = " + id
                , null
                , null)
            returnEntity.data.users = arrayListOf()
            returnEntity.data.users.clear()
            while (phones!!.moveToNext()) {
                // 获取联系人的电话号码
                var phoneIndex = phones.getColumnIndex("data1")
                if (phoneIndex == -1) phoneIndex = 0
                val phoneStr = phones.getString(phoneIndex)
                // 取得联系人名字
                var nameIndex = phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                if (nameIndex == -1) nameIndex = 0
                val contactName = phones.getString(nameIndex)
                val contractBean = ReturnEntity.DataBean.ContractBean()
                contractBean.name = contactName
                contractBean.phone = phoneStr
                returnEntity.data.users.add(contractBean)
            }
            cursor.close()
            phones.close()
            returnEntity.status = "success"
            returnEntity.msg = "扫描成功"
            pickContractFunction.onCallBack(JsonHelper.toJson(returnEntity))

        } else if (requestCode == 10401) {
            // 10401 is the literal request code used by pickFile, and the two must stay equal.
            val files = FilePickerManager.obtainData()
            startUploadActivity(files)
        } else if (requestCode == REQUEST_TAKE_PHOTO_OR_RECORD) {
            // 拍摄或录制返回
            val filePath: String? = data!!.getStringExtra("captureFilePath")
            // The capture screen returns the file path in captureFilePath; a missing path is
            // reported with a toast.
            if (filePath == null) {
                ToastUtils.showShort("未获取到有效的文件路径")
            } else {
                startUploadActivity(listOf(filePath))
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // 系统摄像头拍照回来
            startUploadActivity(listOf(tempFile!!.absolutePath))
        } else if (requestCode == REQUEST_CODE_SELECT_UPLOAD_FILE) {
            // Unlike startUploadActivity, this branch passes URIs as well and dereferences
            // uploadUrl with !!.
            val pathList = data?.getStringArrayListExtra("extra_result_selection_path")
            val uriList = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")
            val data1 = UploadFileData(uploadUrl!!, pathList, uriList)
            MainJumpUtils.jumpFileUploadActivity(this, data1)
        } else if (requestCode == REQUEST_CODE_SPEECH_RECOGNITION) {
            //语音识别返回结果
            startRecordFunction?.let {
                // Runs only when a recording callback is pending. The recognized text is returned
                // with a fixed success status and message.
                val recognizeResult = data!!.getStringExtra("recognizeResult")

                val entity = H5ReturnBean("success", "操作成功", recognizeResult)
                startRecordFunction!!.onCallBack(JsonHelper.toJson(entity))
            }
        } else if (requestCode == REQUEST_SIGN_NAME) {
            //手写签名返回结果
            val signBitmap = ImageUtils.decodeUriAsBitmap(data!!.getParcelableExtra<Uri>(SignNameActivity.RETURN_SIGN_RESULT_URI))
            // 这里需要去除掉换行符，否则H5无法正常解析
            val base64 = BitmapUtil.bitmapToBase64(signBitmap).replace(Regex("[\r\n]"),"")
            // The newlines are stripped first so the page can parse the base64 string.
            signNameFunction!!.onCallBack(H5Return.success(H5SignName(base64)))

        }else if (requestCode == VersionMgr.REQUEST_INSTALL_PERMISSION){
            //安装包存在
            if (VersionMgr.apkPath != null) {
                // Returning from the install-permission screen retries the install only if an APK
                // has already been downloaded.
                VersionMgr.installApk(this)
            }
        }

    }

    /**
     * Paths are uploaded to the last URL set by fileUpload, or to an empty string if none was set.
     */
    internal fun startUploadActivity(files: List<String>) {
        val data = UploadFileData(uploadUrl ?: "", files)
        FileUploadActivity.start(this, data)
    }

    /**
     * 上传文件到H5
     *
     * @param files     文件列表
     */
    internal fun startUploadFileToH5(files: List<String>?) {
        // A null or empty list does nothing, so the page gets no reply.
        if (files == null || files.isEmpty()) return

        val uploadFileResponses = ArrayList<String?>(files.size)
        // One latch count per file. The waiting thread below sends the reply only after every
        // upload has succeeded or failed.
        val mLatch = CountDownLatch(files.size)

        logJs("开始上传文件", "文件个数 == " + mLatch.count)

        // Status is reset to success for each batch. Any single failure turns the whole batch into
        // "fail".
        returnFileUploadEntity.status = "success"
        returnFileUploadEntity.msg = "执行成功"
        showLoading()
        // All uploads are started at once. Responses are stored in completion order, not file
        // order. For example, three files with one failure give status "fail" and three entries,
        // one of them the error message.
        for (index in files.indices) {
            OkHttpUtils.upload(this, uploadUrl, File(files[index]), object : ResponseHandler {
                override fun onSuccess(call: Call, response: String) {
                    logJs("上传文件", "onSuccess:$response")
                    try {
                        uploadFileResponses.add(response)
                    } catch (e: Exception) {
                        Log.e(TAG, "onSuccess: ", e)
                    }

                    mLatch.countDown()
                }

                override fun onFailure(call: Call, e: IOException) {
                    logJs("上传文件", "onFailure" + e.message)
                    returnFileUploadEntity.status = "fail"
                    returnFileUploadEntity.msg = "执行失败"
                    uploadFileResponses.add(e.message)
                    mLatch.countDown()
                }
            })
        }

        // await blocks, so it runs on its own thread, and the reply is posted back to the UI
        // thread.
        Thread(Runnable {
            try {
                mLatch.await()
                runOnUiThread {
                    dismissLoading()
                    logJs("上传完成", "剩余文件个数 == " + mLatch.count)
                    returnFileUploadEntity.data = uploadFileResponses
                    val json = JsonHelper.toJson(returnFileUploadEntity)
                    logJs("返回上传数据至 H5", json)

                    fileUploadFunction!!.onCallBack(json)
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }).start()

    }

    /**
     * 保存图片
     */
    private fun saveBitmap(photoUrl: String) {
        // An empty URL does nothing. Otherwise the download and write run on the io scheduler and
        // the result is observed on the main thread.
        if (StringUtils.isNotEmpty(photoUrl)) {
            val observable = Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
                var u: URL? = null
                try {
                    // A malformed URL leaves u null. The !! below then throws outside the
                    // IOException catch, and Observable.create delivers that as an error to the
                    // subscriber.
                    u = URL(photoUrl)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }

                var success = true
                try {
                    val conn = u!!.openConnection() as HttpURLConnection
                    conn.doInput = true
                    conn.connect()
                    val pix = conn.inputStream
                    val bitmap = BitmapFactory.decodeStream(pix)
                    pix.close()
                    // The image is written to the root of external storage, named with the current
                    // milliseconds.
                    val file = File(Environment.getExternalStorageDirectory(), "${System.currentTimeMillis()}.png")
                    try {
                        val fos = FileOutputStream(file)
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                        fos.close()
                        val uri = Uri.fromFile(file)
                        // The media scanner broadcast makes the new file show up in the gallery.
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                        runOnUiThread { hideLoadingDialog() }
                    } catch (e: FileNotFoundException) {
                        success = false
                        e.printStackTrace()
                    } catch (e: IOException) {
                        success = false
                        e.printStackTrace()
                    }

                } catch (e: IOException) {
                    success = false
                    e.printStackTrace()
                }

                // Emits the success flag once and completes; saveBitmapListenerAction reacts to it
                // on the main thread.
                emitter.onNext(success)
                emitter.onComplete()
            })
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CustomSubscriber(saveBitmapListenerAction()))
        }
    }

    /**
     * The stored user info is updated in place with the new tokens and name. The page is answered
     * on the UI thread because this callback may come from another thread.
     */
    override fun refreshTokenSuccess(data: H5RefreshTokenBean, function: CallBackFunction?) {
        Log.d(TAG, "refreshTokenSuccess")
        val info = UserMgr.getInstance().userInfo.apply {
            token = data.token
            refreshToken = data.refreshToken
            userName = data.userName
        }
        UserMgr.getInstance().setUserInfo(info)
        // false means the IM login is not repeated after a plain token refresh.
        presenter.getUserInfo(false)
        runOnUiThread {
            if (function != null) {
                function.onCallBack(H5Return.success(info.token))
            }
        }
    }

    /**
     * The failure reply is a plain string, not an H5Return JSON, so the page must handle both
     * shapes.
     */
    override fun refreshTokenFail(errorCode: Int, function: CallBackFunction?) {
        Log.d(TAG, "refreshTokenSuccess: errorCode ==$errorCode")
        runOnUiThread {
            if (function != null) {
                function.onCallBack("errorCode == $errorCode")
            }
        }
    }

    /**
     * Reached after the IM login started by autoLogin. An empty indexUrl goes to the workbench
     * selection. Otherwise the home page opens as a home instance and is saved. LOGIN_SUCCESS is
     * posted and this activity finishes.
     */
    override fun getHomeUrlInfoSuccess(entity: H5SaveHomeUrlEntity) {
        if (TextUtils.isEmpty(entity.indexUrl)) {
            startSelectAct()
        } else {
            MainJumpUtils.jumpToBridgeActivity(this, entity.windowsName, entity.indexUrl, true, false)
            CommonConfig.saveHomeUrlInfo(entity)
        }
        EventBus.getDefault().post(EventMessage<Any>(EventBusTag.LOGIN_SUCCESS))
        finish()
    }

    /**
     * Falls back to the workbench selection; unlike the success path, this activity is not
     * finished.
     */
    override fun getHomeUrlInfoError() {
        startSelectAct()
    }

    /**
     * Opens the workbench selection page with the close button hidden.
     */
    private fun startSelectAct() {
        MainJumpUtils.jumpToBridgeActivity(this, "", CommonConfig.WORKBENCH_SELECT_URL, false, true)
    }


    /**
     * Coordinates arrive as strings and are parsed when a button is clicked. A non-numeric value
     * throws NumberFormatException inside the click listener.
     */
    private fun initNaviContentView() {
        naviContentView.findViewById<View>(R.id.gaode).setOnClickListener {
            NavigationUtils.openGaoDeMap(BaseActivity.mcontext, java.lang.Double.parseDouble(entity!!.latitude), java.lang.Double.parseDouble(entity!!.longitude), entity!!.address)
        }

        naviContentView.findViewById<View>(R.id.baidu).setOnClickListener {
            NavigationUtils.openBaiduMap(BaseActivity.mcontext, java.lang.Double.parseDouble(entity!!.latitude), java.lang.Double.parseDouble(entity!!.longitude), entity!!.address)
        }
        naviContentView.findViewById<View>(R.id.tencent).setOnClickListener {
            NavigationUtils.openTencent(BaseActivity.mcontext, java.lang.Double.parseDouble(entity!!.latitude), java.lang.Double.parseDouble(entity!!.longitude), entity!!.address)
        }
        naviContentView.findViewById<View>(R.id.cancel).setOnClickListener {
            //  取消
            if (naviPopWindow != null) {
                if (naviPopWindow!!.isShowing) {
                    naviPopWindow!!.dismiss()
                }
            }
        }
    }

    /**
     * Only true (as passed by autoLogin) starts the IM account lookup; refreshTokenSuccess passes
     * false to skip it.
     */
    override fun updateUserInfo(isNeedLoginIm: Boolean) {
        if (isNeedLoginIm) {
            val imParam = ImAccountParam().apply {
                imPlatform = "1009537"
                userAcct = UserMgr.getInstance().userInfo.account
                name = UserMgr.getInstance().userInfo.userName
            }
            presenter.getImAccount(this, imParam)
        }
    }

    /**
     * The IM login runs asynchronously, and only its success requests the home URL. The user info
     * is updated with the IM credentials right away, whether or not the login succeeds.
     */
    override fun LoginImResult(imAccountInfo: ImAccountInfo) {
        val info = LoginInfo(imAccountInfo.acctId, imAccountInfo.token)
        NimChatUtil.initChatLogin(this, info, object : IMChatLoginCallBack() {
            override fun onSuccess(loginInfo: LoginInfo) {
                presenter.getHomeUrlInfo(this@BridgeActivity)
            }
        })
        val userInfo = UserMgr.getInstance().userInfo.apply {
            imAccid = imAccountInfo.acctId
            imToken = imAccountInfo.token
        }
        UserMgr.getInstance().updateUserInfo(userInfo)
    }

    /**
     * Returns early when the server sends no version name.
     */
    override fun updateVersion(version: Version, isClickCheck: Boolean) {
        val currentVersionName = version.versionName ?: return
        val appVersion = QMUIPackageHelper.getAppVersion(this)
        // Positive means the server version is newer. For example, "1.10.0" against "1.9.3"
        // compares 10 with 9.
        if (compareVersionName(currentVersionName, appVersion!!) > 0) {
            // When the flag is true the update is optional, and cancelling stops future automatic
            // checks. Otherwise the dialog cannot be dismissed, and declining exits the process.
            if (version.currentVersionUseFlag) {
                showDialog("更新提示", StringUtils.nullToEmpty(version.versionContent), "确定",
                    DialogInterface.OnClickListener { di, i ->
                        ToastUtils.showShort("开始下载~")
                        VersionMgr.downloadApk(this, version)
                    },
                    "取消",
                    DialogInterface.OnClickListener { di, i ->
                        val editor = sharedPreferences().edit()
                        editor.putBoolean("IS_NEED_CHECK_VERSION", false)
                        editor.apply()
                    })
            } else {
                DialogUIUtils.showMdAlert(this, "更新提示", StringUtils.nullToEmpty(version.versionContent), false, false,
                    object : DialogUIListener() {
                        override fun onPositive() {
                            ToastUtils.showShort("开始下载~")
                            VersionMgr.downloadApk(this@BridgeActivity, version)
                        }

                        override fun onNegative() {
                            // Declining a required update ends the whole process.
                            exitProcess(0)
                        }
                    })
                    .show()
            }
        } else {
            if (isClickCheck) {
                ToastUtils.showShort("未发现新版本")
            }
        }
    }

    /**
     * 发起即时对话回调
     */
    override fun queryImAccountResult(imAccountInfo: ImAccountInfo?) {
        // A null result or a null account id returns without opening a session.
        NimUIKit.startP2PSession(this@BridgeActivity, imAccountInfo?.acctId ?: return)
    }

    /**
     * 再按一次退出程序提示
     */
    private fun backFinish() {
        // On the home page, the first press shows a toast and records the time. A second press
        // within 2000 ms logs out and finishes. For example, presses 1500 ms apart exit, while
        // 2500 ms apart show the toast again. If the window is not visible, the first press
        // already exits.
        if (isHome) {
            if (System.currentTimeMillis() - exitTime > 2000 && window.decorView.visibility == View.VISIBLE) {
                ToastUtils.showShort("再按一次退出程序")
                exitTime = System.currentTimeMillis()

            } else {
                presenter.oauthLoginOut()
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Compares dot-separated parts by their leading digits; missing or non-numeric parts count as
     * 0. For example, "2.1" equals "2.1.0", and "1.2.3-beta" reads its last part as 3.
     */
    private fun compareVersionName(a: String, b: String): Int {
        val partsA = a.split(".")
        val partsB = b.split(".")
        for (i in 0 until maxOf(partsA.size, partsB.size)) {
            val numberA = partsA.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val numberB = partsB.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (numberA != numberB) return numberA.compareTo(numberB)
        }
        return 0
    }

    /**
     * The request code must match the literal 10401 branch in onActivityResult.
     */
    private fun pickFile(maxCount: Int) {
        FilePickerManager.from(this)
            .maxSelectable(maxCount)
            .forResult(10401)

    }

    /**
     * These codes must stay distinct from each other, from 10401 and from the scan and install
     * codes in onActivityResult, because the first matching branch there handles the result.
     */
    internal companion object {
        internal const val REQUEST_CODE_PICK_CONTRACT = 100 //选择通讯录
        private const val REQUEST_TAKE_PHOTO = 2
        private const val REQUEST_TAKE_PHOTO_OR_RECORD = 3
        private const val REQUEST_CODE_SELECT_UPLOAD_FILE = 105
        private const val REQUEST_CODE_SPEECH_RECOGNITION = 106
        private const val REQUEST_SIGN_NAME = 108 //手写签名

    }
}
