/*
 * Lists a team's members so the user can tick the ones to remove, then posts their IM account ids
 * on the EventBus. getData reads the team id and owner flag from the Intent, and execute asks the
 * presenter to load the members. getTeamInfoSuccess refills userList in place. The adapter was
 * built on that same list instance, so every change to it must be followed by
 * notifyDataSetChanged. The menu action gathers the ticked ids and asks for confirmation before
 * posting them and finishing.
 */
package com.sylanor.app.main.im.imaddressbook.delete

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.android.SharedPreferencesUtils
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.AppMyFriendReqVo
import com.sylanor.app.main.im.imaddressbook.bean.TeamInfoBean
import com.sylanor.base.BaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * 删除群成员
 */
class ImDeleteUserActivity : BaseActivity<ImDeleteUserPresenter>(), IImDeleteUserView {
    companion object {
        private const val TEAM_ID = "TEAM_ID"
        private const val IS_MY_TEAM = "IS_MY_TEAM"
        @JvmStatic
        fun start(context: Context?,teamId: String,isMyTeam:Boolean): Unit? {
            // Returns null without launching when no context is given, and Unit once the activity
            // has been started.
            if (context == null) return null
            val starter = Intent(context, ImDeleteUserActivity::class.java)
            starter.putExtra(TEAM_ID, teamId)
            starter.putExtra(IS_MY_TEAM, isMyTeam)
            context.startActivity(starter)
            return Unit
        }
    }

    /**
     * Falls back to an empty string when the Intent lacks the extra, and execute then requests
     * with that empty id.
     */
    private var teamId: String = ""
    private var isMyTeam: Boolean = false
    /**
     * Shared with the adapter, so it is only cleared and refilled. Assigning a new list here would
     * leave the adapter showing the old rows.
     */
    private val userList: MutableList<AppMyFriendReqVo> = ArrayList()

    private lateinit var userAdapter: ImDeleteUserAdapter
    override fun getLayoutId(): Int = R.layout.activity_im_delete_user

    override fun createPresenter(): ImDeleteUserPresenter {
        return ImDeleteUserPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            teamId=it.getStringExtra(TEAM_ID) ?: ""
            isMyTeam=it.getBooleanExtra(IS_MY_TEAM,false)
        }
        return true
    }

    override fun initView() {
        setTitleString("删除成员")
        setMenuString("完成")
        setMenuColor(ContextCompat.getColor(this, R.color.color_2D3142))

        initAdapter()
    }

    /**
     * With nothing ticked the screen just closes. Otherwise the popup's confirm posts the ids and
     * finishes, so ticking 2 of 5 rows posts a list of 2 imAccId values.
     */
    override fun onTvMenuClick() {
        val list=ArrayList<String>()
        userList.forEach {
            if (it.isSelected) list.add(it.imAccId)
        }
        if (list.isNotEmpty()){
            ImDeleteUserPopup(this,object : ImDeleteUserPopup.OnSelectCallback {
                override fun confirm() {
                    EventBus.getDefault().post(DeleteTeamUserEvent(list))
                    finish()
                }
            }).showPopupWindow()
        }else{
            finish()
        }
    }

    /**
     * 初始化友员列表
     */
    private fun initAdapter() {
        userAdapter =
            ImDeleteUserAdapter(userList)
        // A tap flips the row's flag, and convert redraws the check icon from it.
        userAdapter.setOnItemClickListener { _, _, position ->
            userList[position].isSelected = !userList[position].isSelected
            userAdapter.notifyDataSetChanged()
        }
        val rv = findViewById<RecyclerView>(R.id.recyclerview)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = userAdapter
    }

   override fun execute() {
        presenter?.getTeamUserList(this,teamId)
    }

    /**
     * The old contents are dropped first. If appMyFriendReqVos is null, the list stays empty.
     */
    override fun getTeamInfoSuccess(data: TeamInfoBean) {
        userList.clear()
        data.appMyFriendReqVos?.let {
            userList.addAll(it)
        }
        //群主
        if (isMyTeam){
            val accid = SharedPreferencesUtils.getParam("IMACCID", "") as String
            var owner:AppMyFriendReqVo?=null
            userList.forEach {
                if (it.imAccId == accid) owner=it
            }
            owner?.let { userList.remove(it) }
        }
        userAdapter.notifyDataSetChanged()
    }

}
