/*
 * Shows the user's groups in a pull-to-refresh list and opens a team chat when one is tapped.
 * initView builds the list and its listener, and execute triggers the first load. Refresh and
 * load-more both go through refreshList to the presenter with the same param object. The presenter
 * answers through getDataResult, which hands the rows to the list view, and the menu icon opens
 * the search screen for collaboration groups.
 */
package com.sylanor.app.main.im.mygrouplist;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.sylanor.app.main.im.search.UserSearchActivity;
import com.sylanor.base.BaseActivity;
import com.sylanor.yunxin.uikit.api.NimUIKit;

import java.util.List;

public class MyGroupListActivity extends BaseActivity<MyGroupListPresenter> implements IMyGroupListView {

    @BindView(com.sylanor.R.id.rlvList)
    RefreshListView rlvList;

    private MGListParam param;


    public static void start(Context context) {
        context.startActivity(new Intent(context, MyGroupListActivity.class));
    }

    @Override
    protected MyGroupListPresenter createPresenter() {
        return new MyGroupListPresenter();
    }

    @Override
    protected void initView() {

        setTitleString("协作组");
        setMenuSrc(com.sylanor.R.mipmap.title_word_search);
        // Created once and reused by every request, so any search value set on it carries over to
        // later loads.
        param = new MGListParam();

        rlvList.setOnRefreshListener(new MGAdapter(this, null), new RefreshListView.OnRefreshListViewListener() {
            @Override
            public void onRefresh() {
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, Object object) {
                MGEntity entity = (MGEntity) object;
                // teamId, not groupId, is the key passed to the chat kit to open the session.
                NimUIKit.startTeamSession(MyGroupListActivity.this, entity.teamId);

            }
        });

    }


    @Override
    protected void onIvMenuClick() {
        UserSearchActivity.start(this, "TYPE_COMPANY", "协作组");
    }

    @Override
    protected void execute() {
        refreshList(true);
    }

    private void refreshList(boolean isRefresh) {
        getPresenter().requestData(this, param, isRefresh);

    }

    @Override
    public void getDataResult(boolean isRefresh, List<MGEntity> bean) {

        rlvList.setList(bean);
    }


    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return com.sylanor.R.layout.activity_my_group_list;
    }
}
