/*
 * Builds a member-removal picker from the team members held by TeamUtils, leaving out the
 * logged-in account, and lets the user tick rows. On confirm, it writes back only the ticked
 * members and closes. The userList field is both the adapter's data and the list that click
 * positions index into. The confirm step reads each bean's isSelected flag, which the click
 * handler toggles.
 */
package com.sylanor.app.main.im.team.select.delete

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylanor.R
import com.sylanor.app.main.im.myfriendlist.IMyFriendListView
import com.sylanor.app.main.im.myfriendlist.MFEntity
import com.sylanor.app.main.im.myfriendlist.MyFriendListPresenter
import com.sylanor.app.main.im.team.TeamUserBean
import com.sylanor.app.main.im.team.TeamUtils
import com.sylanor.app.main.im.team.select.TeamUserSelectAdapter
import com.sylanor.app.main.im.team.select.TeamUserSelectType
import com.sylanor.base.BaseActivity
import com.sylanor.yunxin.uikit.api.NimUIKit

class DeleteUserActivity : BaseActivity<MyFriendListPresenter>(), IMyFriendListView {

    companion object {
        /**
         * Does nothing when the context is null, so callers may pass a nullable context without
         * checking it.
         */
        fun start(context: Context?) = context?.let {
            it.startActivity(Intent(it, DeleteUserActivity::class.java))
        }
    }

    /**
     * The same instance is given to the adapter, so a click position maps straight to an entry
     * here and changes to a bean show on the next redraw.
     */
    private val userList = ArrayList<TeamUserBean>()
    private lateinit var adapter: TeamUserSelectAdapter

    override fun createPresenter(): MyFriendListPresenter = MyFriendListPresenter()

    override fun getLayoutId(): Int = R.layout.activity_friend_select

    override fun getData(intent: Intent?): Boolean = true

    override fun execute() {

    }

    override fun initView() {
        setTitleString("删除成员")
        setMenuString("确定")
        initAdapter()
    }

    private fun initAdapter() {

        // Everyone except the current user can be removed
        val account = NimUIKit.getAccount()
        // Matching is by imId against the NIM account, so the current user never appears and can
        // never end up in the removal result.
        TeamUtils.getUserList().forEach {
            if (it.imId != account) {
                userList.add(it)
            }
        }

        adapter = TeamUserSelectAdapter(userList, TeamUserSelectType.Delete)
        // Each click flips the bean's flag and redraws every row; nothing else is recorded until
        // confirm.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = userList[position]
            bean.isSelected = !bean.isSelected
            adapter.notifyDataSetChanged()
        }

        // Inside run, a bare adapter means the RecyclerView's own property, so the qualified this@
        // is needed to reach the activity's field.
        findViewById<RecyclerView>(R.id.recyclerview).run {
            layoutManager = LinearLayoutManager(this@DeleteUserActivity)
            adapter = this@DeleteUserActivity.adapter
        }
    }

    override fun onTvMenuClick() {
        val deleteUserList = ArrayList<TeamUserBean>()
        userList.forEach { bean ->
            if (bean.isSelected) {
                deleteUserList.add(bean)
            }
        }
        // TeamUtils' list is replaced by the ticked beans only, e.g. four listed members with two
        // ticked leave TeamUtils holding those two.
        TeamUtils.setUserList(deleteUserList)
        finish()
    }

    override fun getDataResult(isRefresh: Boolean, info: MFEntity?) {

    }

}
