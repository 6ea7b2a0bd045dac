package com.sylanor.app.main.im.msglist;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.yunxin.uikit.business.session.activity.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message list from the home's bell, with what other accounts sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListJobTest {

    /** A fresh IM server: no account has any message but the server's own. */
    @Before
    public void freshImServer() {
        Backend.freshImServer();
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /** Another account writes to account: it logs into IM on its own phone, sends, and logs out. */
    public static void sendAs(String from, String to, String text) {
        sendAs(from, () -> MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text));
    }

    /** The same with the message made once from is logged in (a message is from the account logged in as it is made). */
    public static void sendAs(String from, java.util.function.Supplier<IMMessage> message) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(from, "its-own-token"));
        NIMClient.getService(MsgService.class).sendMessage(message.get(), false);
        // Logs the sender out so its session does not remain when the test's own home logs in
        // afterwards.
        NIMClient.getService(AuthService.class).logout();
    }

    /** Logs in as 张工 and opens the home with its title bar, as the workbench page asks. */
    static BridgeActivity home() throws Exception {
        // agreed on an earlier start: the login screen starts the SDKs (the IM client with the app's parser)
        BridgeActivity home = Screens.home();
        // Sets the title bar through the page bridge, as the workbench page would. The bell and
        // badge checked below are on it.
        Backend.callFromPage(home.findViewById(R.id.bridgeView), "setNavigation", "{\"title\":\"工作台\",\"type\":1}", "nav");
        return home;
    }

    /**
     * Returns the visible texts of a view tree in child order, each followed by "|". A hidden text
     * view or hidden group adds nothing, and any other view adds "". For example, a row with
     * unread count 1, name 李工 and last text 明天几点开工？ reads "1|李工|…|明天几点开工？|".
     */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void aMessageFromAnotherAccountShowsInTheListWithItsUnreadCount() throws Exception {
        sendAs("im_u1002", "im_u1001", "明天几点开工？");
        BridgeActivity home = home();

        // the bell counts the message and the seeded notices (2 + 2 from the server's own accounts)
        TextView badge = home.findViewById(R.id.tv_msg_number);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());

        home.findViewById(R.id.iv_inform).performClick();
        MessageListActivity list = Backend.next(home, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Three rows: the chat with 李工 and two others, one of them 通知公告.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // The recycler is given no layout pass here, so it is measured and laid out by hand at
        // 1080×1800 before its children exist.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1800);
        View first = rows.getChildAt(0);
        String row = texts(first);
        // The row starts with the unread count 1 and ends with the message text. Whatever lies
        // between is not pinned.
        assertTrue(row, row.startsWith("1|李工|") && row.endsWith("|明天几点开工？|"));
        first.performClick();
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im_u1002", chat.getStringExtra("account"));
        assertTrue(texts(rows).contains("通知公告"));

        // reading the chat clears its unread count in the list
        Backend.open(MessageActivity.class, chat);
        // Layout is redone on every poll so the row is rebound. The row then starts with the name,
        // its unread count gone.
        waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1800);
            return texts(rows.getChildAt(0)).startsWith("李工|");
        });
    }

    @Test
    public void thePageOpensTheMessageListAndAChatWithTheUserItNames() throws Exception {
        BridgeActivity home = home();
        android.webkit.WebView web = home.findViewById(R.id.bridgeView);
        Backend.callFromPage(web, "startIMMessageList", "", "list");
        assertEquals(MessageListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Backend.callFromPage(web, "startIMChat", "{\"userAcct\":\"13800000002\",\"name\":\"李工\"}", "chat");
        // The chat only starts after the backend request for the phone number, so that request is
        // awaited first.
        Backend.waitForRequest();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        // Phone 13800000002 is opened as IM account im_u1002.
        assertEquals("im_u1002", chat.getStringExtra("account"));
    }
}
