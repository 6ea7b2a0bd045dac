/*
 * Shows the contact settings screen and removes a friend. A tap sends userId to
 * UserSettingPresenter. On success, the activity deletes the P2P recent-contact entry keyed by
 * imId, posts a string event on EventBus and closes. Both ids arrive as intent extras set by
 * start.
 */
package com.sylanor.app.main.im.setting

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.elvishew.xlog.XLog
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.sylanor.R
import com.sylanor.base.BaseActivity
import com.sylanor.toast
import org.greenrobot.eventbus.EventBus

class UserSettingActivity : BaseActivity<UserSettingPresenter>(), IUserSettingView {

    private var userId = ""
    private var imId = ""

    override fun getLayoutId(): Int = R.layout.activity_user_setting

    override fun getData(intent: Intent?): Boolean {
        if (intent != null) {
            // Missing extras become empty strings, so the delete request and the recent-contact
            // removal still run, with blank ids.
            userId = intent.getStringExtra(USER_ID) ?: ""
            imId = intent.getStringExtra(IM_ID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString("资料设置")
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            presenter?.deleteUser(this,userId)
        }
    }

    override fun deleteUserSuccess(){
        toast("已解除好友关系")
        XLog.d("删除${imId} 的最近联系记录")
        // The recent-contact entry is keyed by the IM account id, not the backend user id, which
        // is why both extras are carried.
        NIMSDK.getMsgService().deleteRecentContact2(imId, SessionTypeEnum.P2P)
        // Receivers of String events on the default bus get exactly this value.
        EventBus.getDefault().post("EVENT_DELETE_USER_SUCCESS")
        finish()
     }

    override fun execute() {
    }

    override fun createPresenter(): UserSettingPresenter = UserSettingPresenter()

    companion object {

        private const val USER_ID = "USER_ID"
        private const val IM_ID = "IM_ID"

        // When context is null, nothing starts and the result is null.
        fun start(context: Context?, userId: String, imId: String) =
            context?.run {
                val intent = Intent(this, UserSettingActivity::class.java)
                intent.putExtra(USER_ID, userId)
                intent.putExtra(IM_ID, imId)
                startActivity(intent)
            }
    }
}
