/*
 * Browses one company's organization tree. Each screen lists the sub-organizations and the users
 * under the org given by orgId, which is empty when start() is called without one. Tapping an org
 * opens another instance of this activity for that org, so walking down the tree stacks screens.
 * getData reads the IDs, initView binds the two adapters to orgList and userList, execute requests
 * the detail, and getCompanyDetailSuccess refills both lists in place.
 */
package com.sylanor.app.main.im.company

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylanor.R
import com.sylanor.app.main.im.bean.CompanyDetailBean
import com.sylanor.app.main.im.bean.CompanyDetailParam
import com.sylanor.app.main.im.bean.CompanyOrgBean
import com.sylanor.app.main.im.bean.CompanyUserBean
import com.sylanor.app.main.im.detail.UserDetailActivity
import com.sylanor.app.main.im.search.UserSearchActivity
import com.sylanor.base.BaseActivity

class CompanyActivity : BaseActivity<CompanyPresenter>(), ICompanyView {
    private lateinit var orgAdapter: CompanyOrgAdapter
    private lateinit var userAdapter: CompanyUserAdapter

    private var companyId: String = ""
    private var companyName: String = ""
    private var orgId: String = ""

    /**
     * Both lists are passed to the adapters at creation, so they are only cleared and refilled and
     * never replaced.
     */
    private val orgList = mutableListOf<CompanyOrgBean>()
    private val userList = mutableListOf<CompanyUserBean>()

    override fun createPresenter(): CompanyPresenter {
        return CompanyPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_company
    }

    override fun getData(intent: Intent?): Boolean {
        if (null != intent) {
            companyId = intent.getStringExtra(COMPANY_ID) ?: ""
            companyName = intent.getStringExtra(COMPANY_NAME) ?: ""
            orgId = intent.getStringExtra(ORG_ID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString(companyName)
        setMenuString("搜索")
        initAdapter()
    }

    override fun onTvMenuClick() {
        // Search is scoped by the fixed type TYPE_COMPANY and the company ID; the current orgId is
        // not passed.
        UserSearchActivity.start(this, "TYPE_COMPANY", companyName, companyId)
    }

    private fun initAdapter() {
        orgAdapter = CompanyOrgAdapter(orgList)
        orgAdapter.setOnItemClickListener { _, _, i ->
            start(this, companyId, companyName, orgList[i].orgId)
        }
        findViewById<RecyclerView>(R.id.rv_company).apply {
            layoutManager = LinearLayoutManager(this@CompanyActivity)
            adapter = orgAdapter
        }

        userAdapter = CompanyUserAdapter(userList)
        userAdapter.setOnItemClickListener { _, _, i ->
            if (userList[i].isRegisted == "1") {
                // A missing phone is passed as an empty string.
                UserDetailActivity.start(this, userList[i].phone.orEmpty())
            } else {
                showDialog("提示", "用户未注册，请联系系统管理员。") { dialog, which ->
                    dialog.dismiss()
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_user).apply {
            layoutManager = LinearLayoutManager(this@CompanyActivity)
            adapter = userAdapter
        }

    }

    override fun execute() {
        presenter?.getOrganizationInfo(this, CompanyDetailParam(companyId, orgId))
    }


    override fun getCompanyDetailSuccess(data: CompanyDetailBean) {
        // Clearing before adding means a repeated response replaces the rows instead of appending.
        // A null list from the server leaves that section empty.
        orgList.clear()
        userList.clear()
        orgList.addAll(data.orgList.orEmpty())
        userList.addAll(data.userList.orEmpty())
        orgAdapter.notifyDataSetChanged()
        userAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val COMPANY_ID = "COMPANY_ID"
        private const val COMPANY_NAME = "COMPANY_NAME"
        private const val ORG_ID = "ORG_ID"

        @JvmStatic
        fun start(
            context: Context?, companyId: String, companyName: String, orgId: String = ""
        ) = context?.let {
            val intent = Intent(context, CompanyActivity::class.java)
            intent.putExtra(COMPANY_ID, companyId)
            intent.putExtra(COMPANY_NAME, companyName)
            intent.putExtra(ORG_ID, orgId)
            it.startActivity(intent)
        }

    }
}
