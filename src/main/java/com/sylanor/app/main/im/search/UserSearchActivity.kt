/*
 * Searches friends, company users or contacts, chosen by a type passed in the launching intent,
 * then lists the results and opens a user's detail page when a row is tapped. start packs type,
 * title and server id into the intent, and getData reads them back. initAdapter picks the adapter
 * by type, so getData must have run first. Typing only updates the search key and the clear
 * button. A search runs on the keyboard's search or enter action, and the presenter answers
 * through the IUserSearchView callbacks, which refill the matching list and refresh its adapter.
 */
package com.sylanor.app.main.im.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.sylanor.R
import com.sylanor.app.main.im.bean.UserSearchCompanyBean
import com.sylanor.app.main.im.detail.UserDetailActivity
import com.sylanor.app.main.im.myfriendlist.MFEntity
import com.sylanor.base.BaseActivity
import kotlinx.android.synthetic.main.activity_user_search.*

class UserSearchActivity : BaseActivity<UserSearchPresenter>(), IUserSearchView {
    companion object {
        const val TYPE_MY_FRIEND = "TYPE_MY_FRIEND"
        const val TYPE_COMPANY = "TYPE_COMPANY"
        const val TYPE_CONTACTS = "TYPE_CONTACTS"
        private const val TYPE = "TYPE"
        private const val TITLE = "TITLE"
        private const val SERVER_ID = "SERVER_ID"
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, type: String, title: String, serverId: String = "") = context?.run {
            startActivity(Intent(this, UserSearchActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(TITLE, title)
                putExtra(SERVER_ID, serverId)
            })
        }
    }

    private var type: String = ""
    private var title: String = ""
    private var serverId: String = ""
    private var searchKey: String = ""
    private val mfList: MutableList<MFEntity.ListBean> = mutableListOf()
    private val companyList: MutableList<UserSearchCompanyBean> = mutableListOf()

    private lateinit var mfAdapter: UserSearchMFAdapter
    private lateinit var companyAdapter: UserSearchCompanyAdapter


    override fun createPresenter(): UserSearchPresenter {
        return UserSearchPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.apply {
            // This is qualified with the activity because, inside apply, a bare type would resolve
            // to the Intent's own type property. Missing extras become empty strings, and an empty
            // type matches no branch in initAdapter or search.
            this@UserSearchActivity.type = getStringExtra(TYPE) ?: ""
            title = getStringExtra(TITLE) ?: ""
            serverId = getStringExtra(SERVER_ID) ?: ""
        }
        return true
    }

    override fun initView() {
        setTitleString(title)
        initEtSearch()
        initAdapter()
    }

    private fun initAdapter() {
        recyclerview.layoutManager = LinearLayoutManager(this)
        // Exactly one adapter is created, matching the type. Each success callback relies on its
        // own adapter having been set here.
        when (type) {
            TYPE_COMPANY -> {
                companyAdapter = UserSearchCompanyAdapter(companyList).apply {
                    // The position indexes companyList, which this adapter displays, so the tapped
                    // row's phone goes to the detail page.
                    setOnItemClickListener { adapter, view, position ->
                        UserDetailActivity.start(this@UserSearchActivity, companyList[position].phone)
                    }
                }
                recyclerview.adapter = companyAdapter
            }
            TYPE_MY_FRIEND -> {
                mfAdapter = UserSearchMFAdapter(mfList).apply {
                    setOnItemClickListener { adapter, view, position ->
                        val phone = mfList[position].phone
                        UserDetailActivity.start(this@UserSearchActivity, phone)
                    }
                }
                recyclerview.adapter = mfAdapter
            }
            TYPE_CONTACTS -> {

            }
        }
    }

    private fun initEtSearch() {
        iv_close.setOnClickListener {
            // Clearing the text triggers afterTextChanged, which empties searchKey and hides this
            // button.
            et_search.setText("")
            KeyboardUtils.hideSoftInput(this@UserSearchActivity)
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The key is trimmed, so whitespace-only input counts as empty and hides the clear
                // button.
                searchKey = s.toString().trim()
                if (searchKey.isEmpty()) {
                    iv_close.visibility = View.GONE
                } else {
                    iv_close.visibility = View.VISIBLE
                }
            }
        })
        et_search.setOnEditorActionListener { view, actionId, event ->
            if (actionId != EditorInfo.IME_NULL && actionId != EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener false
            }
            search()
            true
        }
    }

    private fun search() {
        // The search uses the last trimmed key as it stands, even when it is empty.
        KeyboardUtils.hideSoftInput(et_search)
        when (type) {
            TYPE_COMPANY -> {
                presenter?.searchCompanyUser(searchKey, serverId)
            }
            TYPE_MY_FRIEND -> {
                presenter?.searchMyFriend(searchKey)
            }
            TYPE_CONTACTS -> {
                // Contacts searches pass serverId like company searches do.
                presenter?.searchContacts(searchKey, serverId)
            }
        }
    }

    override fun execute() = Unit

    override fun getLayoutId(): Int = R.layout.activity_user_search

    override fun searchMyFriendSuccess(data: MFEntity?) {
        // The list is cleared first, so a null result or a null list shows an empty list rather
        // than the previous rows.
        mfList.clear()
        data?.apply {
            list?.apply {
                mfList.addAll(this)
            }
        }
        mfAdapter.notifyDataSetChanged()
    }

    override fun searchCompanyUserSuccess(data: List<UserSearchCompanyBean>) {
        // The previous results are replaced entirely rather than appended to.
        companyList.clear()
        companyList.addAll(data)
        companyAdapter.notifyDataSetChanged()
    }
}
