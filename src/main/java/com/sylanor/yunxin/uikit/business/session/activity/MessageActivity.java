package com.sylanor.yunxin.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.sylanor.yunxin.uikit.business.session.module.list.MsgAdapter;
import com.sylanor.yunxin.uikit.business.uinfo.UserInfoHelper;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话窗口（单聊、群聊）：消息列表和文字输入
 * <p>
 * The screen is built in code: a title bar (back, session name, and for P2P the chat settings),
 * the message list (older messages are fetched when the top is reached) and an input row. With an
 * anchor message, the list ends at that message.
 */
public class MessageActivity extends AppCompatActivity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ANCHOR = "anchor";
    private static final int PAGE_SIZE = 20;
    /** The P2P chat settings screen, opened by name (it takes the session id as SESSION_ID). */
    private static final String P2P_SETTING_ACTIVITY =
            "com.sylanor.yunxin.uikit.business.session.activity.p2p.P2PSettingActivity";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private IMMessage anchor;

    private RecyclerView recyclerView;
    private MsgAdapter adapter;
    private EditText input;

    public static Intent intent(Context context, String sessionId, SessionTypeEnum type, IMMessage anchor) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, type);
        if (anchor != null) {
            intent.putExtra(EXTRA_ANCHOR, anchor);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (!isMySession(message)) {
                return;
            }
            int index = adapter.indexOf(message.getUuid());
            if (index >= 0) {
                adapter.notifyDataItemChanged(index);
            } else if (anchor == null) {
                appendMessage(message);
            }
        }
    };

    private final Observer<List<IMMessage>> receiveObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (anchor != null) {
                return;
            }
            for (IMMessage message : messages) {
                if (isMySession(message) && adapter.indexOf(message.getUuid()) < 0) {
                    appendMessage(message);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            finish();
            return;
        }
        setContentView(buildContentView());

        adapter = new MsgAdapter(recyclerView, new ArrayList<IMMessage>());
        adapter.setOnFetchMoreListener(new BaseMultiItemFetchLoadAdapter.RequestFetchMoreListener() {
            @Override
            public void onFetchMoreRequested() {
                loadOlder();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        loadFirstPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This session's messages raise no notification and its unread count is cleared.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        }
    }

    private boolean isMySession(IMMessage message) {
        return sessionId.equals(message.getSessionId()) && sessionType == message.getSessionType();
    }

    private void appendMessage(IMMessage message) {
        adapter.addData(message);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * The newest page, or the page ending at the anchor (the anchor included).
     */
    private void loadFirstPage() {
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        List<IMMessage> list = new ArrayList<>();
                        if (code == ResponseCode.RES_SUCCESS && result != null) {
                            list.addAll(result);
                        }
                        if (anchor != null) {
                            list.add(anchor);
                        }
                        adapter.setNewData(list);
                        if (list.size() < PAGE_SIZE) {
                            adapter.fetchMoreEnd();
                        }
                        if (!list.isEmpty()) {
                            recyclerView.scrollToPosition(list.size() - 1);
                        }
                    }
                });
    }

    private void loadOlder() {
        if (adapter.getItemCount() == 0) {
            adapter.fetchMoreEnd();
            return;
        }
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(adapter.getItem(0), QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || result == null || result.isEmpty()) {
                            adapter.fetchMoreEnd();
                        } else {
                            adapter.fetchMoreComplete(result);
                        }
                    }
                });
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        input.setText("");
        if (anchor != null) {
            // Viewing an older part of the history: show the newest part with the new message.
            anchor = null;
            loadFirstPage();
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS) {
                            Toast.makeText(MessageActivity.this, "发送失败：" + code, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private LinearLayout buildContentView() {
        int pad = dp(8);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(pad, pad, pad, pad);
        ImageView back = new ImageView(this);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        titleBar.addView(back, new LinearLayout.LayoutParams(dp(40), dp(40)));
        TextView title = new TextView(this);
        title.setText(UserInfoHelper.getUserTitleName(sessionId, sessionType));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (sessionType == SessionTypeEnum.P2P) {
            ImageView more = new ImageView(this);
            more.setImageResource(androidx.appcompat.R.drawable.abc_ic_menu_overflow_material);
            more.setPadding(pad, pad, pad, pad);
            more.setOnClickListener(v -> startActivity(new Intent()
                    .setClassName(this, P2P_SETTING_ACTIVITY)
                    .putExtra("SESSION_ID", sessionId)));
            titleBar.addView(more, new LinearLayout.LayoutParams(dp(40), dp(40)));
        } else {
            titleBar.addView(new TextView(this), new LinearLayout.LayoutParams(dp(40), dp(40)));
        }
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(this);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setPadding(pad, pad, pad, pad);
        input = new EditText(this);
        input.setMaxLines(4);
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
