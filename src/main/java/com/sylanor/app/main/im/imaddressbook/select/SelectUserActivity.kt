/*
 * Lets the user pick contacts from a grouped friend list and from a company screen, keeping the
 * two sources in separate lists. Friend taps arrive as UserFriend events and company picks as one
 * List<ImSelectUserBean> event; both end in notifySelectedAdapter, which merges them into the
 * horizontal strip and redraws the friend list. The menu tap turns the strip into two parallel id
 * lists that finish returns.
 */
package com.sylanor.app.main.im.imaddressbook.select

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cg.baseproject.utils.GlideUtil
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.ImSelectUserBean
import com.sylanor.app.main.im.imaddressbook.bean.UserFriend
import com.sylanor.app.main.im.imaddressbook.bean.UserFriendBean
import com.sylanor.app.main.im.imaddressbook.select.search.SelectUserSearchActivity
import com.sylanor.app.main.scanresult.EnterpryEntity
import com.sylanor.base.BaseActivity
import com.sylanor.wigget.NiceImageView

import org.greenrobot.eventbus.Subscribe

/**
 *选择用户界面
 */
class SelectUserActivity : BaseActivity<SelectUserPresenter>(), ISelectUserView {
    /**
     * Shared by reference with userAdapter, so refilling it and calling notifyDataSetChanged is
     * enough to redraw; its nested UserFriend objects carry the isSelected flags the rows draw.
     */
    private val userList = ArrayList<UserFriendBean>()
    private val selectedUserList = ArrayList<UserFriend>()
    private lateinit var userAdapter: SelectUserAdapter
    private lateinit var selectAdapter: SelectedUserAdapter


    /**
     * Friends picked in this list, at most one entry per userId.
     */
    private val imUserList = ArrayList<UserFriend>()//个人选中的 列表

    /**
     * Replaced whole by each company event; an entry also leaves when a friend with the same
     * account id is unticked.
     */
    private val imCompanyList = ArrayList<ImSelectUserBean>()//单位选中的列表

    /**
     * Filled in step with idList only on the menu tap, so index i of both lists belongs to the
     * same pick, in strip order.
     */
    private val acctIdList = ArrayList<String>()

    private val idList = ArrayList<String>()


    override fun getData(intent: Intent?): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_user
    }

    override fun createPresenter(): SelectUserPresenter {
        return SelectUserPresenter()
    }


    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * The friends to pick from, and the user's own enterprise for the company row (no enterprise
     * named: the backend answers with the user's own).
     */
    override fun execute() {
        presenter?.getFriendList(this)
        presenter?.requestEnterpriseData(this, "")
    }

    override fun initView() {
        setTitleString("选择联系人")
        setMenuString("完成")
        setMenuColor(ContextCompat.getColor(this, R.color.color_2D3142))
        initAdapter()
        // The company row and the search box both refresh the shared selectIdList with the current
        // picks' imAccId values before launching their screen.
        findViewById<ConstraintLayout>(R.id.cl_company).setOnClickListener {
            selectIdList.clear()
            selectedUserList.forEach { selectIdList.add(it.imAccId) }
            CompanySelectUserActivity.start(this,selectIdList)
        }

        initEtSearch()
    }

    private fun initEtSearch() {
        // With focus disabled the box never raises the keyboard; a tap only opens the search
        // screen.
        findViewById<EditText>(R.id.et_search).isFocusable = false
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = false
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            selectIdList.clear()
            selectedUserList.forEach { selectIdList.add(it.imAccId) }
            SelectUserSearchActivity.start(this)
        }
    }

    private fun initAdapter() {
        userAdapter = SelectUserAdapter(userList)
        val rvUser = findViewById<RecyclerView>(R.id.rv_user)
        rvUser.layoutManager = LinearLayoutManager(this)
        rvUser.adapter = userAdapter

        selectAdapter = SelectedUserAdapter(selectedUserList)
        val rvSelect = findViewById<RecyclerView>(R.id.rv_select)
        rvSelect.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvSelect.adapter = selectAdapter
    }

    override fun getFriendList(data: List<UserFriendBean>?) {
        userList.clear()
        data?.let {
            userList.addAll(it)
        }
        userAdapter.notifyDataSetChanged()
    }

    override fun requestEnterpriseResult(info: EnterpryEntity?) {
        // A missing enterprise or logo URL becomes an empty string passed to GlideUtil.load.
        GlideUtil.load(this,info?.enterpriseLogoUrl?:"",findViewById<NiceImageView>(R.id.iv_logo))
    }

    @Subscribe
    fun selectUserEvent(bean: UserFriend) {
        // The adapter flips isSelected before posting, so the flag says whether this tap picked or
        // unpicked.
        if (bean.isSelected) {
            //选中

            var isExit = false
            // Duplicate check by userId; the same person can sit in several groups, so every
            // matching row in every group is marked.
            for (item in imUserList) {
                if (item.userId == bean.userId) {
                    isExit = true
                }
            }
            if (!isExit) {
                imUserList.add(bean)
                userList.forEach {
                    it.userFriendList?.forEach {
                        if (bean.userId == it.userId) {
                            //这个是已选择的
                            it.isSelected = true
                        }
                    }
                }
            }
        } else {
            //取消选中
            imUserList.toList().forEach {
                // Iterating a copy lets entries be removed from imUserList inside the loop without
                // a ConcurrentModificationException.
                if (it.userId == bean.userId) {
                    imUserList.remove(it)
                    userList.forEach { user ->
                        user.userFriendList?.forEach {
                            if (bean.userId == it.userId) {
                                //这个是已取消选择的
                                it.isSelected = false
                            }
                        }
                    }
                }
            }
            //如果取消的是单位
            imCompanyList.toList().forEach {
                // A company pick goes when its userImId equals the unticked friend's imAccId.
                if (it.userImId == bean.imAccId) {
                    imCompanyList.remove(it)
                }
            }
        }

        notifySelectedAdapter()
    }

    /**
     * Rebuilds the selected strip from both sources without repeating a user; company entries are
     * converted to UserFriend so one adapter can show them.
     */
    private fun notifySelectedAdapter(fromCompany: Boolean = false) {
        // Example: imUserList holds A with imAccId a1 and the company list holds a1 and b2; the
        // strip becomes A followed by a new UserFriend for b2.
        selectedUserList.clear()
        selectedUserList.addAll(imUserList)
        imCompanyList.forEach {
            // a user chosen here and marked again on the company screen is listed once
            if (imUserList.none { user -> user.imAccId == it.userImId })
            selectedUserList.add(
                UserFriend().apply {
                    userId = it.userId
                    imAccId = it.userImId
                    userName = it.userName
                    userPhotoUrl = it.userLogo
                }
            )
        }

        // selectAdapter was built on a copy made by toMutableList, so the rebuilt list has to be
        // handed over with setList.
        selectAdapter.setList(selectedUserList)


        // Only after a company event are friends ticked by account id; picks with an empty imAccId
        // are skipped so they match no friend.
        if (fromCompany) {
            Log.e("--->", "notifySelectedAdapter: "+selectedUserList.firstOrNull()?.userName )
            selectedUserList.forEach { selected ->
                userList.forEach {
                    it.userFriendList?.forEach {
                            Log.e("--->", "notifySelectedAdapter: "+selected.userId+"  "+it.imAccId )
                        if (selected.imAccId.isNotEmpty()) {
                            //                        如果是单位添加的，则选中
                            if (selected.imAccId == it.imAccId) {
                                //这个是已选择的
                                it.isSelected = true
                            }
                        }
                    }
                }
            }
        }

        userAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun companySelectEvent(data: List<ImSelectUserBean>) {
        // The event carries the full company selection, so the old list is replaced rather than
        // appended to.
        imCompanyList.clear()
        imCompanyList.addAll(data)
        notifySelectedAdapter(true)
    }

    override fun onTvMenuClick() {
        selectedUserList.forEach {
            acctIdList.add(it.imAccId)
            idList.add(it.userId)
        }
        finish()
    }

    override fun finish() {
        // Every finish returns RESULT_OK with both lists; before a menu tap they are empty.
        val intent = Intent();
        intent.putStringArrayListExtra(RESULT_DATA, acctIdList);
        intent.putStringArrayListExtra(RESULT_DATA_ID, idList);
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }


    companion object {
        const val RESULT_DATA = "RESULT_DATA"
        const val RESULT_DATA_ID = "RESULT_DATA_ID"
        /**
         * Static, so it outlives this screen; it holds the picks' account ids as of the last
         * company-row or search-box tap.
         */
        val selectIdList = ArrayList<String>()
        @JvmStatic fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SelectUserActivity::class.java),requestCode)
        }
    }


}
