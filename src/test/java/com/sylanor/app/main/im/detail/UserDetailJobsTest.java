/*
 * Tests a user's detail, the user card and the web page's call bridge against the backend. Visible
 * results are read from screen texts and toasts. Calls are seen only in the call component's log
 * lines, and friend requests only in the backend's request log. In the first test, a friend's
 * detail takes a remark, opens the chat and places a voice call. Deleting the friend through the
 * settings screen turns the detail into a stranger's view, from which a request is sent again. The
 * card test shows messaging a non-friend first sends a request. The page test maps a phone number
 * to an IM account, or reports that none exists.
 */
package com.sylanor.app.main.im.detail;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.card.UserCardActivity;
import com.sylanor.app.main.im.setting.UserSettingActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/**
 * A user's detail with remark, delete and add friend, message and calls; the user card's
 * message button.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailJobsTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    private static boolean requested(BackendServer backend, String line) {
        // True when the backend's request log contains the line; used where a request leaves
        // nothing on screen to check.
        return backend.log().contains(line);
    }

    @Test
    public void aFriendTakesARemarkIsDeletedAndAskedAgain() throws Exception {
        BackendServer backend = Backend.use();
        BridgeActivity home = Screens.home();
        // Started by phone number; the wait on the name shows the detail resolved it to a user.
        UserDetailActivity.start(home, "13800000003");
        UserDetailActivity detail = Backend.next(home, UserDetailActivity.class);
        waitFor(() -> Screens.texts(detail).contains("王工"));
        List<String> texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("施工员", "一号工地项目部", "13800000003", "发消息", "语音通话", "视频通话", "打电话")));
        // A friend's detail has no add-friend entry; this flips once the friend is deleted below.
        assertFalse(texts.contains("加为好友"));

        detail.findViewById(R.id.tv_remark).performClick();
        ((EditText) detail.findViewById(R.id.et_remark)).setText("王师傅");
        detail.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "王师傅".equals(((TextView) detail.findViewById(R.id.tv_remark)).getText().toString()));

        detail.findViewById(R.id.ll_msg).performClick();
        // Phone 13800000003 resolves to IM account im_u1003, which the chat and the call both use.
        Screens.assertSessionWith(detail, "im_u1003");
        detail.findViewById(R.id.ll_voice).performClick();
        waitFor(() -> ShadowLog.getLogsForTag("NERTCVideoCall").stream().anyMatch(log -> log.msg.contains("audio call to im_u1003")));

        detail.findViewById(R.id.iv_more).performClick();
        UserSettingActivity setting = Backend.next(detail, UserSettingActivity.class);
        setting.findViewById(R.id.tv_delete).performClick();
        // Deleting finishes the settings screen; the detail then shows the non-friend state
        // checked next.
        waitFor(setting::isFinishing);
        waitFor(() -> Screens.texts(detail).contains("加为好友"));
        assertFalse(Screens.texts(detail).contains("视频通话") || Screens.texts(detail).contains("打电话"));
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_remark)).getText().toString());
        detail.findViewById(R.id.tv_remark).performClick();
        // Without the friendship the remark is cleared, and tapping it only gives this toast.
        assertEquals("非好友不可修改备注！", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.ll_add_friend).performClick();
        waitFor(() -> "好友申请已发出".equals(ShadowToast.getTextOfLatestToast()));
        // u1001 is the logged-in account and u1003 is the detail's user.
        assertTrue(requested(backend, "friend request u1001 -> u1003"));
    }

    @Test
    public void theCardsMessageAsksForFriendshipAndOpensTheChatAndItsVideoCallsTheCardsUser() throws Exception {
        BackendServer backend = Backend.use();
        BridgeActivity home = Screens.home();
        UserCardActivity.Companion.start(home, "u1004");
        UserCardActivity card = Backend.next(home, UserCardActivity.class);
        waitFor(() -> Screens.texts(card).contains("赵工"));
        card.findViewById(R.id.ll_msg).performClick();
        waitFor(() -> requested(backend, "friend request u1001 -> u1004"));
        // The chat intent starts only after the friend request, so the check waits for it before
        // the helper takes it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(card).peekNextStartedActivity() != null);
        Screens.assertSessionWith(card, "im_u1004");
        card.findViewById(R.id.ll_video).performClick();
        waitFor(() -> ShadowLog.getLogsForTag("NERTCVideoCall").stream().anyMatch(log -> log.msg.contains("video call to im_u1004")));
    }

    @Test
    public void aPageCallsAnotherUserAndHearsOfAnUnknownOne() throws Exception {
        BridgeActivity home = Screens.home();
        android.webkit.WebView web = home.findViewById(R.id.bridgeView);
        // The page calls the bridge by name with JSON arguments and a callback id; the answer is
        // read from the JavaScript evaluated back into the web view.
        Backend.callFromPage(web, "startAudioCall", "{\"userAcct\":\"13800000003\",\"name\":\"王工\"}", "call");
        waitFor(() -> ShadowLog.getLogsForTag("NERTCVideoCall").stream().anyMatch(log -> log.msg.contains("audio call to im_u1003")));
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastEvaluatedJavascript().contains("success"));

        Backend.callFromPage(web, "startVideoCall", "{\"userAcct\":\"13900000000\",\"name\":\"无此人\"}", "unknown");
        // A phone with no IM account gets an error back through the callback instead of a call.
        waitFor(() -> org.robolectric.Shadows.shadowOf(web).getLastEvaluatedJavascript().contains("该用户没有即时通讯账号"));
    }
}
