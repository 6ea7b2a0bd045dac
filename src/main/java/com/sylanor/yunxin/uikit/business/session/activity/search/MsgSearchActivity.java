/*
 * Lets the user search the text history of one peer-to-peer chat, with side exits to the date and
 * photo searches. The session id comes in the starting intent, getData stores it, and initView
 * wires the search box and the result list. Each edit of the box normalises the key and calls
 * searchTextMsg, which sends one query at a time to the message service. Its callback fills
 * msgList, the same list the adapter holds, and shows or hides the list. Tapping a result opens
 * the P2P session at that message.
 */
package com.sylanor.yunxin.uikit.business.session.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.base.BaseActivity;
import com.sylanor.yunxin.uikit.api.NimUIKit;
import com.sylanor.yunxin.uikit.business.session.activity.search.date.MsgSearchDateActivity;
import com.sylanor.yunxin.uikit.business.session.activity.search.img.MsgSearchImgActivity;

import java.util.ArrayList;
import java.util.List;

public class MsgSearchActivity extends BaseActivity<MsgSearchPresenter> implements IMsgSearchView{//获取聊天记录

    /**
     * Callers pass the peer session id, the only extra that getData reads back.
     */
    public static void start(Context context, String sessionId) {
        Intent intent = new Intent(context, MsgSearchActivity.class);
        intent.putExtra(SESSION_ID, sessionId);
        context.startActivity(intent);
    }

    @Override
    protected MsgSearchPresenter createPresenter() {
        return new MsgSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return com.sylanor.R.layout.activity_msg_search;
    }

    @BindView(com.yuanzhi.gjzy.R.id.et_search)
    EditText etSearch;

    private static final String SESSION_ID = "SESSION_ID";
    private String sessionId;

    //RecyclerView列表数据
    @BindView(com.yuanzhi.gjzy.R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * msgList is the list object handed to the adapter, so it is changed in place and never
     * reassigned after initAdapter; replacing it would leave the adapter showing the old list.
     */
    private List<IMMessage> msgList;
    private MsgSearchAdapter adapter;

    @BindView(com.sylanor.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.sylanor.R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Holds the trimmed, lower-cased box text; empty means no query and a hidden list.
     */
    private String searchKey = "";
    /**
     * True while a query is outstanding; it is set before the request is sent and cleared first in
     * the callback.
     */
    private boolean searching;

    @Override
    protected boolean getData(Intent intent) {
        // sessionId stays null if the extra is absent.
        sessionId = intent.getStringExtra(SESSION_ID);
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true, com.sylanor.R.color.white).statusBarDarkFont(true).navigationBarColor(com.sylanor.R.color.white).navigationBarDarkIcon(true).init();
        // searchTextMsg reads the adapter, so initAdapter must have run before any text change
        // reaches the listener.
        initEtSearch();
        initAdapter();
    }

    @OnClick({com.sylanor.R.id.tv_cancel, com.sylanor.R.id.tv_date, com.sylanor.R.id.tv_file, com.sylanor.R.id.tv_photo, com.sylanor.R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()){
            case com.sylanor.R.id.tv_cancel://取消
                finish();
                break;
            case com.sylanor.R.id.tv_date://日期
                MsgSearchDateActivity.start(this, sessionId);
                break;
            case com.sylanor.R.id.tv_photo://照片
                MsgSearchImgActivity.start(this, sessionId);
                break;
            case com.sylanor.R.id.tv_file://文件
                // The file entry opens nothing and only shows a short toast.
                ToastUtils.showShort("未来可期...");
                break;
            case com.sylanor.R.id.iv_delete://清除内容
                // Clearing the text fires onTextChanged, which hides the delete icon and, through
                // the empty-key path, the list.
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(etSearch);
                break;
        }
    }

    private void initAdapter() {
        msgList = new ArrayList<>();
        adapter = new MsgSearchAdapter(msgList);
        // position indexes msgList directly, which holds because the adapter renders that same
        // list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            IMMessage message = msgList.get(position);
            NimUIKit.startP2PSession(this, sessionId, message);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initEtSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box rather than the changed span; for example "  Hello " becomes
                // "hello".
                searchKey = etSearch.getText().toString().trim().toLowerCase();
                if(searchKey.isEmpty()){
                    ivDelete.setVisibility(View.GONE);
                }else{
                    ivDelete.setVisibility(View.VISIBLE);
                }
                searchTextMsg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //搜索
    private void searchTextMsg() {
        // Only one query runs at a time: a keystroke that arrives while a search is pending hides
        // the list, and the latest key is searched when the pending result returns.
        if(searchKey.isEmpty() || searching){
            // An empty key also lands here, so clearing the box hides stale results without
            // sending a query.
            recyclerView.setVisibility(View.GONE);
            return;
        }
        searching = true;
        // Keeps the key this request was sent for, to compare with searchKey when the result
        // returns.
        final String key = searchKey;
        List<String> searchTypes = new ArrayList<>();
        // A blank P2P message for this session with time 0 is the search anchor, the empty type
        // list is passed as is, and 20 caps how many matches come back.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).searchMessageHistory(searchKey, searchTypes, anchor, 20)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // Cleared before the key check so that the follow-up searchTextMsg call is
                        // not blocked by its own flag.
                        searching = false;
                        // If the user kept typing, for example "he" was sent but the box now holds
                        // "hel", this result is dropped and "hel" is searched instead.
                        if(!key.equals(searchKey)){
                            searchTextMsg();
                            return;
                        }
                        msgList.clear();
                        // The result code is not checked; a null result just leaves the list
                        // empty, which hides it.
                        if(result != null){
                            msgList.addAll(result);
                        }
                        if(msgList.isEmpty()){
                            recyclerView.setVisibility(View.GONE);
                        }else {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void execute() {

    }
}
