/*
 * Covers SMS-code login against the backend test server. smsScreen fills in a phone number, clicks
 * the agreement, requests a code, and waits until the backend has issued one and the SMS screen
 * has started. typeCode then finds the EditText inside the code view and types into it. The tests
 * cover a user without a password being led to set one, the one-tap login and register links
 * opening their pages, and a wrong code being refused.
 */
package com.sylanor.app.main.login;

import static com.sylanor.Backend.next;
import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cg.baseproject.manager.UserMgr;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.login.pwd.set.FirstSetPasswordActivity;
import com.sylanor.app.main.login.sms.SmsLoginActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * SMS-code login: the login screen asks the backend for a code, the SMS screen logs in with it; a
 * user without a password is sent to set one first. A wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginJobsTest {

    /**
     * The backend from Backend.use, read for the last code issued to a phone and for its base url.
     */
    private BackendServer backend;

    @After
    public void closeScreens() {
        com.sylanor.Backend.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.use();
    }

    private SmsLoginActivity smsScreen(String phone) throws Exception {
        LoginActivity login = Backend.loginScreen();
        ((EditText) login.findViewById(R.id.etMobile)).setText(phone);
        // The agreement view is clicked before the code is requested.
        login.findViewById(R.id.ll_agreen).performClick();
        waitFor(() -> true);
        login.findViewById(R.id.tvCode).performClick();
        // Both must hold before going on: the backend has issued a code for this phone, and the
        // login screen has started its next screen.
        waitFor(() -> backend.lastCode(phone) != null && shadowOf(login).peekNextStartedActivity() != null);
        SmsLoginActivity sms = next(login, SmsLoginActivity.class);
        Backend.waitForRequest(); // the login key
        return sms;
    }

    private static void typeCode(SmsLoginActivity sms, String code) {
        // The code view is a container, so the first EditText found inside it takes the code. A
        // null result fails the test.
        ViewGroup codeView = sms.findViewById(R.id.etCode);
        EditText input = findEditText(codeView);
        assertNotNull(input);
        input.setText(code);
    }

    /**
     * Depth-first search in child order. It returns the view itself if it is an EditText,
     * otherwise the first one found below it, or null if the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void codeLoginOfAUserWithoutPasswordAsksForOne() throws Exception {
        SmsLoginActivity sms = smsScreen("13800000002");
        typeCode(sms, backend.lastCode("13800000002"));
        sms.findViewById(R.id.tvConfirm).performClick();
        waitFor(sms::isFinishing);

        assertTrue(UserMgr.getInstance().isLogin());
        // The logged-in user is recorded as having no password, which is the case that leads to
        // the set-password screen.
        assertFalse(UserMgr.getInstance().getUserInfo().hadPassword());
        FirstSetPasswordActivity set = next(sms, FirstSetPasswordActivity.class);
        Backend.waitForRequest(); // the login key
        ((EditText) set.findViewById(R.id.input_pwd)).setText("first123");
        ((EditText) set.findViewById(R.id.sure_input_pwd)).setText("first123");
        set.findViewById(R.id.submit).performClick();
        waitFor(set::isFinishing);
        // Once the password is set, the screen finishes and starts the home.
        assertEquals(BridgeActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneTapLoginAndTheRegisterLinkOpenTheirPages() throws Exception {
        LoginActivity login = Backend.open(LoginActivity.class, null);
        login.findViewById(R.id.uni_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        android.content.Intent sso = shadowOf(login).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), sso.getComponent().getClassName());
        // One-tap login opens the home's web view on the SSO page with platformType=0, under the
        // backend's base url.
        assertEquals(backend.baseUrl() + "cloudApp/sso/login?platformType=0", sso.getStringExtra("webview_url"));

        login.findViewById(R.id.tvRegister).performClick();
        waitFor(() -> true);
        android.content.Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(com.sylanor.common.CommonConfig.REGISTER_URL, register.getStringExtra("webview_url"));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        SmsLoginActivity sms = smsScreen("13800000001");
        String code = backend.lastCode("13800000001");
        // Picks a six-digit code that differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        typeCode(sms, code.equals("000000") ? "111111" : "000000");
        sms.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the user is still logged out and the SMS screen stays open.
        assertFalse(UserMgr.getInstance().isLogin());
        assertFalse(sms.isFinishing());
    }
}
