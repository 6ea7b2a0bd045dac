/*
 * Left-sliding side menu that shows the user's avatar and name, service and window names, a
 * channel-tagged version label and a contact badge. It routes each row tap through one click
 * handler. onViewCreated registers a system-message observer with the IM SDK and binds every view.
 * onDismiss unregisters the same observer instance with false, so the two calls must stay paired.
 * The contact badge is set in three places: when the menu is created, on an EventBus string event,
 * and when an add-friend system message arrives. Most rows dismiss the menu before navigating,
 * while logout waits for the server to confirm.
 */
package com.sylanor.app.main.popup

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.bingoogolapple.badgeview.BGABadgeTextView

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.UserMgr
import com.cg.baseproject.model.AppConfig
import com.cg.baseproject.request.retrofit.ObservableHandler
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.cg.baseproject.utils.GlideUtil
import com.elvishew.xlog.XLog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.tencent.smtt.sdk.QbSdk
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.app.main.face.FaceTarget
import com.sylanor.app.main.im.utils.nim.NimMsgUtil
import com.sylanor.app.main.realname.RealNameActivity
import com.sylanor.app.main.share.AppShareActivity
import com.sylanor.app.main.web.BridgeActivity
import com.sylanor.base.SlideLeftPopup
import com.sylanor.common.ChannelHelper
import com.sylanor.common.CommonConfig
import com.sylanor.network.RequestBusiness
import com.sylanor.utils.CacheDataManager
import com.sylanor.utils.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMenuPopup(context:Context) : SlideLeftPopup(context),View.OnClickListener {
    init {
        setContentView(createPopupById(R.layout.popup_home_menu))
    }

    /**
     * The observer is held in one field so the exact instance registered in onViewCreated can be
     * unregistered in onDismiss.
     */
    private val systemMessageObserver = MySystemMessageObserver()

    override fun onDismiss() {
        // 注销系统消息未读事件
        NIMClient.getService(SystemMessageObserver::class.java)
            .observeReceiveSystemMsg(systemMessageObserver, false)
        // The observer is removed before the base dismissal runs.
        super.onDismiss()
    }


    /**
     * EventBus delivers String events here on the main thread. Only "EVENT_MSG_NUMBER" is handled;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: String) {
        if (event == "EVENT_MSG_NUMBER") {
            //通讯录
            val tvBadgeContact: BGABadgeTextView = findViewById(R.id.tv_badge_contact)
            // Any nonzero unread add-friend count shows a dot, and only exactly 0 hides it.
            if (NimMsgUtil.getAddFriendUnreadNum()!= 0) {
                //通讯录
                tvBadgeContact.showCirclePointBadge()
            }else{
                //通讯录
                tvBadgeContact.hiddenBadge()
            }

        }
    }

    override
    fun onViewCreated(contentView: View) {
        // 订阅系统消息未读事件
        NIMClient.getService(SystemMessageObserver::class.java)
            .observeReceiveSystemMsg(systemMessageObserver, true)

        // These two ids come from a different R class than the other views. They must still
        // resolve to views in the inflated layout, or the lookups return null.
        val nivHead = contentView.findViewById<ImageView>(com.yuanzhi.gjzy.R.id.nivHead)
        val ivSetting = contentView.findViewById<ImageView>(R.id.ivSetting)
        val tvName = contentView.findViewById<TextView>(com.yuanzhi.gjzy.R.id.tvName)
        val tvSystem = contentView.findViewById<TextView>(R.id.tvSystem)

        val tvClient = contentView.findViewById<TextView>(R.id.tvClient)

        val llSwitch = contentView.findViewById<LinearLayout>(R.id.ll_switch)
        val llAddressBook = contentView.findViewById<LinearLayout>(R.id.llAddressBook)
        val llVerify = contentView.findViewById<LinearLayout>(R.id.llVerify)
        val llFace = contentView.findViewById<LinearLayout>(R.id.llFace)
        val llLogout = contentView.findViewById<LinearLayout>(R.id.ll_logout)
        val share = contentView.findViewById<LinearLayout>(R.id.llShare)
        val aboutUs = contentView.findViewById<LinearLayout>(R.id.about_us)
        val currentVersion = contentView.findViewById<TextView>(R.id.current_version)
        val clearCache = contentView.findViewById<View>(R.id.clear_cache)
        val emptyView = contentView.findViewById<View>(R.id.empty_view)

        //systemWeb #TBS调试页面
        val llDemo = contentView.findViewById<View>(R.id.ll_demo)
        llDemo.setOnClickListener(this)
        llDemo.visibility  = View.GONE


        //user info
        val headImage = UserMgr.getInstance().headImage
        GlideUtil.loadHead(contentView.context, headImage, nivHead)
        tvName.text = UserMgr.getInstance().userName
        // The ?: fallbacks cover a home config with no names: the service label falls back to the
        // app name and the window label to an empty string.
        tvSystem.text = CommonConfig.getHomeUrlInfo().serviceName ?: contentView.context.getString(R.string.app_name)
        tvClient.text = CommonConfig.getHomeUrlInfo().windowsName ?: ""


        //通讯录
        val tvBadgeContact: BGABadgeTextView = contentView.findViewById(R.id.tv_badge_contact)
        // Repeats the event-handler check so the badge is correct as soon as the menu opens,
        // without waiting for an event.
        if (NimMsgUtil.getAddFriendUnreadNum()!= 0) {
            //通讯录
            tvBadgeContact.showCirclePointBadge()
        }else{
            //通讯录
            tvBadgeContact.hiddenBadge()
        }

        var context = contentView.context;
        // Maps the build channel to a label prefix. For example, "EnvUat" yields "Uat-V1.0.0",
        // while "EnvR" and any unknown channel show just "V1.0.0". The version digits are fixed
        // here, not read from the package.
        val v = when(ChannelHelper.getChannel(context)){
            "EnvT" -> "Test-"
            "EnvUat" -> "Uat-"
            "EnvP" -> "Pre-"
            "EnvR" -> ""
            else -> ""
        }
        // 应用版本
        currentVersion.text = v + "V1.0.0"

        // 系统设置
        ivSetting.setOnClickListener(this)

        // 切换
        llSwitch.setOnClickListener(this)

        // 通讯录
        llAddressBook.setOnClickListener(this)

        // 实名认证
        llVerify.setOnClickListener(this)

        // 人脸采集
        llFace.setOnClickListener(this)

        // 应用分享
        share.setOnClickListener(this)

        // 退出登录
        llLogout.setOnClickListener(this)

        // 清除缓存
        clearCache.setOnClickListener(this)

        // 关于我们
        aboutUs.setOnClickListener(this)

        // 空白处
        emptyView.setOnClickListener(this)
    }

    @Override
    override fun onClick(v: View) {
        // All rows share this one handler keyed on view id. An id that is not listed falls into
        // the empty else.
        val ctx = context
        when (v.id) {
            R.id.ll_demo -> {//TBS调试页面
                MainJumpUtils.jumpToBridgeActivity(context, "TBS \u8c03\u8bd5", "http://debugtbs.qq.com", false, false)
            }

            R.id.clear_cache -> { //清除缓存
                try {
                    // The total size is computed only for this log line. Both the app cache and
                    // the web view cache are cleared inside the try, so a failure in either shows
                    // the error toast with the exception message instead of the success toast.
                    Log.d("HomeMenuPopup", "onClick: \u6e05\u9664\u7f13\u5b58\u7684\u603b\u5927\u5c0f == " + CacheDataManager.getTotalCacheSize(context))
                    CacheDataManager.clearAllCache(ctx)
                    clearWebViewCache()
                    ToastUtils.showShort("\u6e05\u9664\u7f13\u5b58\u6210\u529f")
                } catch (e: Exception) {
                    ToastUtils.showShort("\u6e05\u9664\u7f13\u5b58\u5f02\u5e38 ----> " + e.message)
                }
            }
            R.id.ivSetting -> {
                // Dismissing first closes the menu as the next screen starts.
                dismiss()
                MainJumpUtils.jumpSettingActivity(ctx)
            }
            R.id.ll_switch -> {
                dismiss()
                MainJumpUtils.jumpToBridgeActivity(ctx, "", CommonConfig.HOME_MENU_WORKBENCH_SELECT_URL, false, true)
            }
            R.id.llAddressBook -> {
                dismiss()
                MainJumpUtils.jumpToSelectContactsActivity(ctx)
            }
            R.id.llVerify -> {
                dismiss()
                val intent = Intent(ctx, RealNameActivity::class.java)
                ctx.startActivity(intent)
            }
            R.id.llFace -> {
                dismiss()
                val userInfo = UserMgr.getInstance().userInfo
                // A user whose face is already collected goes to the success screen with the
                // stored collection; anyone else starts a new native collection.
                if (userInfo.hasFaceCollected()) {
                    MainJumpUtils.jumpFaceCollectSuccessActivity(ctx, null, userInfo.faceCollection)
                } else {
                    MainJumpUtils.jumpFaceCollectActivity(ctx, FaceTarget.NATIVE)
                }
            }
            R.id.llShare -> {
                dismiss()
                ctx.startActivity(Intent(ctx, AppShareActivity::class.java))
            }
            R.id.ll_logout -> {
                // Logout only works when the popup's context is a BridgeActivity. For any other
                // context the as? cast gives null and the tap does nothing.
                val activity : BridgeActivity? = ctx as? BridgeActivity

                activity?.apply {
                    // The dialog's confirm callback sends the logout request. The menu stays open
                    // until the response arrives; on an error it stays open and a toast shows the
                    // message.
                    showDialog("\u63d0\u793a", "\u786e\u5b9a\u9000\u51fa\u5417\uff1f") { _, _ ->
                        ObservableHandler().toSubscribe(
                            RequestBusiness.getInstance().getAPI().loginOut()
                            , ProgressSubscriber(object : SubscriberOnNextListener<Any?>() {
                                override fun onError(code: Int, e: Throwable?) {
                                    e?.printStackTrace()
                                    ToastUtils.showShort("\u9000\u51fa\u767b\u5f55\u5931\u8d25! ----> " + e?.message)
                                }

                                override fun onNext(t: Any?) {
                                    // Local logout runs only after the server accepts the request.
                                    // dismiss is qualified with this@HomeMenuPopup because inside
                                    // apply the implicit receiver is the activity.
                                    MainJumpUtils.logout(ctx)
                                    this@HomeMenuPopup.dismiss()
                                }
                            }, context)
                        )
                    }

                }


            }
            R.id.about_us -> {
                // Unlike the other rows, this one navigates before dismissing.
                MainJumpUtils.jumpToBridgeActivity(context, "", AppConfig.Network_Url + "cloudApp/set/aboutGzzj",false, true)
                dismiss()
            }
            R.id.empty_view -> {
                dismiss()
            }
            else -> {

            }
        }
    }



    private fun clearWebViewCache() {
        // Clears the web view cache through the TBS SDK; the clear-cache branch calls it after the
        // app cache has been cleared.
        QbSdk.clearAllWebViewCache(context,true)
    }

    // 订阅系统消息通知
    private inner class MySystemMessageObserver : Observer<SystemMessage?> {
        @Override
        override fun onEvent(it: SystemMessage?) {
            XLog.d("\u6536\u5230\u7684\u7cfb\u7edf\u6d88\u606f ------------------ $it")
            // Only add-friend messages light the badge; every message is logged. This path only
            // shows the dot and never hides it. The ?. call tolerates a missing view. The class is
            // inner so that it can reach the popup's findViewById.
            if (it?.type ==  SystemMessageType.AddFriend) {
                //通讯录
                val tv_badge_contact = findViewById<BGABadgeTextView>(R.id.tv_badge_contact)
                tv_badge_contact?.showCirclePointBadge()
            }
        }

    }
}
