package com.sylanor.yunxin.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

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
import com.sylanor.R;
import com.sylanor.databinding.NimMessageActivityBinding;
import com.sylanor.databinding.NimMessageActivityBottomLayoutBinding;
import com.sylanor.databinding.NimMessageActivityTextLayoutBinding;
import com.sylanor.databinding.NimMessageFragmentBinding;
import com.sylanor.yunxin.uikit.business.session.actions.AckMessageAction;
import com.sylanor.yunxin.uikit.business.session.actions.BaseAction;
import com.sylanor.yunxin.uikit.business.session.actions.CardAction;
import com.sylanor.yunxin.uikit.business.session.actions.FileAction;
import com.sylanor.yunxin.uikit.business.session.actions.ImageAction;
import com.sylanor.yunxin.uikit.business.session.actions.MyLocationAction;
import com.sylanor.yunxin.uikit.business.session.module.Container;
import com.sylanor.yunxin.uikit.business.session.module.input.InputPanel;
import com.sylanor.yunxin.uikit.business.session.module.list.MsgAdapter;
import com.sylanor.yunxin.uikit.business.uinfo.UserInfoHelper;
import com.sylanor.yunxin.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话窗口（单聊、群聊）：消息列表和文字输入
 * <p>
 * nim_message_activity with nim_message_fragment in it: the toolbar (back, session name, and for
 * P2P the chat settings), the message list (older messages are fetched when the top is reached)
 * and the bottom input (text, send, and the "more" panel with the session actions). With an
 * anchor message, the list ends at that message.
 */
public class MessageActivity extends AppCompatActivity implements Container.ModuleProxy {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ANCHOR = "anchor";
    /**
     * Messages per query. A first page shorter than this means there is nothing older to fetch.
     */
    private static final int PAGE_SIZE = 20;
    /** The P2P chat settings screen, opened by name (it takes the session id as SESSION_ID). */
    private static final String P2P_SETTING_ACTIVITY =
            "com.sylanor.yunxin.uikit.business.session.activity.p2p.P2PSettingActivity";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private IMMessage anchor;

    private RecyclerView recyclerView;
    private MsgAdapter adapter;
    private NimMessageActivityTextLayoutBinding input;
    private View bottomLayout;
    private View actionsLayout;
    private final List<BaseAction> actions = new ArrayList<>();
    /** The team's read-receipt action (only in a team); sendText makes the receipt messages with it. */
    private AckMessageAction ackAction;

    public static Intent intent(Context context, String sessionId, SessionTypeEnum type, IMMessage anchor) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, type);
        if (anchor != null) {
            intent.putExtra(EXTRA_ANCHOR, anchor);
        }
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task.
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
            // A known message is only redrawn. An unknown one, such as a message just sent, is
            // appended unless an anchor is set, because then the list does not end at the newest
            // message.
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
            // While anchored, the list shows an older stretch, so incoming messages are not added
            // to it.
            if (anchor != null) {
                return;
            }
            for (IMMessage message : messages) {
                // The uuid check keeps a message that statusObserver already appended from showing
                // twice.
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
        // Without an id and a type there is nothing to query, so the screen closes before any view
        // or observer exists.
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            finish();
            return;
        }
        // buildContentView sets recyclerView and actionsLayout, which setupActions and the adapter
        // below need.
        setContentView(buildContentView());
        setupActions();

        adapter = new MsgAdapter(recyclerView, new ArrayList<IMMessage>());
        adapter.setOnFetchMoreListener(new BaseMultiItemFetchLoadAdapter.RequestFetchMoreListener() {
            @Override
            public void onFetchMoreRequested() {
                loadOlder();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A short conversation sits at the bottom, next to the input, rather than at the top.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Registered with true here and removed with false in onDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        loadFirstPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This session's messages raise no notification and its unread count is cleared.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        // only while showing: a notice session opened on top must not hide the input of this one
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the chatting account while paused lets this session's messages notify again
        // while another screen is in front.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        // Paired with register in onResume, so the activity is registered at most once. EventBus
        // rejects a second register of the same subscriber.
        EventBus.getDefault().unregister(this);
    }

    /** The notice, news and work-notice rows post IM_HIDE_BOTTOM: their sessions take no input. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(String event) {
        if ("IM_HIDE_BOTTOM".equals(event)) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is still null when onCreate finished early, and the observers were never
        // registered then.
        if (adapter != null) {
            NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        }
    }

    private boolean isMySession(IMMessage message) {
        // Both id and type must match, so a session of another type with the same id is not shown
        // here.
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
        // An empty message with time 0 makes the query start from the newest message.
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        List<IMMessage> list = new ArrayList<>();
                        // On failure the old rows are still replaced: by an empty list, or by the
                        // anchor alone.
                        if (code == ResponseCode.RES_SUCCESS && result != null) {
                            list.addAll(result);
                        }
                        if (anchor != null) {
                            // The last query argument (true) returns results oldest first, so the
                            // anchor goes last to keep the order.
                            list.add(anchor);
                        }
                        adapter.setNewData(list);
                        // Example: an anchor with 19 older messages makes 20 rows, so reaching the
                        // top still fetches more. 12 rows end fetching at once.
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
        // With no rows there is no oldest message to query back from.
        if (adapter.getItemCount() == 0) {
            adapter.fetchMoreEnd();
            return;
        }
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(adapter.getItem(0), QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A failed query ends fetching the same way as having no older messages.
                        if (code != ResponseCode.RES_SUCCESS || result == null || result.isEmpty()) {
                            adapter.fetchMoreEnd();
                        } else {
                            adapter.fetchMoreComplete(result);
                        }
                    }
                });
    }

    private void sendText() {
        String text = input.editTextMessage.getText().toString();
        // Text that is only whitespace is not sent. Otherwise the text goes out untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // ackAction exists only in a team, so the type check also keeps it from being null here.
        IMMessage message = InputPanel.getNeedAck() && sessionType == SessionTypeEnum.Team
                ? ackAction.createMsg(text) : MessageBuilder.createTextMessage(sessionId, sessionType, text);
        // needAck is static and shared, so it is reset after every text send. The receipt then
        // applies to one message only, whatever the session type.
        InputPanel.setNeedAck(false);
        input.editTextMessage.setText("");
        sendMessage(message);
    }

    /** Sends a message of this session (text, or one that a session action made). */
    @Override
    public boolean sendMessage(IMMessage message) {
        // Resetting to the newest page first lets the observers append the sent message at the
        // bottom.
        if (anchor != null) {
            // Viewing an older part of the history: show the newest part with the new message.
            anchor = null;
            loadFirstPage();
        }
        // false means a first send, not a resend. Failures only show a toast with the code.
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS) {
                            Toast.makeText(MessageActivity.this, "发送失败：" + code, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reverses makeRequestCode. Example: 773 gives index 2 and code 5. Codes below 256 give -1
        // and reach no action.
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    private View buildContentView() {
        NimMessageActivityBinding activity = NimMessageActivityBinding.inflate(getLayoutInflater());
        activity.toolbar.setTitle(UserInfoHelper.getUserTitleName(sessionId, sessionType));
        activity.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        activity.toolbar.setNavigationOnClickListener(v -> finish());
        if (sessionType == SessionTypeEnum.P2P) {
            MenuItem setting = activity.toolbar.getMenu().add(R.string.message_chat_setting);
            setting.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            setting.setOnMenuItemClickListener(item -> {
                startActivity(new Intent().setClassName(this, P2P_SETTING_ACTIVITY).putExtra("SESSION_ID", sessionId));
                return true;
            });
        }
        NimMessageFragmentBinding fragment = NimMessageFragmentBinding.inflate(getLayoutInflater(),
                activity.messageFragmentContainer, true);
        // The inflated message fragment fills its container in the activity layout.
        fragment.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        recyclerView = fragment.messageListView;
        NimMessageActivityBottomLayoutBinding bottom = NimMessageActivityBottomLayoutBinding.bind(
                fragment.getRoot().findViewById(R.id.messageActivityBottomLayout));
        bottomLayout = bottom.getRoot();
        input = NimMessageActivityTextLayoutBinding.bind(bottom.getRoot().findViewById(R.id.textMessageLayout));
        actionsLayout = bottom.getRoot().findViewById(R.id.actionsLayout);
        input.buttonSendMessage.setOnClickListener(v -> sendText());
        // The "more" button shows the action panel, or hides it if it is already showing.
        input.buttonMoreFuntionInText.setOnClickListener(v ->
                actionsLayout.setVisibility(actionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        input.editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button appears only when the trimmed text is non-empty. Otherwise the
                // "more" button takes its place.
                boolean empty = TextUtils.isEmpty(s.toString().trim());
                input.buttonSendMessage.setVisibility(empty ? View.GONE : View.VISIBLE);
                input.buttonMoreFuntionInText.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
        return activity.getRoot();
    }

    /**
     * The session actions in the "more" panel: picture, file, location, card, and in a team the
     * read receipt; one page of the panel's pager.
     */
    private void setupActions() {
        actions.add(new ImageAction());
        actions.add(new FileAction());
        actions.add(new MyLocationAction());
        actions.add(new CardAction());
        if (sessionType == SessionTypeEnum.Team) {
            ackAction = new AckMessageAction();
            actions.add(ackAction);
        }
        Container container = new Container(this, sessionId, sessionType, this);
        final LinearLayout page = new LinearLayout(this);
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            // The index must be the action's position in actions, because onActivityResult looks
            // the action up by it.
            action.setIndex(i);
            View item = LayoutInflater.from(this).inflate(R.layout.nim_actions_item_layout, page, false);
            ((ImageView) item.findViewById(R.id.imageView)).setImageResource(action.getIconResId());
            ((TextView) item.findViewById(R.id.textView)).setText(action.getTitleId());
            item.setOnClickListener(v -> action.onClick());
            page.addView(item);
        }
        ((androidx.viewpager.widget.ViewPager) actionsLayout.findViewById(R.id.viewPager)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // All actions share one page. instantiateItem always adds the same view, so this
                // count must stay 1.
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
