/*
 * Shows the message screen and, from initView, registers an observer with the NIM message service
 * that posts the string "EVENT_MSG_NUMBER" on EventBus each time recent contacts change. The
 * observer is kept in a field so onDestroy can unregister that same instance. The title menu opens
 * a popup with an address-book entry, and onActivityResult forwards successful native scan results
 * to the QR handler.
 */
package com.sylanor.app.main.im.msglist

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.sylanor.R
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.app.main.im.popwindow.PopMoreMenu
import com.sylanor.app.main.im.utils.MorePopupUtil
import com.sylanor.app.main.im.utils.ScanQRCodeUtil
import com.sylanor.base.BaseActivity
import com.sylanor.common.controler.ScanMgr
import org.greenrobot.eventbus.EventBus

/**
 * 消息主界面
 */
class MessageListActivity : BaseActivity<MessageListPresenter>(), IMessageListView {
    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter()
    }

    override fun initView() {
        setTitleString("消息")

        //右上角-更多按钮
        setMenuSrc(R.drawable.icon_add_black)

        //注册消息网易云消息服务交互
        registerMsg()
    }

    /**
     * Registration happens once per initView call, and the field assignment afterwards is what
     * lets onDestroy pass the identical object with false.
     */
    private fun registerMsg() {
        val messageObserver = object : Observer<List<RecentContact>> {
            override fun onEvent(messages: List<RecentContact>) {
                //更新消息tab
                EventBus.getDefault().post("EVENT_MSG_NUMBER")
            }
        }
        // Passing true registers the observer; onDestroy unregisters it.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, true)
        this.messageObserver = messageObserver
    }

    /**
     * Stays null until registerMsg runs, in which case onDestroy skips unregistering.
     */
    private var messageObserver: Observer<List<RecentContact>>? = null

    /**
     * Unregistering comes before super.onDestroy so no recent-contact callback is left attached to
     * a destroyed activity.
     */
    override fun onDestroy() {
        messageObserver?.let {
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(it, false)
        }
        super.onDestroy()
    }

    /**
     * A fresh popup is built on every click, with the address-book entry leading to contact
     * selection, and it is anchored to menuIV.
     */
    override fun onIvMenuClick() {
        //更多
        val morePopupMenu = MorePopupUtil.getCommonPopMenu(this)

        //通讯录
        morePopupMenu.add(PopMoreMenu.AddressBook {
            MainJumpUtils.jumpToSelectContactsActivity(this)
        })
        MorePopupUtil.showMorePopup(this, menuIV, morePopupMenu)
    }

    /**
     * Only a result whose request code equals the native scan source code and which returned
     * RESULT_OK is handled; data is passed on as is, even when null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //扫码回调
        if (requestCode == ScanMgr.ScanSource.NATIVE.code && resultCode == Activity.RESULT_OK) {
            ScanQRCodeUtil.handleQRCode(this, data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_list
    }

    override fun execute() {
    }

    /**
     * start does nothing when the context is null, because of the safe call.
     */
    companion object {
        /**
         * @param context context
         */
        @JvmStatic
        fun start(context: Context?) =
            context?.startActivity(Intent(context, MessageListActivity::class.java))
    }

}
