/*
 * Searches either the user's friends or one company's address book, and marks the users who are
 * already picked. The mode is chosen by whether a business uuid came in the start intent. getData
 * seeds idList with the selected IM account ids of the matching select screen. Row taps and
 * EventBus events then add or remove ids, and each search result is marked against idList before
 * its adapter is refreshed. A search runs only on a keyboard action, through the presenter, which
 * answers with getFriendList or addressUserData.
 */
package com.sylanor.app.main.im.imaddressbook.select.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.sylanor.R
import com.sylanor.app.main.addressbook.AddressUserParam
import com.sylanor.app.main.addressbook.OrganUserEntity
import com.sylanor.app.main.im.imaddressbook.bean.UserFriend
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.app.main.im.imaddressbook.select.CompanySelectUserActivity
import com.sylanor.app.main.im.imaddressbook.select.SelectUserActivity
import com.sylanor.app.main.im.imaddressbook.select.SelectUserAdapter
import com.sylanor.base.BaseActivity

import kotlinx.android.synthetic.main.activity_user_search.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectUserSearchActivity : BaseActivity<SelectUserSearchPresenter>(), ISelectUserSearchView {

    private lateinit var userAdapter: SelectUserAdapter
    private lateinit var companyUserAdapter: CompanySearchAdapter
    /**
     * The text watcher keeps this trimmed, and it is read only when a search runs, not on each
     * keystroke.
     */
    private var searchKey = ""
    /**
     * Empty means friend mode. Any other value selects company mode and is sent as the business
     * uuid of the search.
     */
    private var busBusinessUuid = ""
    private val userList = mutableListOf<UserFriendBean>()
    private val companyUserList = mutableListOf<OrganUserEntity>()
    //存在的用户id的集合
    private var idList = arrayListOf<String>()


    companion object {
        private const val BUS_BUSINESS_UUID = "BUS_BUSINESS_UUID" //公司通讯录标签id

        // Leaving busBusinessUuid at its empty default opens friend mode. A null context starts
        // nothing and returns null.
        fun start(context: Context?, busBusinessUuid: String = "") = context?.let {
            val intent = Intent(it, SelectUserSearchActivity::class.java)
            intent.putExtra(BUS_BUSINESS_UUID, busBusinessUuid)
            it.startActivity(intent)
        }
    }

    override fun createPresenter(): SelectUserSearchPresenter {
        return SelectUserSearchPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            busBusinessUuid = it.getStringExtra(BUS_BUSINESS_UUID) ?: ""
        }
        // Copies SelectUserActivity.selectIdList or CompanySelectUserActivity.selectIdList,
        // whichever matches the mode, so users ticked there show ticked here. A null or empty list
        // leaves idList empty.
        if (busBusinessUuid.isEmpty()) {
            val list = SelectUserActivity.selectIdList
            if (!list.isNullOrEmpty()) {
                idList.addAll(list)
            }
        } else {
            val list = CompanySelectUserActivity.selectIdList
            if (!list.isNullOrEmpty()) {
                idList.addAll(list)
            }
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_user_search

    override fun initView() {
        setTitleString("选择联系人")
        setMenuString("完成")
        setMenuColor(ContextCompat.getColor(this, R.color.color_2D3142))

        initEtSearch()
        // Only the lateinit adapter of the current mode is created, so each result callback
        // touches only the adapter of its own mode.
        if (busBusinessUuid.isEmpty()) {
            initAdapter()
        } else {
            initCompanyAdapter()
        }
    }

    override fun onTvMenuClick() {
        // idList is posted only in company mode. In friend mode the button just closes the screen.
        if (busBusinessUuid.isNotEmpty()) {
            EventBus.getDefault().post(idList)
        }
        finish()
    }

    private fun initCompanyAdapter() {
        companyUserAdapter = CompanySearchAdapter(companyUserList).apply {
            setOnItemClickListener { _, _, position ->
                companyUserList[position].apply {
                    isSelected = !isSelected
                    val accId = imAccId
                    if (isSelected) {
                        if (!idList.contains(accId)) {
                            idList.add(accId)
                        }
                    } else {
                        idList.remove(accId)
                    }
                }
                notifyDataSetChanged()
            }
        }
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = companyUserAdapter
    }

    private fun initAdapter() {
        userAdapter = SelectUserAdapter(userList)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = userAdapter

    }

    private fun initEtSearch() {
        iv_close.setOnClickListener {
            et_search.setText("")
            KeyboardUtils.hideSoftInput(this)
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Because of the trim, a key of only spaces counts as empty and hides the clear
                // button.
                searchKey = s.toString().trim()
                if (searchKey.isEmpty()) {
                    iv_close.visibility = View.GONE
                } else {
                    iv_close.visibility = View.VISIBLE
                }
            }

        })
        //软键盘搜索监听
        et_search.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The unspecified action is accepted too, so an enter key that reports no action
                // still searches. Returning true consumes the event.
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    search()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun search() {
        if (busBusinessUuid.isEmpty()) {
            presenter?.getFriendList(this, searchKey)
        } else {
            // Inside apply, busBusinessUuid is the param's field, so the activity's value is read
            // through the labelled this.
            val param = AddressUserParam().apply {
                busBusinessUuid = this@SelectUserSearchActivity.busBusinessUuid
                search = searchKey
            }
            presenter?.requestAddressUser(this, param)
        }

    }

    override fun execute() {

    }

    /**
     * Friend mode: SelectUserAdapter posts each friend toggled here, so idList follows the
     * selection and the next search ticks the same friends.
     */
    @Subscribe
    fun selectUserEvent(bean: UserFriend) {
        if (bean.isSelected) {
            if (!idList.contains(bean.imAccId)) {
                idList.add(bean.imAccId)
            }
        } else {
            idList.remove(bean.imAccId)
        }
    }

    override fun getFriendList(data: MutableList<UserFriendBean>?) {
        // The previous results are replaced, and null data leaves the list empty.
        userList.clear()
        data?.let {
            userList.addAll(it)
        }
        Log.e("--->", "getFriendList: " + idList.size)
        // Friend results are grouped: each bean holds a userFriendList, and each friend in it is
        // ticked when its imAccId equals a non-empty id in idList. This loop only sets flags and
        // never clears them. With idList [a, ""] and friends a and b, only a is ticked.
        for (i in 0 until userList.size) {
            userList[i].userFriendList?.let { list ->
                list.forEach {
                    for (j in 0 until idList.size) {
                        //筛选已选择好友
                        if (idList[j].isNotEmpty() && idList[j] == it.imAccId) {
                            it.isSelected = true
                        }
                    }
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }

    override fun addressUserData(info: MutableList<OrganUserEntity>?) {
        companyUserList.clear()
        info?.let {
            companyUserList.addAll(it)
        }
        // This is the same marking over a flat list: with idList [x], only the row whose imAccId
        // is x gets ticked.
        for (j in 0 until companyUserList.size) {
            for (k in 0 until idList.size) {
                if (idList[k].isNotEmpty() && idList[k] == companyUserList[j].imAccId) {
                    companyUserList[j].isSelected = true

                }
            }
        }
        // This refreshes the adapter's data, which is companyUserList itself.
        companyUserAdapter.notifyDataSetChanged()
    }
}
