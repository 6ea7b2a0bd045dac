/*
 * Lists the user's group chats with a search box and opens a team chat session when a row is
 * tapped. Typing only updates the stored search key and the clear button. A request is sent only
 * on the keyboard's search action or on clear, through the presenter's getTeamList. Its result
 * replaces the contents of teamList, which the adapter shares, and then the rows are redrawn.
 */
package com.sylanor.app.main.im.team

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.sylanor.R
import com.sylanor.app.main.im.imaddressbook.bean.TeamListBean
import com.sylanor.base.BaseActivity
import com.sylanor.yunxin.uikit.api.NimUIKit
import kotlinx.android.synthetic.main.activity_team_list.*

class TeamListActivity : BaseActivity<TeamListPresenter>(), ITeamListView {
    companion object {
        fun start(context: Context?) =
            context?.startActivity(Intent(context, TeamListActivity::class.java))
    }

    override fun getData(intent: Intent?): Boolean {
        return true
    }

    override fun createPresenter(): TeamListPresenter {
        return TeamListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_team_list
    }

    override fun initView() {
        setTitleString("群组")
        initAdapter()
        initEtSearch()
    }

    private fun initEtSearch(){
        // Emptying the field also resets searchKey through the text watcher, so execute then
        // reloads with an empty key.
        iv_close.setOnClickListener {
            et_search.setText("")
            KeyboardUtils.hideSoftInput(this)
            execute()
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The key is trimmed, so input made only of spaces counts as empty and hides the
                // clear button.
                searchKey = s.toString().trim()
                if(searchKey.isEmpty()) iv_close.visibility = View.GONE else iv_close.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // IME_ACTION_UNSPECIFIED is accepted as well, so keyboards that report no specific action
        // still trigger a search; returning true consumes the event.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED){
                execute()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private val teamList = mutableListOf<TeamListBean>()
    private var searchKey = ""
    private lateinit var adapter: TeamListAdapter
    private fun initAdapter() {
        adapter = TeamListAdapter(teamList)
        // The position indexes teamList directly, which stays in step because the adapter was
        // built on this same list.
        adapter.setOnItemClickListener { adapter, view, position ->
            NimUIKit.startTeamSession(this, teamList[position].groupChatAccount)
        }
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
    }

    override fun execute() {
        presenter?.getTeamList(this, searchKey)
    }

    override fun getTeamListSuccess(data: List<TeamListBean>?) {
        // A null result leaves the list empty rather than keeping the previous rows.
        teamList.clear()
        data?.let { teamList.addAll(it) }
        adapter.notifyDataSetChanged()
    }

}
