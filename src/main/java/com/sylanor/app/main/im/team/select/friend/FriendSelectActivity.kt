/*
 * Loads the user's friends through the presenter and shows them as a toggle list, pre-ticking any
 * friend whose imId is marked selected in TeamUtils' list. tempList starts as a copy of TeamUtils'
 * list and follows each toggle. Confirm stores tempList in TeamUtils, posts a finish string on
 * EventBus and closes. The adapter is set up in initView, so it must be ready before getDataResult
 * runs.
 */
package com.sylanor.app.main.im.team.select.friend

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylanor.R
import com.sylanor.app.main.im.myfriendlist.IMyFriendListView
import com.sylanor.app.main.im.myfriendlist.MFEntity
import com.sylanor.app.main.im.myfriendlist.MFListParam
import com.sylanor.app.main.im.myfriendlist.MyFriendListPresenter
import com.sylanor.app.main.im.team.TeamUserBean
import com.sylanor.app.main.im.team.TeamUtils
import com.sylanor.app.main.im.team.select.TeamUserSelectAdapter
import com.sylanor.app.main.im.team.select.TeamUserSelectType
import com.sylanor.base.BaseActivity
import org.greenrobot.eventbus.EventBus

class FriendSelectActivity : BaseActivity<MyFriendListPresenter>(), IMyFriendListView{

    companion object {
        fun start(context: Context?) = context?.let {
            it.startActivity(Intent(it, FriendSelectActivity::class.java))
        }
    }

    /**
     * Holds the selection being built; addAll copies the element references, so earlier entries
     * from TeamUtils stay until a matching deselect removes them.
     */
    private val tempList = ArrayList<TeamUserBean>()
    private val userList = ArrayList<TeamUserBean>()
    private lateinit var adapter: TeamUserSelectAdapter

    override fun getLayoutId(): Int = R.layout.activity_friend_select

    override fun createPresenter(): MyFriendListPresenter = MyFriendListPresenter()

    override fun getData(intent: Intent?): Boolean = true

    override fun initView() {
        setTitleString("好友选择")
        setMenuString("确定")
        initAdapter()
        tempList.clear()
        tempList.addAll(TeamUtils.getUserList())
    }

    private fun initAdapter() {
        adapter = TeamUserSelectAdapter(userList, TeamUserSelectType.Add)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = userList[position]
            bean.isSelected = !bean.isSelected
            adapter.notifyDataSetChanged()
            // Selecting appends without checking for an existing entry. Deselecting removes the
            // last entry with the same imId. Example: tempList [A] with A pre-ticked; one click
            // unticks A and removes that A, and a second click appends the friend-list A.
            if (bean.isSelected) {
                tempList.add(bean)
            } else {
                tempList.findLast { temp -> bean.imId == temp.imId }?.let {
                    tempList.remove(it)
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerview).run {
            layoutManager = LinearLayoutManager(this@FriendSelectActivity)
            adapter = this@FriendSelectActivity.adapter
        }
    }

    override fun onTvMenuClick() {
        TeamUtils.setUserList(tempList)
        // Subscribers receive this as a plain String event, so any receiver must match this exact
        // text.
        EventBus.getDefault().post("EVENT_FINISH_USER_SELECT")
        finish()
    }

    override fun execute() {
        presenter?.getAllFriend(this, MFListParam())
    }

    /**
     * Rows are appended, never cleared, so a second result adds the same friends again. A null
     * info or list adds nothing, and null fields become empty strings.
     */
    override fun getDataResult(isRefresh: Boolean, info: MFEntity?) {
        info?.list?.forEach {
            userList.add(TeamUserBean(it.acctId ?: "", it.userName ?: "", it.icon ?: "", it.userId ?: ""))
        }

        val list = TeamUtils.getUserList()

        // A friend is ticked when any TeamUtils entry with the same imId is selected, e.g. friends
        // A, B, C with TeamUtils [B selected] shows only B ticked. Entries that are not selected
        // never untick a row.
        userList.forEach {
            list.forEach { team ->
                if (it.imId == team.imId && team.isSelected) {
                    it.isSelected = true
                }
            }
        }
        adapter.notifyDataSetChanged()
    }


}
