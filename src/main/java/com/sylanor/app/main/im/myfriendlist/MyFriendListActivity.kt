/*
 * Shows the user's friends in a refreshable, pageable list. Pull-to-refresh and execute call
 * refreshList(true), load-more calls it with false, and every request goes to the presenter with
 * the same param object. The presenter replies through getDataResult, which hands the list to
 * rlvList. The whole list is reloaded when NIM reports recent-contact changes or deletions, and
 * when an alias-update event arrives.
 */
package com.sylanor.app.main.im.myfriendlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import butterknife.BindView
import com.cg.baseproject.view.refreshview.RefreshListView
import com.elvishew.xlog.XLog
import com.sylanor.R
import com.sylanor.app.main.im.detail.UserDetailActivity
import com.sylanor.app.main.im.search.UserSearchActivity
import com.sylanor.app.main.im.utils.nim.NimObserverUtil
import com.sylanor.base.BaseActivity
import com.sylanor.common.model.EventBusTag
import com.sylanor.common.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 我的好友
 */
class MyFriendListActivity : BaseActivity<MyFriendListPresenter>(), IMyFriendListView {
    @JvmField
    @BindView(R.id.rlvList)
    var rlvList: RefreshListView? = null

    /**
     * Created once in initView and reused for every request, so it is null if a request is made
     * before initView.
     */
    private var param: MFListParam? = null

    override fun createPresenter(): MyFriendListPresenter {
        return MyFriendListPresenter()
    }

    override fun initView() {
        //标题
        setTitleString("我的好友")
        setMenuSrc(R.mipmap.title_word_search)

        //查询参数
        param = MFListParam()

        // The adapter starts with no data and is filled only through setList. rlvList must already
        // be bound at this point, or the !! throws.
        rlvList!!.setOnRefreshListener(MFAdapter(this, null),
            object : RefreshListView.OnRefreshListViewListener<MFEntity.ListBean> {
                override fun onRefresh() {
                    refreshList(true)
                }

                override fun onLoadMore() {
                    refreshList(false)
                }

                // Tapping a row opens the user detail screen with that friend's phone, acctId and
                // userId.
                override fun onItemClick(position: Int, o: MFEntity.ListBean) {
                    UserDetailActivity.start(this@MyFriendListActivity, o.phone, o.acctId, o.userId)
                }
            })
    }

    override fun onIvMenuClick() {
        //跳转搜索界面
        UserSearchActivity.start(this, "TYPE_MY_FRIEND", "我的好友")
    }

    override fun execute() {
        refreshList(true)
    }

    private fun refreshList(isRefresh: Boolean) {
        // If the presenter is null, the safe call silently skips the request.
        presenter?.requestData(this, param, isRefresh)
    }

    /**
     * Receives back the isRefresh flag that was given to requestData, so setList can tell a
     * refresh apart from a further page.
     */
    override fun getDataResult(isRefresh: Boolean, info: MFEntity) {
        rlvList!!.setList(isRefresh, info.list)
    }

    /**
     * Both NIM observers are attached right after super.onCreate, and each notification calls
     * execute, which reloads from the first page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //接收最近联系人变动通知
        NimObserverUtil.MsgServiceObserve.observeRecentContact(this, {
            execute()
        })
        //接收最近联系人删除通知
        NimObserverUtil.MsgServiceObserve.observeRecentContactDelete(this, {
            XLog.d("$this 收到删除最近联系人通知")
            execute()
        })
    }

    /**
     * Only UPDATE_USER_ALIAS_SUCCESS triggers a reload, since the rows show aliases; events with
     * any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventMessage<Int>) {
        //刷新我的好友列表
        if (event.code == EventBusTag.UPDATE_USER_ALIAS_SUCCESS) {
            execute()
        }
    }

    /**
     * Always returns true, whatever the intent holds.
     */
    override fun getData(intent: Intent): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_friend_list
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyFriendListActivity::class.java))
        }
    }
}
