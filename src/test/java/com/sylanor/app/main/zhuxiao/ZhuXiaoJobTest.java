/*
 * Deletes an account through the whole flow and checks that it is gone. The page's deleteAccount
 * call opens the first screen, whose button leads to the confirm screen that sends a code. A wrong
 * code is refused, and the right one leads to the complete screen, which moves on to login after a
 * delay. Logging in with the old password must then fail. The backend's lastCode supplies the code
 * that was sent.
 */
package com.sylanor.app.main.zhuxiao;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.login.LoginActivity;
import com.sylanor.app.main.login.pwd.login.PwdLoginActivity;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.app.main.zhuxiao.complete.ZhuXiaoCompleteActivity;
import com.sylanor.app.main.zhuxiao.first.ZhuXiaoActivity;
import com.sylanor.app.main.zhuxiao.sencond.ZhuXiaoSureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * Account deletion, from the page's deleteAccount call, as the user 13800000006 that only
 * this test uses.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhuXiaoJobTest {

    /**
     * The account behind this number no longer exists after a successful run.
     */
    private static final String PHONE = "13800000006";

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void theDeletedAccountCanNoLongerLogIn() throws Exception {
        BackendServer backend = Backend.use();
        BridgeActivity home = Backend.home(PHONE, "temp1234");
        WebView web = home.findViewById(R.id.bridgeView);
        Backend.callFromPage(web, "deleteAccount", "", "delete");
        ZhuXiaoActivity first = Backend.next(home, ZhuXiaoActivity.class);
        first.findViewById(R.id.zhu_xiao).performClick();
        ZhuXiaoSureActivity sure = Backend.next(first, ZhuXiaoSureActivity.class);
        // the login key, then the code is sent to the account's phone
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.lastCode(PHONE);
        // The confirm button stays disabled until a code has been typed.
        assertFalse(sure.findViewById(R.id.zhu_xiao_sure).isEnabled());

        // The wrong code is picked so that it differs from the real one: if the code sent is
        // 000000, 111111 is typed instead.
        typeCode(sure, code.equals("000000") ? "111111" : "000000");
        sure.findViewById(R.id.zhu_xiao_sure).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(sure).getNextStartedActivity());

        typeCode(sure, code);
        assertTrue(sure.findViewById(R.id.zhu_xiao_sure).isEnabled());
        sure.findViewById(R.id.zhu_xiao_sure).performClick();
        waitFor(() -> shadowOf(sure).peekNextStartedActivity() != null);
        ZhuXiaoCompleteActivity complete = Backend.next(sure, ZhuXiaoCompleteActivity.class);
        // Advances the main looper by three seconds, so the complete screen's delayed move to
        // login has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginActivity login = Backend.next(complete, LoginActivity.class);

        PwdLoginActivity pwd = Backend.passwordScreen(login, PHONE);
        ((EditText) pwd.findViewById(R.id.etPwd)).setText("temp1234");
        pwd.findViewById(R.id.tvSubmit).performClick();
        // The backend refuses the old password for the deleted account, and the password screen
        // stays open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pwd.isFinishing());
    }

    /**
     * The code view is a group, and the text goes into its first EditText child; if it has none,
     * the test fails with an AssertionError.
     */
    private static void typeCode(ZhuXiaoSureActivity sure, String code) {
        ViewGroup codeView = sure.findViewById(R.id.etCode);
        for (int i = 0; i < codeView.getChildCount(); i++) {
            View child = codeView.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setText(code);
                return;
            }
        }
        throw new AssertionError("no code input");
    }
}
