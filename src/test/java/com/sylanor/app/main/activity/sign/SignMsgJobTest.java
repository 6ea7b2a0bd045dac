/*
 * Drives signing an announcement from a chat under Robolectric, with every test starting on a
 * freshly reset IM server and closing all opened screens afterwards. The private helper taps the
 * sign button on the chat's first message and opens the sign screen that tap started. It then
 * types an opinion, submits and waits for the request, so the test can run it twice on the same
 * chat. The first signing must finish its screen, toast success and reach the backend log. The
 * second must keep its screen open and toast a refusal.
 */
package com.sylanor.app.main.activity.sign;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.business.session.activity.ChatJobTest;
import com.sylanor.yunxin.uikit.business.session.activity.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * An announcement signed off from its sign button, once.
 */
@RunWith(RobolectricTestRunner.class)
public class SignMsgJobTest {

    @Before
    public void freshImServer() {
        Backend.freshImServer();
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    private static SignMsgActivity sign(MessageActivity chat, String opinion) throws Exception {
        ChatJobTest.messages(chat).getChildAt(0).findViewById(R.id.tv_sign).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        // The message id must arrive as 5001; the default 0 would mean the extra was never put.
        assertEquals(5001L, intent.getLongExtra("MSG_ID", 0));
        SignMsgActivity screen = Backend.open(SignMsgActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_opinion)).setText(opinion);
        screen.findViewById(R.id.tv_submit).performClick();
        // The submit's request has to finish before the caller reads the toast, the log or
        // isFinishing.
        Backend.waitForRequest();
        return screen;
    }

    @Test
    public void anAnnouncementIsSignedOnce() throws Exception {
        MessageActivity chat = ChatJobTest.openChat("通知公告");
        SignMsgActivity first = sign(chat, "已阅，按要求落实");
        waitFor(first::isFinishing);
        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());
        // The log line pairs message 5001 with the logged-in account u1001 and the exact opinion
        // typed.
        assertTrue(Backend.use().log().contains("sign 5001/u1001: 已阅，按要求落实"));

        // signing it again is refused and the screen stays
        SignMsgActivity again = sign(chat, "再签一次");
        assertFalse(again.isFinishing());
        assertEquals("该通知已签收", ShadowToast.getTextOfLatestToast());
    }
}
