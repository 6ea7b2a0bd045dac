/*
 * Shows a contact picker with a fixed group entry on top and the friend list below. initView
 * builds both adapters and turns the search box into a button that opens the search screen.
 * execute asks the presenter for friends, and getFriendList refills userList in place and
 * refreshes its adapter. The company adapter copies companyList when it is built, so it only ever
 * shows the one group entry added before that.
 */
package com.sylanor.app.main.im.imaddressbook

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.EnterpriseListEntity
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity
import com.sylanor.app.main.im.imaddressbook.search.UserSearchActivity
import com.sylanor.app.main.im.team.TeamListActivity
import com.sylanor.base.BaseActivity
import kotlinx.android.synthetic.main.activity_im_address_book.*

class ImAddressBookActivity : BaseActivity<ImAddressBookPresenter>(), IImAddressBookView {

    // Only the group entry from getMyTeam is ever added, and that happens before ImCompanyAdapter
    // takes its copy.
    private val companyList = mutableListOf<EnterpriseListEntity>()
    private lateinit var companyAdapter: ImCompanyAdapter

    private val userList = mutableListOf<UserFriendBean>()
    private lateinit var userAdapter: ImUserAdapter

    override fun getLayoutId() = R.layout.activity_im_address_book

    override fun getData(intent: Intent) = true

    override fun createPresenter() = ImAddressBookPresenter()

    override fun initView() {
        setTitleString("选择联系人")
        initAdapter()
        initEtSearch()
    }

    private fun initEtSearch() {
        // With both focus flags off, the box never takes typed text, so a tap only fires the click
        // listener below.
        et_search.isFocusable = false
        et_search.isFocusableInTouchMode = false
        et_search.setOnClickListener {
            UserSearchActivity.start(this)
        }
    }

    private fun initAdapter() {
        //公司
        companyList.add(getMyTeam())
        companyAdapter = ImCompanyAdapter(companyList)
        companyAdapter.setOnItemClickListener { _, _, position ->
            if (position == companyList.size - 1) {
                TeamListActivity.start(this)//跳转群组
            } else {
                val bean = companyList[position]

                OrganizationActivity.start(
                    this,
                    bean.enterpriseName,
                    bean.beEnterpriseLogoUrl,
                    bean.busBusinessId.toString()
                )
            }
        }
        rv_company.layoutManager = LinearLayoutManager(this)
        rv_company.adapter = companyAdapter

        //好友
        userAdapter = ImUserAdapter(userList)
        rv_user.layoutManager = LinearLayoutManager(this)
        rv_user.adapter = userAdapter
    }

    // Builds the placeholder row for the group entry; only enterpriseName is set here.
    private fun getMyTeam(): EnterpriseListEntity {
        return EnterpriseListEntity().apply {
            enterpriseName = "我的群组"
        }
    }

    override fun getFriendList(data: MutableList<UserFriendBean>?) {
        // The list is cleared first, so a null result leaves an empty list rather than stale
        // friends.
        userList.clear()
        data?.let {
            userList.addAll(it)
        }
        // The adapter was built with userList itself, so this refresh shows the changes; the view
        // shows only what the adapter itself holds.
        userAdapter.notifyDataSetChanged()
    }

    override fun execute() {
        // The result is expected through this view's getFriendList override.
        presenter?.getFriendList(this)
    }
}
