/*
 * Shows the user's teams in two tabs, created and joined, with a filter by name. On execute it
 * asks the presenter for both lists. Each result is flattened into createdList or joinedList, and
 * the first entry of each group carries a section heading. teamList is the only list handed to the
 * adapter, and tab switches and search text rebuild it from the list matching the selected tab.
 * The menu button starts team creation, and both a successful create and a row tap open that
 * team's chat session.
 */
package com.sylanor.yunxin.uikit.business.team.myteam;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cg.baseproject.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.sylanor.R;
import com.sylanor.base.BaseActivity;
import com.sylanor.yunxin.uikit.api.NimUIKit;
import com.sylanor.yunxin.uikit.business.team.helper.TeamCreateHelper;
import com.sylanor.yunxin.uikit.business.team.myteam.bean.TeamListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群组列表页面（我创建的 / 我加入的）
 * <p/>
 */
public class TeamListActivity extends BaseActivity<TeamListPresenter> implements ITeamListView {

    /**
     * Key under which start stores its type argument; getData does not read the intent.
     */
    private static final String EXTRA_DATA_ITEM_TYPES = "EXTRA_DATA_ITEM_TYPES";

    private TabLayout tabLayout;
    private RecyclerView rvTeam;
    private ImageView ivClose;
    private EditText etSearch;

    /**
     * Handed to the adapter in initAdapter and afterwards only cleared and refilled in place,
     * never reassigned.
     */
    private List<TeamListBean.GroupListBean> teamList = new ArrayList<>();
    /**
     * Full flattened results of the created and joined queries, kept as the sources that teamList
     * is rebuilt from when filtering or switching tabs.
     */
    private List<TeamListBean.GroupListBean> createdList = new ArrayList<>();
    private List<TeamListBean.GroupListBean> joinedList = new ArrayList<>();

    private TeamListAdapter adapter;

    private String teamId;

    public static void start(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, TeamListActivity.class);
        intent.putExtra(EXTRA_DATA_ITEM_TYPES, type);
        context.startActivity(intent);
    }

    @Override
    protected TeamListPresenter createPresenter() {
        return new TeamListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.group_list_activity;
    }

    @Override
    protected void initView() {
        setTitleString(getString(R.string.my_team));
        setMenuSrc(R.drawable.icon_create_team);
        rvTeam = findViewById(R.id.rv_team);
        tabLayout = findViewById(R.id.tablayout);
        etSearch = findViewById(com.yuanzhi.gjzy.R.id.et_search);
        ivClose = findViewById(com.yuanzhi.gjzy.R.id.iv_close);
        // Order matters: the adapter and etSearch must exist before initTabLayout, because
        // setTabSelection(0) clears etSearch and notifies the adapter.
        initAdapter();
        initTabLayout();
        initEtSearch();
    }

    @Override
    protected void onIvMenuClick() {
        TeamCreateHelper.createNormalTeam(this);
    }

    private void initAdapter() {
        adapter = new TeamListAdapter(this, teamList);
        // The position indexes teamList, the list actually shown, so a tap on a filtered row still
        // opens the team in that row.
        adapter.setOnItemClickListner((view, position) -> {
            //进入群聊
            NimUIKit.startTeamSession(this, teamList.get(position).teamId);
        });
        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        rvTeam.setAdapter(adapter);
    }

    private void initTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("我创建的"));
        tabLayout.addTab(tabLayout.newTab().setText("我加入的"));
        // Fills teamList for the first tab directly, because the selection listener is only added
        // after this call.
        setTabSelection(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelection(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initEtSearch() {
        // Emptying the text goes through onTextChanged, which hides this button and restores the
        // tab's full list.
        ivClose.setOnClickListener(v -> {
            etSearch.setText("");
            KeyboardUtils.hideSoftInput(this);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-sensitive substring match on groupName against the current tab's source
                // list. For example, "dev" keeps "devops" but not "Dev team". Empty text hides the
                // clear button and shows the whole list.
                String teamName = s.toString();
                teamList.clear();
                if (StringUtils.isEmpty(s.toString())) {
                    ivClose.setVisibility(View.GONE);
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        teamList.addAll(createdList);
                    } else {
                        teamList.addAll(joinedList);
                    }
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        for (TeamListBean.GroupListBean bean : createdList) {
                            if (bean.groupName.contains(teamName)) {
                                teamList.add(bean);
                            }
                        }
                    } else {
                        for (TeamListBean.GroupListBean bean : joinedList) {
                            if (bean.groupName.contains(teamName)) {
                                teamList.add(bean);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setTabSelection(int position) {
        // Resets the search box and keyboard so a new tab always starts unfiltered; teamList is
        // then rebuilt for the given position.
        etSearch.setText("");
        KeyboardUtils.hideSoftInput(etSearch);
        teamList.clear();
        if (position == 0) {
            teamList.addAll(createdList);
        } else {
            teamList.addAll(joinedList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void execute() {
        // Two independent requests; each result is delivered through its own callback, created or
        // joined.
        getPresenter().getTeamList(this, true);
        getPresenter().getTeamList(this, false);
    }

    @Override
    public void getCreatedTeamSuccess(TeamListBean bean) {
        // createdList is rebuilt and teamList is reloaded from it. For example, 3 frequent and 2
        // inactive groups give 5 entries, with "常用群组" on entry 1 and "30天内无消息的群组" on entry 4; the
        // rest get an empty title, so the adapter shows no tip for them.
        createdList.clear();
        teamList.clear();
        // A null group list adds nothing, and no heading is used for it.
        if (bean.oftenGroupList != null) {
            for (int i = 0; i < bean.oftenGroupList.size(); i++) {
                if (i == 0) {
                    createdList.add(bean.oftenGroupList.get(i).getNewBean("常用群组"));
                } else {
                    createdList.add(bean.oftenGroupList.get(i).getNewBean(""));
                }
            }
        }
        if (bean.notOftenGroupList != null) {
            for (int i = 0; i < bean.notOftenGroupList.size(); i++) {
                if (i == 0) {
                    createdList.add(bean.notOftenGroupList.get(i).getNewBean("30天内无消息的群组"));
                } else {
                    createdList.add(bean.notOftenGroupList.get(i).getNewBean(""));
                }
            }
        }
        teamList.addAll(createdList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getJoinedTeamSuccess(TeamListBean bean) {
        // Only joinedList is filled here; teamList is neither changed nor notified, so these
        // entries appear once the joined tab is selected.
        joinedList.clear();
        if (bean.oftenGroupList != null) {
            for (int i = 0; i < bean.oftenGroupList.size(); i++) {
                if (i == 0) {
                    joinedList.add(bean.oftenGroupList.get(i).getNewBean("常用群组"));
                } else {
                    joinedList.add(bean.oftenGroupList.get(i).getNewBean(""));
                }
            }
        }
        if (bean.notOftenGroupList != null) {
            for (int i = 0; i < bean.notOftenGroupList.size(); i++) {
                if (i == 0) {
                    joinedList.add(bean.notOftenGroupList.get(i).getNewBean("30天内无消息的群组"));
                } else {
                    joinedList.add(bean.notOftenGroupList.get(i).getNewBean(""));
                }
            }
        }
    }

    @Override
    public void createTeamSuccess(String teamId) {
        // The id is kept in teamId, and the team's chat window is opened at once.
        this.teamId = teamId;
        //进入群聊窗口
        NimUIKit.startTeamSession(this, teamId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; no team request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
