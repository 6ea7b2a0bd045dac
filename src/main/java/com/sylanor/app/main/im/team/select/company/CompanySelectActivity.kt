/*
 * Shows one level of a company's organization tree: its sub-organizations and its members, which
 * the user can tick for a team. execute asks the presenter for the level given by companyId and
 * orgId, and getCompanyDetailSuccess fills both lists. Tapping a sub-organization opens another
 * instance of this screen one level deeper. For that reason, ticks are stored through TeamUtils
 * and copied back onto the member rows in initSelect whenever a level loads or resumes.
 */
package com.sylanor.app.main.im.team.select.company

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.sylanor.R
import com.sylanor.app.main.im.bean.CompanyDetailBean
import com.sylanor.app.main.im.bean.CompanyDetailParam
import com.sylanor.app.main.im.bean.CompanyOrgBean
import com.sylanor.app.main.im.company.CompanyOrgAdapter
import com.sylanor.app.main.im.team.CreateTeamActivity
import com.sylanor.app.main.im.team.TeamUserBean
import com.sylanor.app.main.im.team.TeamUtils
import com.sylanor.app.main.im.team.select.TeamUserSelectAdapter
import com.sylanor.app.main.im.team.select.TeamUserSelectType
import com.sylanor.base.BaseActivity
import com.sylanor.log

class CompanySelectActivity : BaseActivity<CompanyPresenter>(), ICompanyView {
    companion object {
        private const val COMPANY_ID = "COMPANY_ID"
        private const val COMPANY_NAME = "COMPANY_NAME"
        private const val ORG_ID = "ORG_ID"

        @JvmStatic
        fun start(context: Context?, companyId: String, companyName: String, orgId: String = "") =
            context?.run {
                startActivity(
                    Intent(this, CompanySelectActivity::class.java)
                        .putExtra(COMPANY_ID, companyId)
                        .putExtra(COMPANY_NAME, companyName)
                        .putExtra(ORG_ID, orgId)
                )
            }
    }

    private var companyId: String = ""
    private var companyName: String = ""
    private var orgId: String = ""

    override fun createPresenter(): CompanyPresenter {
        return CompanyPresenter();
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.apply {
            // Missing extras fall back to empty strings, and the method always returns true.
            companyId = getStringExtra(COMPANY_ID) ?: ""
            companyName = getStringExtra(COMPANY_NAME) ?: ""
            orgId = getStringExtra(ORG_ID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString(companyName)

        initAdapter()
    }

    private val orgList = mutableListOf<CompanyOrgBean>()
    private val userList = mutableListOf<TeamUserBean>()

    private lateinit var orgAdapter: CompanyOrgAdapter
    private lateinit var userAdapter: TeamUserSelectAdapter
    private fun initAdapter() {
        orgAdapter = CompanyOrgAdapter(orgList).apply {
            // Starts a new instance of this screen for the tapped sub-organization rather than
            // reloading this one.
            setOnItemClickListener { _, _, position ->
                start(
                    this@CompanySelectActivity, companyId, companyName,
                    orgList[position].orgId
                )
            }
        }
        findViewById<RecyclerView>(R.id.rv_company).apply {
            layoutManager = LinearLayoutManager(this@CompanySelectActivity)
            adapter = orgAdapter
        }

        userAdapter = TeamUserSelectAdapter(userList, TeamUserSelectType.Add).apply {
            setOnItemClickListener { _, _, position ->
                val userBean = userList[position]
                // Toggles the row and redraws the list. It then mirrors the new state into
                // TeamUtils so other levels can read it back.
                userBean.isSelected = !userBean.isSelected

                notifyDataSetChanged()
                if (userBean.isSelected) {
                    TeamUtils.addUser(userBean)
                } else {
                    TeamUtils.removeUser(userBean)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_user).apply {
            layoutManager = LinearLayoutManager(this@CompanySelectActivity)
            adapter = userAdapter
        }
    }


    override fun execute() {
        val companyDetailParam = CompanyDetailParam(companyId, orgId)
        presenter?.getOrganizationInfo(this, companyDetailParam)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getCompanyDetailSuccess(data: CompanyDetailBean) {
        // Clearing first makes a repeated response replace the rows rather than append to them.
        orgList.clear()
        userList.clear()

        data.orgList?.let { orgList.addAll(it) }
        data.userList?.forEach {
            // Members missing either acctId or userId are dropped. For example, acctId "a1" with
            // an empty userId gives no row. The acctId becomes imId, which is the key initSelect
            // matches on.
            if (!it.acctId.isNullOrEmpty() && !it.userId.isNullOrEmpty()) {
                userList.add(
                    TeamUserBean().apply {
                        imId = it.acctId ?: ""
                        name = it.userName ?: ""
                        headUrl = it.avatar ?: ""
                        userId = it.userId ?: ""
                    })
            }
        }
        orgAdapter.notifyDataSetChanged()
        // initSelect also redraws the member list, so only the organization adapter is notified
        // here.
        initSelect()
        // The confirm menu appears only when this level has at least one member row.
        if (userList.isNotEmpty()) {
            setMenuString("确定")
        }
    }

    override fun onTvMenuClick() {
        // Returns to CreateTeamActivity by finishing the activities stacked above it.
        ActivityUtils.finishToActivity(CreateTeamActivity::class.java, false, true)
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs ticks after coming back from a deeper level, where the same member may have
        // been toggled.
        initSelect()
    }

    private fun initSelect() {
        // Each member row whose imId equals a stored entry's imId takes that entry's isSelected,
        // and rows with no match keep their value. With several matches, the last one wins.
        val selectList = TeamUtils.getUserList()
        selectList.log()
        userList.forEach {
            selectList.forEach { selectUser ->
                if (it.imId == selectUser.imId) {
                    it.isSelected = selectUser.isSelected
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.activity_company
}
