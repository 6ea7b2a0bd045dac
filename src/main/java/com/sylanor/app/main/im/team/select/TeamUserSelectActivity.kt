/*
 * Lets the user pick group chat members from recent one-to-one contacts, and opens the company and
 * friend pickers. After initView sets up both lists, execute asks the presenter for companies and
 * recent contacts, and the callbacks refill the backing lists in place. Each tap mirrors the row's
 * state into TeamUtils, the selection shared with the other pickers, so reloaded contacts take
 * their checked state from there. A main-thread EventBus string closes the screen.
 */
package com.sylanor.app.main.im.team.select

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.sylanor.R
import com.sylanor.app.main.im.bean.CompanyBean
import com.sylanor.app.main.im.contacts.ContactsCompanyAdapter
import com.sylanor.app.main.im.team.TeamUserBean
import com.sylanor.app.main.im.team.TeamUtils
import com.sylanor.app.main.im.team.select.company.CompanySelectActivity
import com.sylanor.app.main.im.team.select.friend.FriendSelectActivity
import com.sylanor.base.BaseActivity
import com.sylanor.yunxin.uikit.business.uinfo.UserInfoHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 这里面显示的是临近联系人
 */
class TeamUserSelectActivity : BaseActivity<TeamUserSelectPresenter>(), ITeamUserSelectView {


    private lateinit var adapter: TeamUserSelectAdapter
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * reassigned, or the adapter would keep drawing the old list.
     */
    private val userList = mutableListOf<TeamUserBean>()

    private lateinit var companyAdapter: ContactsCompanyAdapter
    private val companyList = mutableListOf<CompanyBean>()


    companion object{
        fun start(context: Context?){
            context?.startActivity(Intent(context, TeamUserSelectActivity::class.java))
        }
    }

    override fun createPresenter() = TeamUserSelectPresenter()

    override fun getData(intent: Intent?) = true

    override fun isUseEventBus() = true

    override fun getLayoutId() = R.layout.activity_team_user_select

    override fun initView() {
        setTitleString("选择成员")
        initAdapter()
        initClick()
        findViewById<ConstraintLayout>(R.id.cl_search).visibility = View.GONE
    }

    private fun initClick() {

        findViewById<TextView>(R.id.tv_my_friend).setOnClickListener {
            FriendSelectActivity.start(this)
        }
    }

    private fun initAdapter() {
        adapter = TeamUserSelectAdapter(userList, TeamUserSelectType.Add)
        adapter.setOnItemClickListener{ _, _, position ->
            userList[position].isSelected = !userList[position].isSelected
            adapter.notifyDataSetChanged()
            // the choice goes to the team being created
            if (userList[position].isSelected) TeamUtils.addUser(userList[position]) else TeamUtils.removeUser(userList[position])
        }
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter

        companyAdapter = ContactsCompanyAdapter(companyList)
        companyAdapter.setOnItemClickListener { _, _, position ->
            CompanySelectActivity.start(this, companyList[position].windowsId, companyList[position].windowsName)
        }
        val rv_company = findViewById<RecyclerView>(R.id.rv_company)
        rv_company.layoutManager = LinearLayoutManager(this)
        rv_company.adapter = companyAdapter

    }

    override fun execute() {
        getPresenter().getCompanyList(this)
        getPresenter()?.getImUser()
    }


    /**
     * A null list leaves the company section empty instead of keeping stale rows.
     */
    override fun getCompanyListSuccess(list: List<CompanyBean>?) {
        companyList.clear()
        list?.let {
            companyList.addAll(list)
        }
        companyAdapter.notifyDataSetChanged()
    }

    //继续联系人刷新列表, 但是只需要显示普通联系人
    override fun getImUserSuccess(list: List<RecentContact>) {
        userList.clear()
        for(bean in list){
            // Only P2P sessions become rows, so team sessions in the recent list never appear as
            // selectable members.
            if(bean.sessionType == SessionTypeEnum.P2P){
                userList.add(TeamUserBean(bean.contactId, UserInfoHelper.getUserTitleName(bean.contactId, bean.sessionType), ""))
            }
        }
        //将之前选中的状态刷新一下
        val lastSelectList = TeamUtils.getUserList()
        // Matches by imId against the earlier selection. A match can only turn a row on, so a row
        // with no selected match keeps the state it was built with. The cost is rows times
        // previous picks.
        for(newBean in userList){
            for(lastBean in lastSelectList){
                if(newBean.imId == lastBean.imId && lastBean.isSelected){
                    newBean.isSelected = true
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        TeamUtils.getListSize()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event:String){
        // Only this exact string closes the screen, and any other string posted on the bus is
        // ignored, so senders must use the same text.
        when(event){
            "EVENT_FINISH_USER_SELECT" ->{
                finish()
            }
        }
    }
}
