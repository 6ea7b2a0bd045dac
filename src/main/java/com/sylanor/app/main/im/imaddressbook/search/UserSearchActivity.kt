/*
 * Searches either the user's friends or the users of one business, chosen once by whether a
 * business uuid came in the start intent. initView builds only the matching adapter over its own
 * list. search sends the trimmed key to the presenter, and the presenter calls back getFriendList
 * or addressUserData, which refill that list in place and notify. A search runs only on a keyboard
 * action, not on each keystroke; typing just records the key and toggles the clear icon.
 */
package com.sylanor.app.main.im.imaddressbook.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.sylanor.R
import com.sylanor.app.main.addressbook.AddressUserParam
import com.sylanor.app.main.addressbook.OrganUserEntity
import com.sylanor.app.main.im.imaddressbook.ImUserAdapter
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.base.BaseActivity

class UserSearchActivity : BaseActivity<UserSearchPresenter>(), IUserSearchView {
    /**
     * Initialised only in friend mode, while companyUserAdapter is initialised only in business
     * mode, so each callback must come from the matching request.
     */
    private lateinit var userAdapter: ImUserAdapter
    private var busBusinessUuid=""
    private var searchKey=""
    private val userList = mutableListOf<UserFriendBean>()
    private lateinit var companyUserAdapter: CompanySearchAdapter
    private val companyUserList = mutableListOf<OrganUserEntity>()

    companion object{
        private const val BUS_BUSINESS_UUID="BUS_BUSINESS_UUID"
        // Returns null and starts nothing when context is null; the default empty uuid opens
        // friend mode.
        fun start(context: Context?,busBusinessUuid: String = "") = context?.let {
            val intent = Intent(it, UserSearchActivity::class.java)
            intent.putExtra(BUS_BUSINESS_UUID,busBusinessUuid)
            it.startActivity(intent)
        }
    }

    override fun createPresenter(): UserSearchPresenter {
       return UserSearchPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_search
    }

    override fun getData(intent: Intent?): Boolean {
        // A missing extra becomes empty, which selects friend mode.
        busBusinessUuid=intent?.getStringExtra(BUS_BUSINESS_UUID) ?: ""
        return true
    }


    override fun initView() {
        setTitleString("选择联系人")
        initEtSearch()
        // Without a business uuid the friend list is searched, otherwise the company's users
        if (busBusinessUuid.isEmpty()){
            initAdapter()
        }else{
            initCompanyAdapter()
        }
    }

    private fun initCompanyAdapter() {
        companyUserAdapter = CompanySearchAdapter(companyUserList)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = companyUserAdapter
    }

    private fun initAdapter(){
        userAdapter = ImUserAdapter(userList)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = userAdapter
    }

    private fun initEtSearch() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Clearing the text runs the watcher, which hides this icon again; the list keeps its
            // last results until the next search.
            findViewById<EditText>(R.id.et_search).setText("")
            KeyboardUtils.hideSoftInput(this)
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so a key of only spaces counts as empty and hides the clear icon.
                searchKey=s.toString().trim()
                if (searchKey.isEmpty()){
                    findViewById<ImageView>(R.id.iv_close).visibility=View.GONE
                }else{
                    findViewById<ImageView>(R.id.iv_close).visibility=View.VISIBLE
                }
            }

        })
        // Both the unspecified action and the search action run the query, and returning true
        // consumes the event; any other action returns false and falls through to default
        // handling.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                search()
                return@OnEditorActionListener true
            }
            false
        })

    }

    private fun search(){
        // The same mode test as initView, so the result lands in the adapter that was built.
        if (busBusinessUuid.isEmpty()){
            getPresenter()?.getFriendList(this,searchKey)
        }else{
            val param=AddressUserParam()
            param.busBusinessUuid=busBusinessUuid
            param.search=searchKey
            getPresenter()?.requestAddressUser(this,param)
        }
    }

    override fun getFriendList(data: MutableList<UserFriendBean>?) {
        // Clears and then refills the list the adapter holds; a null response leaves it empty.
        userList.clear()
        data?.let {
            userList.addAll(it)
        }
        userAdapter.notifyDataSetChanged()
    }

    override fun addressUserData(info: MutableList<OrganUserEntity>?) {
        companyUserList.clear()
        info?.let {
            companyUserList.addAll(it)
        }
        companyUserAdapter.notifyDataSetChanged()
    }

    override fun execute() {

    }


}
