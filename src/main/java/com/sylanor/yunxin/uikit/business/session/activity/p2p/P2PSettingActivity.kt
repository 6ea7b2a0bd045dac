/*
 * Settings screen for a one-to-one chat, keyed by a session id taken from the launching intent.
 * initView wires four actions against the NIM SDK: search, create group, stick to top and mute.
 * execute asks the presenter for the peer's details, which come back in getUserDetailSuccess and
 * are cached. sessionId has to be read by getData before initView or execute runs, because both of
 * them use it.
 */
package com.sylanor.yunxin.uikit.business.session.activity.p2p

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.cg.baseproject.utils.GlideUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.sylanor.R
import com.sylanor.app.main.im.bean.UserDetailBean
import com.sylanor.app.main.im.bean.UserDetailParam
import com.sylanor.app.main.im.team.CreateTeamActivity
import com.sylanor.base.BaseActivity
import com.sylanor.utils.ToastUtils
import com.sylanor.wigget.NiceImageView
import com.sylanor.yunxin.uikit.business.session.activity.search.MsgSearchActivity

/**
 * Description:聊天详情页
 **/
class P2PSettingActivity : BaseActivity<P2PPresenter>(), IP2PView {

    /**
     * Stays empty when the intent carries no id, and every SDK call below then receives that empty
     * string.
     */
    private var sessionId: String = ""
    /**
     * Null until the detail request succeeds; until then the add button does nothing.
     */
    private var userData: UserDetailBean? = null
    override fun createPresenter(): P2PPresenter {
        return P2PPresenter()
    }

    /**
     * Tracks whether the session is stuck on top. It is set from the SDK in initTop and flipped
     * only inside success callbacks.
     */
    var isTop = false
    /**
     * Holds the SDK's answer to whether this peer needs message notifications, so true means not
     * muted.
     */
    var notify = false
    /**
     * Returns true whether or not an id was found.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.run {
            sessionId = getStringExtra(SESSION_ID) ?: ""
        }

        return true
    }

    override fun initView() {
        setTitleString("聊天详情")
        initNotify()
        initTop()
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            MsgSearchActivity.start(this, sessionId)
        }
        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            userData?.run {
                // The avatar falls back to an empty string, so the group screen never receives
                // null.
                CreateTeamActivity.start(this@P2PSettingActivity,userId,accountId, userName, avatar?:"")
            }
        }
    }

    private fun initTop() {
        val stickTopSessions =
            NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock();
        // The !! throws if the SDK returns null. The loop only ever sets isTop to true and never
        // resets it.
        for (item in stickTopSessions!!) {
            if (sessionId == item.sessionId) {
                isTop = true
            }
        }
        if (isTop) {
            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.icon_switch_open)
        } else {
            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.icon_switch_close)
        }
        // The branch follows the current isTop. The flag and icon change only in onSuccess, so a
        // failure shows the error code and leaves the switch as it was, and an exception is
        // ignored.
        findViewById<ImageView>(R.id.iv_top).setOnClickListener {
            if (isTop) {
                NIMClient.getService(MsgService::class.java)
                    .removeStickTopSession(sessionId, SessionTypeEnum.P2P, "")
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            isTop = false
                            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.icon_switch_close)
                        }

                        override fun onFailed(code: Int) {
                            ToastUtils.showShort("失败:" + code)
                        }

                        override fun onException(exception: Throwable) {
                        }
                    })
            } else {
                NIMClient.getService(MsgService::class.java)
                    .addStickTopSession(sessionId, SessionTypeEnum.P2P, "")
                    .setCallback(object : RequestCallback<StickTopSessionInfo> {
                        override fun onSuccess(param: StickTopSessionInfo?) {
                            isTop = true
                            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.icon_switch_open)
                        }

                        override fun onFailed(code: Int) {
                            ToastUtils.showShort("失败:" + code)
                        }

                        override fun onException(exception: Throwable) {
                        }
                    })
            }
        }
    }

    private fun initNotify() {
        notify = NIMClient.getService(FriendService::class.java).isNeedMessageNotify(sessionId)
        // 开关表示免打扰：不提醒时显示打开
        if (!notify) {
            findViewById<ImageView>(R.id.iv_notify).setImageResource(R.drawable.icon_switch_open)
        } else {
            findViewById<ImageView>(R.id.iv_notify).setImageResource(R.drawable.icon_switch_close)
        }
        findViewById<ImageView>(R.id.iv_notify).setOnClickListener {
            // The state is re-read from the SDK on each click instead of trusting the cached
            // field, then the opposite value is requested.
            notify =
                NIMClient.getService(FriendService::class.java).isNeedMessageNotify(sessionId)
            NIMClient.getService(FriendService::class.java).setMessageNotify(sessionId, !notify)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        // notify still holds the value from before the change. For example, if it
                        // was true, notifications are now off, so the switch shows open, meaning
                        // muted.
                        if (notify) {
                            findViewById<ImageView>(R.id.iv_notify).setImageResource(
                                R.drawable.icon_switch_open
                            )
                        } else {
                            findViewById<ImageView>(R.id.iv_notify).setImageResource(
                                R.drawable.icon_switch_close
                            )
                        }
                    }

                    override fun onFailed(code: Int) {
                        ToastUtils.showShort("失败:" + code)
                    }

                    override fun onException(exception: Throwable?) {

                    }
                })
        }
    }

    /**
     * Asks for the details of the account whose id is the session id; the result arrives in
     * getUserDetailSuccess.
     */
    override fun execute() {
        presenter?.getUserDetail(
            this, UserDetailParam(
                acctId = sessionId
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_p2p_setting
    }

    override fun getUserDetailSuccess(data: UserDetailBean) {
        // Caching the data here is what makes the add button usable.
        userData = data
        findViewById<TextView>(R.id.tv_name).setText(data.userName)
        GlideUtil.loadHead(this, data.avatar, findViewById<NiceImageView>(R.id.iv_head))
    }

    companion object {
        /**
         * The extra key that both start and getData use.
         */
        private const val SESSION_ID = "SESSION_ID"

        @JvmStatic
        fun start(
            context: Context?,
            sessionId: String
        ): Unit? {
            // Returns null when the context is null; otherwise it starts the screen and returns
            // Unit.
            return context?.let {
                val intent = Intent(it, P2PSettingActivity::class.java)
                intent.putExtra(SESSION_ID, sessionId)
                it.startActivity(intent)
            }
        }
    }
}
