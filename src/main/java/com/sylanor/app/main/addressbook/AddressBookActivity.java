/*
 * Address book screen with two modes that the menu icon switches between: an organisation tree the
 * user drills into, and a list of all users grouped by name with a letter index beside it. execute
 * asks the presenter for the tree and the full user list, and the presenter's callbacks fill the
 * adapters. Tapping a tree node pushes it onto the step view; a node of type 4 fetches its users,
 * and any other node shows its children. Tapping a user opens the dialer with their mobile number.
 * A keyboard search fetches matching users and shows them in whichever mode is active.
 */
package com.sylanor.app.main.addressbook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.RecyclerEmptyView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.sylanor.R;
import com.sylanor.base.BaseActivity;
import com.sylanor.wigget.tabstepview.TabStepView;

import java.util.ArrayList;
import java.util.List;

public class AddressBookActivity extends BaseActivity<AddressBookPresenter> implements IAddressBookView {

    @BindView(R.id.step_view)
    TabStepView stepView;
    @BindView(R.id.revOrgan)
    RecyclerEmptyView revOrgan;
    @BindView(R.id.llOrgan)
    LinearLayout llOrgan;
    @BindView(com.yuanzhi.gjzy.R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rlvName)
    RecyclerView rlvName;
    @BindView(R.id.rlvChar)
    RecyclerView rlvChar;
    @BindView(R.id.llName)
    LinearLayout llName;
    //机构树标识，true：机构树，false：系统用户
    private boolean isOrgan = true;
    /**
     * Set when a letter jump targets a row below the visible range; the scroll listener then
     * finishes the jump once scrolling stops.
     */
    private boolean mShouldScroll;
    /**
     * Target row of a pending letter jump, kept in a field because the scroll listener reads it
     * later.
     */
    private int mToPosition;
    private AllUserAdapter allUserAdapter;
    private CharAdapter charAdapter;
    private LinearLayoutManager nameManager;
    private OrganAdapter organAdapter;
    private OrganUserAdapter organUserAdapter;
    /**
     * One request object reused for every user lookup; each caller sets both busOrganUuid and
     * search, clearing the one it does not use.
     */
    private AddressUserParam addressUserParam;

    @Override
    protected AddressBookPresenter createPresenter() {
        return new AddressBookPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initView() {
        setTitleString("通讯录");
        // The starting icon matches tree mode, which isOrgan starts in; onIvMenuClick swaps it on
        // each toggle.
        setMenuSrc(R.mipmap.icon_qiehuan);

        addressUserParam = new AddressUserParam();
        // Step 0 is the empty root item that organTreeData adds, so tapping it reloads everything;
        // any deeper step shows that node's children again.
        stepView.setOnItemClick((TabStepView.OnItemClick<OrganTreeEntity.GroupChildrenBean>) (position, item) -> {
            if (position == 0) {
                execute();
            } else {
                //点击阶梯展示
                revOrgan.setAdapter(organAdapter);
                revOrgan.setList(item.children);
            }
        });
        // Created with no rows; the rows are supplied later through revOrgan.setList.
        organAdapter = new OrganAdapter(this, null);
        organAdapter.setChildClickListener(item -> {
            // The node's name is copied into stepName before the node is pushed onto the step
            // view.
            item.stepName = item.organName;
            stepView.addItem(item);
            if (item.organType == 4) {
                //岗位
                addressUserParam.busOrganUuid = item.busOrganUuid;
                // Clearing search stops an earlier keyword from narrowing this node's user list.
                addressUserParam.search = "";
                getPresenter().requestAddressUser(this, addressUserParam);
            } else {
                //机构
                revOrgan.setList(item.children);
            }
        });

        // The same adapter shows user results in both modes; addressUserData tells it which mode
        // is active.
        organUserAdapter = new OrganUserAdapter(this, null);
        organUserAdapter.setOnItemClickListner((BaseRVAdapter.OnItemClickListner2<OrganUserEntity>) (view, pos, entity) -> {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.userMobile));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        charAdapter = new CharAdapter(this, null);
        rlvChar.setAdapter(charAdapter);
        // A letter row's position equals its group's position in allUserAdapter, because
        // allUserData builds both lists from the same response in the same order, so pos can be
        // used directly.
        charAdapter.setOnItemClickListner((BaseRVAdapter.OnItemClickListner2<String>) (view, pos, entity) -> {
            //字母切换定位到指定位置
            smoothMoveToPosition(rlvName, pos);
        });
        allUserAdapter = new AllUserAdapter(this, null);
        allUserAdapter.setChildClickListener(new AllUserAdapter.childClickListener() {
            @Override
            public void childClick(AllUserEntity.GroupChildrenBean item) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.userMobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        rlvName.setAdapter(allUserAdapter);
        // The default layout params are overridden to MATCH_PARENT width so that group rows span
        // the whole list.
        nameManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams
                        .MATCH_PARENT, RecyclerView.LayoutParams
                        .WRAP_CONTENT);
            }
        };
        rlvName.setLayoutManager(nameManager);
        rlvChar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only the search action key is handled; returning true consumes it, and other actions
        // return false and fall through to default handling.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // A search clears the organ filter, so results are not limited to one node; an
                // empty keyword sends no request but still consumes the key.
                addressUserParam.busOrganUuid = "";
                addressUserParam.search = etSearch.getText().toString();
                if (StringUtils.isNotEmpty(addressUserParam.search)) {
                    getPresenter().requestAddressUser(this, addressUserParam);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * The organisation tree and all users of the logged-in user's enterprise.
     */
    @Override
    protected void execute() {
        // The two requests are independent, and each result comes back through its own view
        // callback; the all-user request passes an empty search string.
        getPresenter().requestOrganTree(this, UserMgr.getInstance().getUserInfo().userId);
        getPresenter().requestAllUser(this, "");
    }

    /**
     * Scrolls so the row at position ends up at the top. firstItem and lastItem are the adapter
     * positions of the first and last attached children. Above the visible range,
     * smoothScrollToPosition brings the row in at the top edge. Inside the range, the list scrolls
     * by the row's top offset. Below the range, smoothScrollToPosition only brings the row into
     * view, so a listener repeats the call when scrolling stops, and that second call takes the
     * middle branch.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // For example, with first visible row 10 and target 13, the child index is 3, and
            // scrolling by that child's top moves it to the top.
            int movePosition = position - firstItem;
            // Guards against an index outside the attached children before getChildAt is called.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Clearing the flag before the follow-up call makes it run only once per jump.
                    if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mShouldScroll = false;
                        smoothMoveToPosition(mRecyclerView, mToPosition);
                    }

                }
            });
        }

    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    /**
     * The menu icon switches between the organisation tree and all users.
     */
    @Override
    public void onIvMenuClick() {
        isOrgan = !isOrgan;
        if (isOrgan) {
            llOrgan.setVisibility(View.VISIBLE);
            llName.setVisibility(View.GONE);
            setMenuSrc(R.mipmap.icon_qiehuan);
        } else {
            llOrgan.setVisibility(View.GONE);
            llName.setVisibility(View.VISIBLE);
            setMenuSrc(R.mipmap.icon_organ);
        }
    }

    /**
     * Resets the step trail to a single empty root item, which the step listener treats as a
     * reload at position 0, then shows the top-level groups.
     */
    @Override
    public void organTreeData(List<OrganTreeEntity> list) {
        stepView.clear();
        OrganTreeEntity.GroupChildrenBean map = new OrganTreeEntity.GroupChildrenBean();
        stepView.addItem(map);
        revOrgan.setAdapter(organAdapter);
        revOrgan.setList(list);
    }

    @Override
    public void addressUserData(List<OrganUserEntity> list) {
        // The adapter is told the current mode before binding, and the mode also decides where
        // results go: the tree area in tree mode, or the name list in list mode.
        organUserAdapter.setOrgan(isOrgan);
        if (isOrgan) {
            revOrgan.setAdapter(organUserAdapter);
            revOrgan.setList(list);
        } else {
            rlvName.setAdapter(organUserAdapter);
            // The letter index no longer matches once the name list shows search results, so it is
            // hidden.
            rlvChar.setVisibility(View.GONE);
            // Copying into a new list keeps later changes to the response list from reaching the
            // adapter.
            organUserAdapter.datas = new ArrayList<>();
            organUserAdapter.datas.addAll(list);
            organUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void allUserData(List<AllUserEntity> list) {
        // The letter index is built only when there are groups; an empty result hides it.
        if (ListUtils.isNotEmpty(list)) {
            rlvChar.setVisibility(View.VISIBLE);
            List<String> chars = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each group name becomes one letter entry, in response order, which keeps index
                // positions aligned with group positions.
                chars.add(list.get(i).groupName);
            }
            charAdapter.datas = new ArrayList<>();
            charAdapter.datas.addAll(chars);
            charAdapter.notifyDataSetChanged();
        } else {
            rlvChar.setVisibility(View.GONE);
        }
        allUserAdapter.datas = new ArrayList<>();
        allUserAdapter.datas.addAll(list);
        allUserAdapter.notifyDataSetChanged();
        // Setting the adapter again puts the all-user list back on rlvName after addressUserData
        // may have replaced it with search results.
        rlvName.setAdapter(allUserAdapter);
    }
}
