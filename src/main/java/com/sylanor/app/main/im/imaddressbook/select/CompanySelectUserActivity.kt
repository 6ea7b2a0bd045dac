/*
 * Lets the user tick members of their own enterprise, shown in groups, and posts the ticked ones
 * on EventBus. Preselected IM account ids come from SelectUserActivity.selectIdList in getData and
 * later from selectEvent. Each time the group list loads or such an event arrives, children whose
 * imAccId matches are marked selected. Ticking happens in the adapter on the same entity objects,
 * so userList carries the ticks. The menu button collects them into ImSelectUserBean items and
 * closes the screen.
 */
package com.sylanor.app.main.im.imaddressbook.select

import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylanor.R
import com.sylanor.app.main.addressbook.AllUserEntity
import com.sylanor.app.main.im.imaddressbook.bean.ImSelectUserBean
import com.sylanor.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CompanySelectUserActivity : BaseActivity<CompanySelectUserPresenter>(), ICompanySelectUserView {
    private lateinit var userAdapter: CompanySelectUserAdapter
    private var idList=arrayListOf<String>()
    private val userList= mutableListOf<AllUserEntity>()
    companion object{
        private const val SELECTED_ID="SELECTED_ID"
        // Held in the companion, so its contents outlive this activity and are rewritten on each
        // tap of the search box.
        val selectIdList= arrayListOf<String>()

        fun start(context: Context,idList: ArrayList<String>){
            val intent=Intent(context,CompanySelectUserActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun isUseEventBus(): Boolean {
        return true
    }


    override fun createPresenter(): CompanySelectUserPresenter {
       return CompanySelectUserPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_company_select_user
    }

    override fun getData(intent: Intent?): Boolean {
        if (!SelectUserActivity.selectIdList.isNullOrEmpty()){
            idList.addAll(SelectUserActivity.selectIdList)
        }
        return true
    }


    override fun initView() {
        setTitleString("选择联系人")
        setMenuString("确定")
        setMenuColor(ContextCompat.getColor(this,R.color.color_2D3142))
        initAdapter()
        initEtSearch()
    }

    private fun initEtSearch() {
        // Not focusable, so the box acts as a button instead of taking typed text.
        findViewById<EditText>(R.id.et_search).isFocusable=false
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode=false
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            // Remember the currently selected accounts
            selectIdList.clear()
            userList.forEach {
                it.groupChildren?.forEach {bean->
                    if (bean.isSelected){
                        selectIdList.add(bean.imAccId)
                    }
                }
            }
        }
    }

    override fun onTvMenuClick() {
        val list= arrayListOf<ImSelectUserBean>()
        userList.forEach {
            it.groupChildren.forEach { bean->
                if (bean.isSelected){
                    // Null fields become empty strings, so each ImSelectUserBean is built from
                    // non-null values.
                    list.add(ImSelectUserBean(bean.busUserUuid?:"",bean.imAccId?:"",bean.userName?:"",bean.userPhotoUrl?:""))
                }
            }
        }
        // Unregistered before posting because EventBus matches subscribers by class, not element
        // type. Otherwise selectEvent, which takes a List, would receive this list of
        // ImSelectUserBean.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(list)
        finish()
    }

    private fun initAdapter() {
        userAdapter= CompanySelectUserAdapter(userList)
        val rvUser=findViewById<RecyclerView>(R.id.rv_user)
        rvUser.layoutManager=LinearLayoutManager(this)
        rvUser.adapter=userAdapter
    }

    /** The users of the user's own enterprise (none named: the backend answers with the user's own). */
    override fun execute() {
        presenter?.getUserList(this, "")
    }

    override fun getUserListSuccess(data: MutableList<AllUserEntity>?) {
        userList.clear()
        data?.let {
            userList.addAll(it)
        }
        // For example, ids ["a", ""] mark the child with imAccId "a"; the empty id is skipped, so
        // it never matches a child.
        userList.forEach {
            it.groupChildren.forEach { bean ->
                idList.forEach {id->
                    if (id.isNotEmpty()){
                        if (id==bean.imAccId){
                            bean.isSelected=true
                        }
                    }
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun selectEvent(list: List<String>) {
        // Replaces the preselected ids but only ever sets flags: children already ticked stay
        // ticked even if their id is absent from the new list.
        idList.clear()
        idList.addAll(list)
        userList.forEach {
            it.groupChildren.forEach { bean ->
                idList.forEach {id->
                    if (id.isNotEmpty()){
                        if (id==bean.imAccId){
                            bean.isSelected=true
                        }
                    }
                }
            }
        }
        userAdapter.notifyDataSetChanged()
    }
}
