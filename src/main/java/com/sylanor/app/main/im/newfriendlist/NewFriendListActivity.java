/*
 * Lists pending friend requests with paging and lets the user accept or refuse each one. On entry
 * it clears the unread add-friend count and then builds the list. Tapping an item opens the
 * requester's detail by phone, accept is sent at once, and refuse first opens a popup for a
 * message. The presenter reports back through getDataResult, operateAccept or operateRefuse, and
 * either action reloads page one and posts a count event.
 */
package com.sylanor.app.main.im.newfriendlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.cg.baseproject.view.refreshview.RefreshListView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.sylanor.app.main.im.detail.UserDetailActivity;
import com.sylanor.base.BaseActivity;
import com.sylanor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：待处理的好友列表 ，包括好友邀请与好友关注
 */
public class NewFriendListActivity extends BaseActivity<NewFriendListPresenter> implements INewFriendListView {

    @BindView(com.sylanor.R.id.rlvList)
    RefreshListView rlvList;

    @BindView(com.yuanzhi.gjzy.R.id.etSearch)
    EditText etSearch;

    private NFListParam param;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewFriendListActivity.class));
    }

    @Override
    protected NewFriendListPresenter createPresenter() {
        return new NewFriendListPresenter();
    }

    @Override
    protected void initView() {

        setTitleString("新的好友");

        // Runs before the list loads, so opening the screen counts as having seen the requests.
        setAddFriendHaveRead();

        // Kept for the activity's whole life: the presenter advances its page number in place, so
        // load-more relies on this same instance.
        param = new NFListParam();

        NewFriendAdapter adapter = new NewFriendAdapter(this, null);
        rlvList.setOnRefreshListener(adapter, new RefreshListView.OnRefreshListViewListener<NFEntity.ListBean>() {
            @Override
            public void onRefresh() {
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, NFEntity.ListBean object) {
                UserDetailActivity.start(NewFriendListActivity.this, object.phone);
            }
        });

        //同意或拒绝好友事件监听
        adapter.setListener(new NewFriendAdapter.OperateClick() {
            @Override
            public void accept(String userId) {
                NFAcceptParam param = new NFAcceptParam();
                param.contactUserId = userId;
                getPresenter().accept(NewFriendListActivity.this, param);
            }

            @Override
            public void refuse(String userId) {
                NFRefuseParam param = new NFRefuseParam();
                param.contactUserId = userId;
                // Nothing is sent yet; the popup fills in the remark and submits it on confirm.
                showPop(param);
            }
        });

    }

    /**
     * 好友申请标为已读
     */
    private void setAddFriendHaveRead() {
        List<SystemMessageType> typeList = new ArrayList<>();
        typeList.add(SystemMessageType.AddFriend);
        // Resets unread counts in the chat SDK for the AddFriend type only, because that is the
        // single type in the list.
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCountByType(typeList);
        // Posts a plain string event so any subscriber can react to the changed unread count.
        EventBus.getDefault().post("EVENT_MSG_NUMBER");

    }


    /**
     * Shows a centred, focusable popup for the refusal message. The caller's param gets the typed
     * remark and is sent only on confirm; cancel sends nothing.
     */
    private void showPop(NFRefuseParam param) {
        View contentView = LayoutInflater.from(this).inflate(com.sylanor.R.layout.popup_new_friend_refuse, null, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        final PopupWindow pop = new PopupWindow(contentView, -1, -2);
        pop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        pop.setBackgroundDrawable(dw);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to 85% opacity while the popup is up; the same params object is
        // set back to 1.0 when it closes.
        params.alpha = 0.85f;
        getWindow().setAttributes(params);


        EditText et = (EditText) contentView.findViewById(com.sylanor.R.id.et_remark);
        TextView tvCancel = (TextView) contentView.findViewById(com.sylanor.R.id.tv_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(com.sylanor.R.id.tv_confirm);

        tvConfirm.setOnClickListener(v -> {
            param.remark = et.getText().toString();
            getPresenter().refuse(this, param);
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
            pop.dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
            pop.dismiss();
        });

        // Covers any other way the popup closes, such as the back key, so the window's alpha is
        // restored whenever it is dismissed.
        pop.setOnDismissListener(() -> {
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
        });

        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void execute() {
        refreshList(true);
    }

    /**
     * true starts again at page one and false asks for the next page; the presenter does the page
     * arithmetic.
     */
    private void refreshList(boolean isRefresh) {
        getPresenter().requestData(this, param, isRefresh);

    }

    @Override
    public void getDataResult(boolean isRefresh, NFEntity bean) {
        if (bean != null) {
            // isRefresh is passed on so the list can tell a first page from a further one.
            rlvList.setList(isRefresh, bean.list);
        }

    }

    @Override
    public void onTvMenuClick() {
        showPop(new NFRefuseParam());
    }

    @Override
    public void operateRefuse() {
        ToastUtils.showShort("好友请求拒绝");
        // Reloads from page one so the list shows the server's state after the refusal, then posts
        // the same count event as on entry.
        refreshList(true);
        EventBus.getDefault().post("EVENT_MSG_NUMBER");
    }

    @Override
    public void operateAccept() {
        ToastUtils.showShort("好友请求通过");
        refreshList(true);
        EventBus.getDefault().post("EVENT_MSG_NUMBER");
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return com.sylanor.R.layout.activity_new_friend_list;
    }
}
