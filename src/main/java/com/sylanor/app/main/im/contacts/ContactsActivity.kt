/*
 * Shows the contacts screen: entry rows for new friends, friends and group chats, a list of
 * one-to-one chat contacts and a list of companies. execute asks the presenter for both lists, and
 * the IContactsView callbacks clear and refill the backing lists that the two adapters display.
 * The new-friend badge is recomputed from the unread add-friend count at start, on each add-friend
 * system message and on an EventBus string event. Recent-contact changes, deletions and alias
 * updates each ask the presenter to reload the user list.
 */
package com.sylanor.app.main.im.contacts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.cg.baseproject.utils.StringUtils
import com.elvishew.xlog.XLog
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.sylanor.R
import com.sylanor.app.main.im.bean.CompanyBean
import com.sylanor.app.main.im.company.CompanyActivity
import com.sylanor.app.main.im.detail.UserDetailActivity
import com.sylanor.app.main.im.myfriendlist.MyFriendListActivity
import com.sylanor.app.main.im.mygrouplist.MyGroupListActivity
import com.sylanor.app.main.im.newfriendlist.NewFriendListActivity
import com.sylanor.app.main.im.popwindow.PopMoreMenu
import com.sylanor.app.main.im.team.TeamUserBean
import com.sylanor.app.main.im.utils.MorePopupUtil
import com.sylanor.app.main.im.utils.ScanQRCodeUtil
import com.sylanor.app.main.im.utils.nim.NimMsgUtil
import com.sylanor.app.main.im.utils.nim.NimObserverUtil
import com.sylanor.app.main.im.utils.nim.NimUserInfoUtil
import com.sylanor.base.BaseActivity
import com.sylanor.common.controler.ScanMgr
import com.sylanor.common.model.EventBusTag
import com.sylanor.common.model.EventMessage
import com.sylanor.yunxin.uikit.business.uinfo.UserInfoHelper

import kotlinx.android.synthetic.main.activity_contacts.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通讯录
 */
class ContactsActivity : BaseActivity<ContactsPresenter>(), IContactsView {

    /**
     * 用户适配器
     */
    private lateinit var userAdapter: ContactsUserAdapter

    /**
     * 公司适配器
     */
    private lateinit var companyAdapter: ContactsCompanyAdapter
    override fun createPresenter(): ContactsPresenter = ContactsPresenter()

    /**
     * 用户列表
     */
    private val imUserList = mutableListOf<TeamUserBean>()
    /**
     * Backing list for companyAdapter; it is cleared and refilled in getCompanyListSuccess and
     * read by position when a row is clicked.
     */
    private val companyList = mutableListOf<CompanyBean>()
    override fun initView() {
        setTitleString("通讯录")
        setMenuSrc(R.drawable.icon_add_black)

        // Both lateinit adapters are assigned here, and the list callbacks would throw if they ran
        // before this.
        initAdapter()
        tv_new_friend.setOnClickListener {     //新的朋友
            NewFriendListActivity.start(this);
        }

        tv_my_friend.setOnClickListener {      //我的好友
            MyFriendListActivity.start(this);
        }

        tv_my_team.setOnClickListener {     //我的群聊
            MyGroupListActivity.start(this);
        }
        initEtSearch()

        // A count of 0 hides the badge, and any other count, for example 3, is shown as the text
        // "3". The system-message observer below and onReceiveEvent repeat the same rule.
        val myAddNum = NimMsgUtil.getAddFriendUnreadNum();
        if (myAddNum != 0) {
            tv_new_friend.showTextBadge(myAddNum.toString());

        } else {
            tv_new_friend.hiddenBadge();
        }


        NimObserverUtil.SystemMessageObserver.observeReceiveSystemMsg(this) {
            // Only AddFriend system messages change the badge, and every other type is ignored.
            if (it.type == SystemMessageType.AddFriend) {
                val num = NimMsgUtil.getAddFriendUnreadNum();
                if (num != 0) {
                    tv_new_friend.showTextBadge(num.toString());

                } else {
                    tv_new_friend.hiddenBadge();
                }
            }
        }
    }


    /**
     * The menu button opens the shared popup menu, anchored to menuIV.
     */
    override fun onIvMenuClick() {
        var popMenuItemList: List<PopMoreMenu> =
            MorePopupUtil.getCommonPopMenu(this);

        MorePopupUtil.showMorePopup(this, menuIV, popMenuItemList);
    }


    /**
     * Requests both lists; if getPresenter() returns null, both calls are skipped.
     */
    override fun execute() {
        getPresenter()?.getCompanyList(this);
        getPresenter()?.getImUser();

    }

    override fun getCompanyListSuccess(list: MutableList<CompanyBean>?) {
        // The list is cleared first, so a null result leaves no rows rather than keeping the old
        // ones.
        this.companyList.clear();
        if (list != null) {
            this.companyList.addAll(list)
        }
        companyAdapter.notifyDataSetChanged()
    }

    override fun getImUserSuccess(list: List<RecentContact>) {
        imUserList.clear()
        val contactList: MutableList<RecentContact> = mutableListOf();
        for (user in list) {
            // Only one-to-one sessions become rows. For example, three recent contacts, two P2P
            // and one team, give two rows.
            if (user.sessionType == SessionTypeEnum.P2P) {
                contactList.add(user);
            }
        }

        for (user in contactList) {

            var userId = user.contactId;
            var userInfo = NimUserInfoUtil.getUserInfo(userId);

            var bean = TeamUserBean()
            bean.imId = user.contactId

            // The title comes from UserInfoHelper by contact id and session type, separately from
            // userInfo, so it is set even when userInfo is null.
            bean.name = UserInfoHelper.getUserTitleName(user.contactId, user.sessionType)

            // Missing user info or a missing avatar gives an empty string, so headUrl is never
            // null.
            bean.headUrl = userInfo?.avatar ?: ""

            imUserList.add(bean)

        }
        userAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        userAdapter = ContactsUserAdapter(imUserList).apply {
            // position indexes imUserList directly, so the adapter rows must keep the same order
            // as the list. The detail screen gets an empty second argument and the IM id.
            setOnItemClickListener { _, _, position ->
                UserDetailActivity.start(
                    this@ContactsActivity,
                    "",
                    imUserList[position].imId
                )
            }
        }
        rv_contacts.layoutManager = LinearLayoutManager(this@ContactsActivity)
        rv_contacts.adapter = userAdapter

        companyAdapter = ContactsCompanyAdapter(companyList).apply {
            // A click passes the clicked company's windowsId and windowsName by name to
            // CompanyActivity.
            setOnItemClickListener { _, _, position ->
                CompanyActivity.start(
                    this@ContactsActivity,
                    companyId = companyList[position].windowsId,
                    companyName = companyList[position].windowsName
                )
            }
        }
        rv_company.layoutManager = LinearLayoutManager(this@ContactsActivity)
        rv_company.adapter = companyAdapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the native scanner request code is handled, and anything
        // else is ignored.
        if (requestCode == ScanMgr.ScanSource.NATIVE.code && resultCode == Activity.RESULT_OK) {
            ScanQRCodeUtil.handleQRCode(this, data)
        }
    }

    private fun initEtSearch() {

        // The search bar starts hidden, while its listeners below are still attached.
        rl_search.visibility = View.GONE

        // Clearing the field also hides the keyboard and reloads both lists.
        ivClose.setOnClickListener {
            etSearch.setText("")
            KeyboardUtils.hideSoftInput(this)

            execute();
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the field holds text.
                if (StringUtils.isEmpty(s.toString())) {
                    ivClose.visibility = View.GONE
                } else {
                    ivClose.visibility = View.VISIBLE
                }
            }
        })
        etSearch.setOnEditorActionListener { v, actionId, event -> //未指定动作或搜索动作时触发查询
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                execute()
                // Returning true consumes the action. Every other action returns false and is left
                // to default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }


    override fun getLayoutId() = R.layout.activity_contacts


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ContactsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both recent-contact observers are registered on each onCreate, and either one only
        // reloads the user list.
        NimObserverUtil.MsgServiceObserve.observeRecentContact(this) {
            getPresenter()?.getImUser();
        }
        NimObserverUtil.MsgServiceObserve.observeRecentContactDelete(this) {
            XLog.d("$this 收到删除最近联系人通知")
            getPresenter()?.getImUser()
        }
    }

    /**
     * EventBus delivers this on the main thread. Only the alias-update code reloads the user list,
     * and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventMessage<Int>) {
        if (event.code == EventBusTag.UPDATE_USER_ALIAS_SUCCESS) {
            getPresenter()?.getImUser();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: String) {
        // Only the exact string "EVENT_MSG_NUMBER" refreshes the new-friend badge.
        if (event == "EVENT_MSG_NUMBER") {
            val addFriendNum = NimMsgUtil.getAddFriendUnreadNum();
            if (addFriendNum != 0) {
                tv_new_friend.showTextBadge(addFriendNum.toString());

            } else {
                tv_new_friend.hiddenBadge();
            }
        }
    }
}
