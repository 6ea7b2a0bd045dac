package com.sylanor.yunxin.uikit.business.session.activity;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.card.UserCardActivity;
import com.sylanor.app.main.im.msglist.MessageListActivity;
import com.sylanor.app.main.im.msglist.MessageListJobTest;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.CardAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Chatting with another account from the message list, and the server's notices and todos.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @Before
    public void freshImServer() {
        Backend.freshImServer();
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /** Logs in as 张工, opens the home's bell and the session with contact from the list. */
    public static MessageActivity openChat(String contact) throws Exception {
        BridgeActivity home = Screens.home();
        home.findViewById(R.id.iv_inform).performClick();
        MessageListActivity list = Backend.next(home, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The rows arrive asynchronously; tapping before at least one exists would find no contact
        // to tap.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        Screens.tapRow(list, contact);
        MessageActivity chat = Backend.next(list, MessageActivity.class);
        waitFor(() -> true);
        return chat;
    }

    /**
     * A RecyclerView with no size lays out no children, so getChildAt would return null. Measuring
     * and laying out at 1080x1500 creates the visible rows, and each call picks up rows added
     * since.
     */
    public static RecyclerView messages(MessageActivity chat) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        return list;
    }

    @Test
    public void textAndCardGoBothWaysAndANoticeOpensItsPage() throws Exception {
        // 李工 sends his card from his own phone
        MessageListJobTest.sendAs("im_u1002", () -> MessageBuilder.createCustomMessage("im_u1001",
                SessionTypeEnum.P2P, "[名片]", new CardAttachment("u1002", "李工", "安全部", "")));

        MessageActivity chat = openChat("李工");
        assertEquals("李工", String.valueOf(((androidx.appcompat.widget.Toolbar) chat.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView list = messages(chat);
        View card = list.getChildAt(0);
        assertEquals("李工", String.valueOf(((android.widget.TextView) card.findViewById(R.id.tv_name)).getText()));
        // The left portrait marks an incoming message.
        assertEquals(View.VISIBLE, card.findViewById(R.id.message_item_portrait_left).getVisibility());
        card.findViewById(R.id.message_item_content).performClick();
        Intent userCard = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserCardActivity.class.getName(), userCard.getComponent().getClassName());
        // Tapping the card starts UserCardActivity with the card attachment's user id, "u1002", as
        // USER_UUID.
        assertEquals("u1002", userCard.getStringExtra("USER_UUID"));

        // 张工 answers: the send button shows once there is text
        assertEquals(View.VISIBLE, chat.findViewById(R.id.messageActivityBottomLayout).getVisibility());
        EditText input = chat.findViewById(R.id.editTextMessage);
        input.setText("   ");
        // Text made only of spaces keeps the send button hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.buttonSendMessage).getVisibility());
        input.setText("收到，明早七点见");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // A count of 2 means the received card plus the text just sent.
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 2);
        View sent = messages(chat).getChildAt(1);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.message_item_portrait_right).getVisibility());
        // The sent row shows only the right portrait, the mark of an outgoing message.
        assertEquals(View.GONE, sent.findViewById(R.id.message_item_portrait_left).getVisibility());

        // the chat settings show who the chat is with
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) chat.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent settings = shadowOf(chat).getNextStartedActivity();
        // The first toolbar menu item opens the settings, and their SESSION_ID is the other
        // account.
        assertEquals("im_u1002", settings.getStringExtra("SESSION_ID"));
        android.app.Activity setting = Backend.open(
                com.sylanor.yunxin.uikit.business.session.activity.p2p.P2PSettingActivity.class, settings);
        // The settings screen loads the name from the backend, so its request is awaited before
        // tv_name is read.
        Backend.waitForRequest();
        assertEquals("李工", String.valueOf(((android.widget.TextView) setting.findViewById(R.id.tv_name)).getText()));
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();

        // ... and 李工 has it on his phone
        NIMClient.getService(AuthService.class).login(new LoginInfo("im_u1002", "his-token"));
        List<IMMessage> his = new ArrayList<>();
        // Starting from an empty message with time 0 and querying toward older messages returns up
        // to 10 messages of the P2P session with im_u1001.
        NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage("im_u1001", SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_OLD, 10, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        his.addAll(result);
                    }
                });
        waitFor(() -> !his.isEmpty());
        // The test logs back in as im_u1001 before asserting, restoring the account the card was
        // sent to.
        NIMClient.getService(AuthService.class).login(new LoginInfo("im_u1001", "token"));
        // The other side holds 2 messages: the card it sent and, at index 1, the reply, which it
        // sees as incoming.
        assertEquals(2, his.size());
        assertEquals("收到，明早七点见", his.get(1).getContent());
        assertEquals(MsgDirectionEnum.In, his.get(1).getDirect());
    }

    @Test
    public void aNoticeFromTheServerOpensItsPage() throws Exception {
        MessageActivity chat = openChat("通知公告");
        RecyclerView list = messages(chat);
        // nothing is answered to the server's notices
        assertEquals(View.GONE, chat.findViewById(R.id.messageActivityBottomLayout).getVisibility());
        View notice = list.getChildAt(0);
        assertEquals("关于本周安全检查的通知", String.valueOf(((android.widget.TextView) notice.findViewById(R.id.tv_title)).getText()));
        notice.findViewById(R.id.tv_detail).performClick();
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), page.getComponent().getClassName());
        // The detail link opens BridgeActivity on a message info page carrying the notice's
        // messageId.
        assertTrue(page.getStringExtra("webview_url").endsWith("gdAppGov/message/info?messageId=5001"));
    }

    @Test
    public void aTodoFromTheServerOpensItsPageOnTheBackend() throws Exception {
        MessageActivity chat = openChat("工作通知");
        View todo = messages(chat).getChildAt(1);
        assertEquals("隐患整改待办", String.valueOf(((android.widget.TextView) todo.findViewById(R.id.todo_title)).getText()));
        todo.findViewById(R.id.message_item_content).performClick();
        Intent page = shadowOf(chat).getNextStartedActivity();
        String url = Backend.use().baseUrl() + "cloudApp/todo/index?id=7001";
        assertEquals(url, page.getStringExtra("webview_url"));
        BridgeActivity screen = Backend.open(BridgeActivity.class, page);
        assertEquals(url, shadowOf((android.webkit.WebView) screen.findViewById(R.id.bridgeView)).getLastLoadedUrl());
    }
}
