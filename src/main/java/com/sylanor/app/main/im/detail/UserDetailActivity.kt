/*
 * Shows one contact's profile and offers messaging, voice and video calls, dialing, remark editing
 * and friend requests. The contact is looked up by the phone, IM id and user id passed in the
 * start intent. getData copies those extras into fields, and execute asks the presenter to fetch
 * the details. getUserDetailSuccess then stores the user id, account id and phone that the action
 * handlers read, so those handlers depend on that load having finished. Remark edits go through
 * UserRemarkPopup and the presenter, then post an EventBus notice and reload. A delete-user string
 * event also triggers a reload.
 */
package com.sylanor.app.main.im.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cg.baseproject.utils.GlideUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.nos.NosService
import com.netease.yunxin.nertc.model.UserModel
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity
import com.sylanor.R
import com.sylanor.toast
import com.sylanor.app.main.im.bean.AddFriendParam
import com.sylanor.app.main.im.bean.UpdateUserInfoParam
import com.sylanor.app.main.im.bean.UserDetailBean
import com.sylanor.app.main.im.bean.UserDetailParam
import com.sylanor.app.main.im.setting.UserSettingActivity
import com.sylanor.base.BaseActivity
import com.sylanor.common.model.EventBusTag
import com.sylanor.common.model.EventMessage
import com.sylanor.utils.ToastUtils
import com.sylanor.wigget.NiceImageView
import com.sylanor.yunxin.uikit.api.NimUIKit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDetailActivity : BaseActivity<UserDetailPresenter>(), IUserDetailView {

    companion object {
        private const val PHONE = "PHONE"
        private const val IM_ID = "IM_ID"
        private const val USER_ID = "USER_ID"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, phone: String, imId: String = "", userId: String = ""): Unit? {
            return context?.run {
                val intent = Intent(this, UserDetailActivity::class.java)
                intent.putExtra(PHONE, phone)
                intent.putExtra(IM_ID, imId)
                intent.putExtra(USER_ID, userId)
                startActivity(intent)
            }
        }
    }

    /**
     * These are the lookup keys from the intent. userId is overwritten by the loaded detail, so
     * the settings screen and alias updates use the server's value.
     */
    private var phone = ""
    private var imId = ""
    private var userId = ""
    /**
     * Holds the last loaded detail and is null until the first load. While it is null, the avatar
     * lookup for calls falls back to an empty string.
     */
    private var data: UserDetailBean? = null
    private var isMyFriend = false

    /**
     * Filled only by getUserDetailSuccess. Until then they are empty, so message, call, dial and
     * add-friend actions would send empty values.
     */
    private var accId = ""
    private var userPhone = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_user_detail
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * Missing extras become empty strings, and the method always returns true.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.apply {
            phone = getStringExtra(PHONE) ?: ""
            imId = getStringExtra(IM_ID) ?: ""
            userId = getStringExtra(USER_ID) ?: ""
        }
        return true
    }

    override fun initView() {
        // Pushes the title bar below the status bar by using the status bar height as top padding,
        // and adds 4dp at the bottom.
        findViewById<ConstraintLayout>(R.id.cl_title).setPadding(0, BarUtils.getStatusBarHeight(), 0, ConvertUtils.dp2px(4f))
        initClick()
    }

    override fun createPresenter(): UserDetailPresenter {
        return UserDetailPresenter()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_back_my).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            UserSettingActivity.start(this, userId, imId)
        }
        findViewById<TextView>(R.id.tv_remark).setOnClickListener {
            // Only friends can open the remark editor. The popup is prefilled with the alias
            // currently shown, and confirming sends the new remark with the loaded userId.
            if (isMyFriend) {
                UserRemarkPopup(
                    this, findViewById<TextView>(R.id.tv_remark).text.toString(),
                    object : UserRemarkPopup.OnCallBack {
                        override fun inputResult(remark: String) {
                            presenter?.updateUserAlias(this@UserDetailActivity, UpdateUserInfoParam(userId, remark))
                        }
                    }
                ).showPopupWindow()
            } else {
                ToastUtils.showShort("非好友不可修改备注！")
            }
        }
        findViewById<LinearLayout>(R.id.ll_add_friend).setOnClickListener {
            // Sends the friend request by the loaded phone number, with an empty second field.
            presenter?.addFriend(this, AddFriendParam(userPhone, ""))
        }
        findViewById<LinearLayout>(R.id.ll_msg).setOnClickListener {
            NimUIKit.startP2PSession(this, accId)
        }
        findViewById<LinearLayout>(R.id.ll_voice).setOnClickListener {
            startAudioVideoCall(ChannelType.AUDIO)
        }
        findViewById<LinearLayout>(R.id.ll_video).setOnClickListener {
            startAudioVideoCall(ChannelType.VIDEO)
        }
        findViewById<LinearLayout>(R.id.ll_call).setOnClickListener {
            // Opens the dialer with the number prefilled rather than placing the call, so the user
            // still confirms it.
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:$userPhone")
            startActivity(intent)
        }
    }

    /**
     * Resolves the avatar short URL to its original URL before calling. On failure or exception,
     * the stored avatar string is used unchanged. On success with a null result, the avatar stays
     * unset. Every path ends in the overload that starts the call.
     */
    private fun startAudioVideoCall(avChatType: ChannelType) {
        val userModel = UserModel()
        userModel.imAccid = accId
        userModel.nickname = findViewById<TextView>(R.id.tv_name).text.toString()
        NIMClient.getService(NosService::class.java).getOriginUrlFromShortUrl(data?.avatar ?: "")
            .setCallback(object : RequestCallback<String> {
                override fun onSuccess(param: String?) {
                    param?.apply { userModel.avatar = this }
                    startAudioVideoCall(avChatType, userModel)
                }

                override fun onFailed(code: Int) {
                    userModel.avatar = data?.avatar ?: ""
                    startAudioVideoCall(avChatType, userModel)
                }

                override fun onException(exception: Throwable) {
                    userModel.avatar = data?.avatar ?: ""
                    startAudioVideoCall(avChatType, userModel)
                }
            })
    }

    private fun startAudioVideoCall(avChatType: ChannelType, userModel: UserModel) {
        // AUDIO starts an audio call, and any other channel type starts a video call.
        if (avChatType == ChannelType.AUDIO) {
            NERTCVideoCallActivity.startAudioCallOther(this, userModel)
        } else {
            NERTCVideoCallActivity.startCallOther(this, userModel)
        }
    }

    override fun execute() {
        presenter?.getUserDetail(this, UserDetailParam(phone, imId, userId))
    }

    /**
     * Caches the ids and phone used by the click handlers, then fills the profile views from the
     * same detail.
     */
    override fun getUserDetailSuccess(data: UserDetailBean) {
        this.data = data
        isMyFriend = data.isFriend()
        userId = data.userId
        accId = data.accountId
        userPhone = data.phone
        findViewById<TextView>(R.id.tv_name).text = data.userName
        findViewById<TextView>(R.id.tv_job).text = data.positionName
        findViewById<TextView>(R.id.tv_company).text = data.orgName
        findViewById<TextView>(R.id.tv_remark).text = data.alias
        findViewById<TextView>(R.id.tv_phone).text = data.phone
        findViewById<TextView>(R.id.tv_email).text = data.email
        findViewById<TextView>(R.id.tv_address).text = data.address
        GlideUtil.loadHead(this, data.avatar, findViewById<NiceImageView>(R.id.iv_head))
        // Each refresh shows or hides the friend-only buttons and the add-friend button to match
        // the current friend state.
        if (data.isFriend()) {
            findViewById<LinearLayout>(R.id.ll_video).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_call).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_video).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_call).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.VISIBLE
        }
    }

    /**
     * Notifies other subscribers of the alias change, then reloads so the remark view shows the
     * saved value.
     */
    override fun updateUserAliasSuccess() {
        EventBus.getDefault().post(EventMessage<Any>(EventBusTag.UPDATE_USER_ALIAS_SUCCESS))
        execute()
    }

    override fun addFriendSuccess() {
        toast("好友申请已发出")
    }

    /**
     * Runs on the main thread. Only the delete-user string reloads the profile, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: String) {
        when (event) {
            "EVENT_DELETE_USER_SUCCESS" -> {
                execute()
            }
            else -> {

            }
        }
    }
}
