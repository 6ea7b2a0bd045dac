/*
 * Shows one user's contact card, looked up by the UUID passed through start(), and offers message,
 * phone, video and voice actions on it. getData reads the UUID from the intent, execute asks
 * UserCardPresenter for the profile, and getUserInfoSuccess both fills the views and stores the
 * profile in data. All four click actions read data, so taps before the profile arrives do
 * nothing. The message action first adds the user as a friend and opens a chat session only once
 * addFriendSuccess comes back.
 */
package com.sylanor.app.main.im.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.StringUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.nos.NosService
import com.netease.yunxin.nertc.model.UserModel
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.UserInfoBean
import com.sylanor.base.BaseActivity
import com.sylanor.wigget.NiceImageView
import com.sylanor.yunxin.uikit.api.NimUIKit

class UserCardActivity : BaseActivity<UserCardPresenter>(), IUserCardView {
    /**
     * Set only by getUserInfoSuccess; while it is null every click handler returns without acting.
     */
    private var data: UserInfoBean? = null
    /**
     * Stays empty when the launching intent lacks the extra, and execute still makes the lookup
     * with that empty value.
     */
    private var userUuid: String = ""

    override fun createPresenter(): UserCardPresenter {
        return UserCardPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_card
    }

    override fun getData(intent: Intent?): Boolean {
        if (null != intent) {
            userUuid = intent.getStringExtra(USER_UUID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString("个人名片")
        setTitleBgResId(R.color.blue)
        setTitleColor(ContextCompat.getColor(this, R.color.white))
        setBackResource(R.drawable.icon_back_user_card)

        initClick()

    }

    private fun initClick() {
        findViewById<LinearLayout>(R.id.ll_msg).setOnClickListener {
            if (null != data) {
                // The chat does not open here: it waits for the friend request to succeed, then
                // addFriendSuccess starts the session. A null puUserId is sent as an empty string.
                presenter?.addFriend(this, data?.puUserId ?: "")
            }

        }
        findViewById<LinearLayout>(R.id.ll_call).setOnClickListener {
            if (null != data) {
                // ACTION_DIAL only puts the number into the dialer; the user still has to place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL)
                val content_url = Uri.parse("tel:" + data?.userPhone)
                intent.data = content_url
                startActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.ll_video).setOnClickListener {
            startAudioVideoCall(ChannelType.VIDEO)
        }
        findViewById<LinearLayout>(R.id.ll_voice).setOnClickListener {
            startAudioVideoCall(ChannelType.AUDIO)
        }
    }

    /**
     * Calls the card's user, with the card's name and avatar; taps before the card loads do
     * nothing.
     */
    private fun startAudioVideoCall(avChatType: ChannelType) {
        val card = data ?: return
        val userModel = UserModel().apply {
            imAccid = card.imAccountNumber
            nickname = card.userName
        }

        // Resolve the full avatar URL; on failure the stored avatar is used as is
        NIMClient.getService(NosService::class.java).getOriginUrlFromShortUrl(card.userHeadImageUrl)
            .setCallback(object : RequestCallback<String?> {
                override fun onSuccess(param: String?) {
                    // A successful but null URL leaves the avatar unset; only the failure and
                    // exception paths fall back to the stored avatar.
                    if (param != null) {
                        userModel.avatar = param
                    }
                    startAudioVideoCall(avChatType, userModel)
                }

                override fun onFailed(code: Int) {
                    userModel.avatar = card.userHeadImageUrl
                    startAudioVideoCall(avChatType, userModel)
                }

                override fun onException(exception: Throwable) {
                    userModel.avatar = card.userHeadImageUrl
                    startAudioVideoCall(avChatType, userModel)
                }
            })
    }

    /**
     * Only AUDIO starts a voice call; any other channel type, not just VIDEO, starts a video call.
     */
    private fun startAudioVideoCall(avChatType: ChannelType, userModel: UserModel) {
        if (avChatType == ChannelType.AUDIO) {
            NERTCVideoCallActivity.startAudioCallOther(this, userModel)
        } else {
            NERTCVideoCallActivity.startCallOther(this, userModel)
        }
    }

    override fun execute() {
        presenter?.getFriendInfo(this, userUuid)
    }


    override fun getUserInfoSuccess(data: UserInfoBean) {
        // Stored before the views are filled so the click handlers can act on this profile.
        this.data = data
        findViewById<TextView>(R.id.tvName).text = data.userName
        // Post and company name, each passed through StringUtils.nullToBar, separated by two
        // spaces.
        findViewById<TextView>(R.id.tvDesc).text =
            "${StringUtils.nullToBar(data.userPost)}  ${
                StringUtils.nullToBar(
                    data.enterpriseName
                )
            }"
        findViewById<TextView>(R.id.tvPhone).text =
            "电话：${StringUtils.nullToBar(data.userPhone)}"
        findViewById<TextView>(R.id.tvEmail).text =
            "邮箱：${StringUtils.nullToBar(data.userMail)}"
        findViewById<TextView>(R.id.tvAddress).text =
            "地址：${StringUtils.nullToBar(data.enterpriseAddress)}"

        GlideUtil.loadHead(
            this,
            data.userHeadImageUrl ?: "",
            findViewById<NiceImageView>(R.id.nivHead)
        )

    }

    override fun addFriendSuccess() {
        data?.let {
            // The chat partner is identified by imAccountNumber, not by the puUserId that was sent
            // to addFriend.
            NimUIKit.startP2PSession(this, it.imAccountNumber, null)
        }

    }

    companion object {
        private const val USER_UUID = "USER_UUID"

        /**
         * Evaluates to null and opens nothing when context is null. The UUID travels under the
         * private USER_UUID key, which getData reads back.
         */
        fun start(context: Context?, userUuid: String) = context?.let {
            val intent = Intent(context, UserCardActivity::class.java)
            intent.putExtra(USER_UUID, userUuid)
            it.startActivity(intent)
        }

    }
}
