/*
 * Shows one level of a company's organization tree: a header with the company name and logo, a
 * list of sub-organizations and a list of members. getData reads the intent extras and initView
 * builds the views and adapters. execute then asks the presenter for this level, and its success
 * callback refills the two lists the adapters are bound to. Tapping a sub-organization starts
 * another instance of this screen for that organUuid, so each drill-down step is a new activity on
 * the back stack. Tapping a member opens that user's card.
 */
package com.sylanor.app.main.im.imaddressbook.organization

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.cg.baseproject.utils.GlideUtil
import com.sylanor.R
import com.sylanor.app.main.im.card.UserCardActivity
import com.sylanor.app.main.im.imaddressbook.bean.OrgUserBean
import com.sylanor.app.main.im.imaddressbook.bean.OrganBean
import com.sylanor.app.main.im.imaddressbook.bean.OrganizationBean
import com.sylanor.base.BaseActivity
import kotlinx.android.synthetic.main.activity_organization.*

class OrganizationActivity : BaseActivity<OrganizationPresenter>(), IOrganizationView {

    companion object {

        private const val COMPANY_NAME = "COMPANY_NAME"

        private const val COMPANY_LOGO = "COMPANY_LOGO"

        private const val COMPANY_ID = "COMPANY_ID"

        private const val ORGAN_UUID = "ORGAN_UUID"

        // 开启Activity
        fun start(context: Context?, companyName: String, companyLogo: String, companyId: String, organUuid: String = "") =
            context?.let {
                // Does nothing when context is null; an omitted organUuid is sent as an empty
                // string.
                val intent = Intent(context, OrganizationActivity::class.java)
                intent.putExtra(COMPANY_NAME, companyName)
                intent.putExtra(COMPANY_LOGO, companyLogo)
                intent.putExtra(COMPANY_ID, companyId)
                intent.putExtra(ORGAN_UUID, organUuid)
                context.startActivity(intent)
            }
    }

    // Adapter
    private lateinit var orgAdapter: OrganizationAdapter
    private lateinit var userAdapter: OrgUserAdapter
    // 数据集合
    private val orgList = mutableListOf<OrganBean>()
    // The adapters hold these same list instances, so new data must be applied by clearing and
    // adding in place, then calling notify.
    private val userList = mutableListOf<OrgUserBean>()

    private var companyName = ""

    private var companyLogo = ""

    private var companyId = ""

    private var organUuid = ""

    override fun createPresenter(): OrganizationPresenter {
        return OrganizationPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_organization
    }

    // Always returns true; a missing intent or extra leaves the matching field as an empty string.
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            companyName = it.getStringExtra(COMPANY_NAME) ?: ""
            companyLogo = it.getStringExtra(COMPANY_LOGO) ?: ""
            companyId = it.getStringExtra(COMPANY_ID) ?: ""
            organUuid = it.getStringExtra(ORGAN_UUID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString("组织架构")
        tv_company.text = companyName
        GlideUtil.load(this, companyLogo, iv_logo)

        initAdapter()
    }

    private fun initAdapter() {
        orgAdapter = OrganizationAdapter(orgList)
        // The position indexes orgList directly, which lines up with the rows because the adapter
        // shares that list.
        orgAdapter.setOnItemClickListener { _, _, position ->
            start(this, companyName, companyLogo, companyId, orgList[position].organUuid)
        }
        rv_org.layoutManager = LinearLayoutManager(this)
        rv_org.adapter = orgAdapter

        userAdapter = OrgUserAdapter(userList)
        userAdapter.setOnItemClickListener { _, _, position ->
            UserCardActivity.start(this, userList[position].busUserUuid)
        }
        rv_user.layoutManager = LinearLayoutManager(this)
        rv_user.adapter = userAdapter
    }

    override fun execute() {
        // companyId is passed as the business id, and organUuid selects which level of the tree is
        // loaded.
        getPresenter()?.getOrganizationInfo(this, companyId, organUuid)
    }

    // Replaces both lists wholesale: a null organList or userList leaves that list empty rather
    // than keeping the previous rows. It touches the lateinit adapters, so initAdapter must have
    // run first.
    override fun getOrganizationInfoSuccess(data: OrganizationBean) {
        orgList.clear()
        userList.clear()
        data.organList?.let { orgList.addAll(it) }
        data.userList?.let { userList.addAll(it) }
        orgAdapter.notifyDataSetChanged()
        userAdapter.notifyDataSetChanged()
    }
}
