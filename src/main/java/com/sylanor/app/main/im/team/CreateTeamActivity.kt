/*
 * Creates a group chat from members chosen on a grid. The team is first created on the NIM IM
 * server, then registered with the backend through CreateTeamPresenter. On every onResume, the
 * member list is rebuilt from TeamUtils' shared list. The current user is added first if absent,
 * and the intent's contact is added once. Add and delete tiles are then appended. Tapping a tile
 * hands the current list to TeamUtils and opens the selection or deletion screen, whose results
 * return through TeamUtils on resume. finish clears that shared list.
 */
package com.sylanor.app.main.im.team

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.sylanor.yunxin.uikit.business.team.helper.TeamCreateHelper
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.sylanor.R
import com.sylanor.app.main.im.team.select.TeamUserSelectActivity
import com.sylanor.app.main.im.team.select.delete.DeleteUserActivity
import com.sylanor.base.BaseActivity
import com.sylanor.log
import com.sylanor.toast
import com.sylanor.yunxin.uikit.api.NimUIKit

class CreateTeamActivity : BaseActivity<CreateTeamPresenter>(), ICreateTeamView {

    private var userId = ""
    private var accId = ""
    private var userName = ""
    private var userHead = ""
    /**
     * Backs the adapter directly. It is cleared and refilled in place, so the adapter always holds
     * this same list instance.
     */
    private val userList: MutableList<TeamUserBean> = mutableListOf()
    /**
     * Set from the IM server's create result, then reused by createTeamSuccess to open the new
     * session.
     */
    private var teamId = ""
    private lateinit var adapter: TeamUserAdapter

    override fun getLayoutId(): Int = R.layout.activity_create_team

    override fun createPresenter(): CreateTeamPresenter = CreateTeamPresenter()

    override fun execute() {
    }

    override fun getData(intent: Intent?): Boolean {
        if (intent != null) {
            userId = intent.getStringExtra(USER_ID) ?: ""
            accId = intent.getStringExtra(USER_ACC_ID) ?: ""
            userName = intent.getStringExtra(USER_NAME) ?: ""
            userHead = intent.getStringExtra(USER_HEAD) ?: ""
        }
        return true
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        findViewById<ConstraintLayout>(R.id.cl_title).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        initAdapter()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_back_my).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_create_team).setOnClickListener {
            createTeam()
        }
    }

    private fun createTeam() {
        val teamName = findViewById<EditText>(R.id.et_name).text.toString().trim()
        if (teamName.isEmpty()) {
            toast("请输入协作组名称")
            return
        }
        val imIdList = mutableListOf<String>()
        val userIdList = mutableListOf<String>()
        // Only entries with isSelected are collected. imIdList and userIdList are filled together,
        // so their positions match.
        userList.forEach {
            it.log()
            if (it.isSelected) {
                imIdList.add(it.imId)
                userIdList.add(it.userId)
            }
        }
        // More than one selected member is needed. For example, two selected ids pass, while a
        // single one shows the add-members prompt.
        if (imIdList.size > 1) {
            // the team is made on the IM server first; the backend records it under its id
            TeamCreateHelper.createNormalTeam(this, teamName, imIdList, object : RequestCallback<CreateTeamResult> {
                override fun onSuccess(result: CreateTeamResult) {
                    teamId = result.team.id
                    // The backend call happens only after the IM team exists, so the id recorded
                    // there is the real IM team id.
                    presenter?.createTeam(this@CreateTeamActivity, CreateTeamParam(teamName, teamId, userIdList))
                }

                override fun onFailed(code: Int) {
                    toast("创建群组失败：$code")
                }

                override fun onException(exception: Throwable?) {
                }
            })
        } else {
            toast("请继续添加成员")
        }
    }

    override fun createTeamSuccess() {
        ToastUtils.showShort("创建群组成功")
        // teamId was set in onSuccess before the backend call, so it names the team just created.
        NimUIKit.startTeamSession(this, teamId)
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Clearing first makes each resume rebuild the list from TeamUtils instead of appending
        // duplicates.
        userList.clear()
        var isAddMyInfo = false
        val teamUserList = TeamUtils.getUserList()
        teamUserList.forEach {
            // Checks whether the current IM account is already in the shared list, so the own
            // entry is not added twice.
            if(it.imId == NimUIKit.getAccount()){
                isAddMyInfo = true
            }
        }
        if (!isAddMyInfo) {
            userList.add(TeamUtils.getMyBean())
        }
        // isFirst limits adding the intent's contact to the first resume. After that, the contact
        // appears only if TeamUtils' list contains it.
        if (isFirst && userId.isNotEmpty()) {
            isFirst = false
            userList.add(TeamUserBean(accId, userName, userHead, userId, isSelected = true))
        }
        userList.addAll(teamUserList)
        // The count is taken before the two tiles are appended. For example, four real members
        // show 4人 while the grid holds 6 items.
        findViewById<TextView>(R.id.tv_number).text = "${userList.size}人"
        // The add and delete tiles always sit last, after the real members.
        userList.add(TeamUtils.getAddBean())
        userList.add(TeamUtils.getDeleteBean())
        adapter.notifyDataSetChanged()
    }

    /**
     * Initialized with the instance, so it is already true when onResume first runs, even though
     * it is declared below it.
     */
    private var isFirst = true

    private fun initAdapter() {
        adapter = TeamUserAdapter(userList)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = userList[position]
            // Only the add and delete tiles react to taps. Member tiles do nothing.
            if (bean.isAdd) {
                //跳转到添加成员列表
                TeamUtils.setUserListFilter(userList)
                TeamUserSelectActivity.start(this)
            } else if (bean.isDelete) {
                //跳转到删除成员列表
                TeamUtils.setUserListFilter(userList)
                DeleteUserActivity.start(this)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = GridLayoutManager(this@CreateTeamActivity, 5)
            adapter = this@CreateTeamActivity.adapter
        }
    }

    override fun finish() {
        super.finish()
        // Every path that calls finish, including back and success, drops the member selection
        // held in TeamUtils.
        TeamUtils.clearList()
    }

    companion object {

        private const val USER_ID = "USER_ID"
        private const val USER_ACC_ID = "USER_ACC_ID"
        private const val USER_NAME = "USER_NAME"
        private const val USER_HEAD = "USER_HEAD"

        /**
         * JvmOverloads lets Java callers pass only a context. The contact extras then stay empty,
         * so no contact is preselected.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            userId: String = "",
            accId: String = "",
            userName: String = "",
            userHead: String = ""
        ) =
            context?.run {
                val intent = Intent(this, CreateTeamActivity::class.java)
                intent.putExtra(USER_ID, userId)
                intent.putExtra(USER_ACC_ID, accId)
                intent.putExtra(USER_NAME, userName)
                intent.putExtra(USER_HEAD, userHead)
                startActivity(intent)
            }
    }
}
