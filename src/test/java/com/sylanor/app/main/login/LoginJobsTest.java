/*
 * Robolectric tests of the login flows against the backend handle from Backend.use. They cover a
 * password login that opens the bridge home and answers page calls, logout from the side menu, and
 * a forced update dialog. They also cover a saved login restarting through the splash and launch
 * screens, an expired session, a login elsewhere, a password reset by SMS code, and refused input.
 * Each test reaches the state it needs through the real screens. Server-side state is changed
 * through the backend field, and open screens are closed after each test.
 */
package com.sylanor.app.main.login;

import static com.sylanor.Backend.next;
import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cg.baseproject.manager.UserMgr;
import com.cg.baseproject.request.retrofit.ApiEvent;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.login.pwd.find.FindPasswordActivity;
import com.sylanor.app.main.login.pwd.login.PwdLoginActivity;
import com.sylanor.app.main.login.pwd.reset.ResetPasswordActivity;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.app.main.web.H5SwitchSystemDataHelper;
import com.sylanor.app.main.activity.SplashActivity;
import com.sylanor.app.main.advert.launch.LaunchAdvertActivity;
import com.sylanor.common.CommonConfig;
import com.sylanor.utils.SharePreferenceUtilKt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.sylanor.app.main.realname.RealNameActivity;

import backend.BackendServer;

/**
 * The login jobs from the login screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Set before each test; used to change what the server answers, such as versions, tokens and
     * SMS codes, while a test runs.
     */
    private BackendServer backend;

    @After
    public void closeScreens() {
        com.sylanor.Backend.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        // The backend is chosen first; the remembered system is cleared afterwards so that no test
        // starts with one picked by an earlier test.
        backend = Backend.use();
        // a new process: no system switched to yet (the app keeps it in memory only)
        H5SwitchSystemDataHelper.INSTANCE.setCurrentSystemData(null);
    }

    private PwdLoginActivity passwordScreen(String phone) throws Exception {
        return Backend.passwordScreen(Backend.loginScreen(), phone);
    }

    @Test
    public void passwordLoginRunsTheChainAndOpensTheHome() throws Exception {
        // logIn returns once the password screen has finished the login, so user state can be
        // checked right away.
        PwdLoginActivity pwd = Backend.logIn(Backend.loginScreen(), "13800000001", "site1234");

        assertTrue(UserMgr.getInstance().isLogin());
        assertEquals("im_u1001", UserMgr.getInstance().getUserInfo().imAccid);
        assertEquals("张工", UserMgr.getInstance().getUserName());
        assertEquals("w1", CommonConfig.getHomeUrlInfo().getWindowsId());
        // getNextStartedActivity removes the intent it returns, so this reads the home that the
        // login started.
        Intent home = shadowOf(pwd).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("webview_is_home", false));
        assertEquals(CommonConfig.getHomeUrlInfo().getIndexUrl(), home.getStringExtra("webview_url"));

        // the home: the workbench page of the saved window in the bridge WebView
        BridgeActivity bridge = Backend.open(BridgeActivity.class, home);
        // A condition that holds at once, used as a settling step before the WebView's last loaded
        // URL is read.
        Backend.waitFor(() -> true);
        android.webkit.WebView web = bridge.findViewById(R.id.bridgeView);
        assertEquals(CommonConfig.getHomeUrlInfo().getIndexUrl(), shadowOf(web).getLastLoadedUrl());
        assertFalse(bridge.isFinishing());

        // the page calls the app through the bridge; the answers come back to its callbacks
        String token = UserMgr.getInstance().getToken();
        // callFromPage returns the app's answer to the callback, which here must carry the current
        // token.
        assertTrue(Backend.callFromPage(web, "getToken", "", "cb1").contains(token));
        // saveH5Data and then getH5Data under the same key must round-trip the value "v1".
        assertTrue(Backend.callFromPage(web, "saveH5Data", "{\"key\":\"k\",\"value\":\"v1\"}", "cb2").contains("cb2"));
        assertTrue(Backend.callFromPage(web, "getH5Data", "{\"key\":\"k\"}", "cb3").contains("v1"));
        Backend.callFromPage(web, "setNavigation", "{\"title\":\"工作台\"}", "cb4");
        assertEquals("工作台", ((android.widget.TextView) bridge.findViewById(R.id.tv_title_web)).getText().toString());
        String page = backend.baseUrl() + "cloudApp/set/index";
        // With isHome false, the link is opened in a new bridge screen whose URL and title travel
        // as extras.
        Backend.callFromPage(web, "openLink", "{\"title\":\"设置\",\"url\":\"" + page + "\",\"isHome\":false,\"hidden\":0}", "cb5");
        Intent link = shadowOf(bridge).getNextStartedActivity();
        assertEquals(page, link.getStringExtra("webview_url"));
        assertEquals("设置", link.getStringExtra("webview_title"));
    }

    @Test
    public void logoutFromTheSideMenuEndsOnTheLoginScreen() throws Exception {
        // Logs in first so the logout has a session to end.
        loggedIn();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), BridgeActivity.class)
                .putExtra("webview_url", CommonConfig.getHomeUrlInfo().getIndexUrl())
                .putExtra("webview_is_home", true);
        BridgeActivity bridge = Backend.open(BridgeActivity.class, home);
        Backend.waitFor(() -> true);
        Backend.menuEntry(bridge, R.id.ll_logout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation may be either the androidx or the framework AlertDialog; both are
        // handled.
        if (confirm instanceof AlertDialog) {
            ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Logout completes asynchronously, so the test waits for the user state to clear before
        // checking which screen was started.
        waitFor(() -> !UserMgr.getInstance().isLogin());
        Intent next = shadowOf(bridge).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewReleaseThatMustBeInstalledCannotBeDismissed() throws Exception {
        loggedIn();
        // The finally block restores the previous release even when the checks fail, so later
        // tests on the same backend do not meet the update dialog.
        backend.publishVersion("9.9.9", "必须更新", false);
        try {
            forcedUpdateShows();
        } finally {
            backend.publishVersion("1.0.0", "当前版本", true);
        }
    }

    private void forcedUpdateShows() throws Exception {
        // commit writes the flag synchronously, so it is stored before the home opens and reads
        // it.
        SharePreferenceUtilKt.sharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IS_NEED_CHECK_VERSION", true).commit();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), BridgeActivity.class)
                .putExtra("webview_url", CommonConfig.getHomeUrlInfo().getIndexUrl())
                .putExtra("webview_is_home", true);
        Backend.open(BridgeActivity.class, home);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // isCancelable false means the dialog cannot be closed with back or by touching outside
        // it.
        android.app.AlertDialog update = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("必须更新", shadowOf(update).getMessage().toString());
        assertFalse(shadowOf(update).isCancelable());
    }

    private void loggedIn() throws Exception {
        Backend.logIn(Backend.loginScreen(), "13800000001", "site1234");
    }

    @Test
    public void aSavedLoginStartsThroughTheLaunchWindowAtTheHome() throws Exception {
        loggedIn();
        // Closing every screen after login mimics a fresh start while the saved login remains.
        Backend.closeAll();
        SplashActivity splash = Backend.open(SplashActivity.class, null);
        // Advances the main looper's clock by three seconds of virtual time so the splash's
        // delayed step runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        waitFor(splash::isFinishing);
        LaunchAdvertActivity launch = next(splash, LaunchAdvertActivity.class);
        // window info, then system domains, login key and the system's token
        waitFor(() -> H5SwitchSystemDataHelper.INSTANCE.getCurrentSystemData() != null);
        assertEquals("一号工地", ((android.widget.TextView) launch.findViewById(R.id.window_name)).getText().toString());
        assertEquals(backend.baseUrl(), H5SwitchSystemDataHelper.INSTANCE.getSystemData("site").getApiDomain());
        // A further four virtual seconds let the launch screen's wait run out before the home is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(launch.isFinishing());
        Intent home = shadowOf(launch).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(CommonConfig.getHomeUrlInfo().getIndexUrl(), home.getStringExtra("webview_url"));
    }

    @Test
    public void anExpiredSessionEndsOnTheLoginScreen() throws Exception {
        loggedIn();
        // After this the server refuses the old token, so the first request the real-name screen
        // sends triggers the expiry handling.
        backend.expireTokens();
        RealNameActivity screen = Backend.open(RealNameActivity.class, null);
        waitFor(screen::isFinishing);
        assertFalse(UserMgr.getInstance().isLogin());
        assertEquals("登陆失效，请重新登陆~", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoginElsewhereIsConfirmedThenLogsOut() throws Exception {
        loggedIn();
        backend.loginElsewhere("13800000001");
        RealNameActivity screen = Backend.open(RealNameActivity.class, null);
        // Waits specifically for the androidx AlertDialog that asks the user to confirm.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // a second request refused the same way finds the dialog already there
        EventBus.getDefault().post(ApiEvent.BUSY_LINE);
        waitFor(() -> true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(UserMgr.getInstance().isLogin());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !UserMgr.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        FindPasswordActivity find = Backend.open(FindPasswordActivity.class, null);
        // The phone number page's presenter is taken before the step, so it can later be checked
        // for having let go of its view.
        com.sylanor.base.BasePresenter<?> getCode = ((com.sylanor.base.BaseFragment<?>) find.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getPresenter();
        ((EditText) find.findViewById(R.id.etMobile)).setText("13800000003");
        find.findViewById(R.id.tvGetVerifyCode).performClick();
        // Waits both for the server to have issued a code and for the code page to replace the
        // phone page.
        waitFor(() -> backend.lastCode("13800000003") != null && find.findViewById(R.id.etCode) != null);
        // the phone number's page is gone, and its presenter holds it no more
        assertNull(getCode.getView());
        android.view.ViewGroup codeView = find.findViewById(R.id.etCode);
        EditText codeInput = null;
        // The code input is a container; the loop keeps the last EditText child found in it.
        for (int i = 0; i < codeView.getChildCount(); i++) {
            if (codeView.getChildAt(i) instanceof EditText) {
                codeInput = (EditText) codeView.getChildAt(i);
            }
        }
        // Entering the full code moves on by itself; no button is pressed before the reset screen
        // is awaited.
        codeInput.setText(backend.lastCode("13800000003"));
        waitFor(() -> shadowOf(find).peekNextStartedActivity() != null);
        ResetPasswordActivity reset = next(find, ResetPasswordActivity.class);
        Backend.waitForRequest(); // the login key
        ((EditText) reset.findViewById(R.id.input_pwd)).setText("new12345");
        ((EditText) reset.findViewById(R.id.sure_input_pwd)).setText("new12345");
        reset.findViewById(R.id.submit).performClick();
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        next(reset, LoginActivity.class);

        // Logging in with the new password proves that the reset reached the server.
        Backend.logIn(Backend.loginScreen(), "13800000003", "new12345");
        assertTrue(UserMgr.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordAndMissingFieldsAreRefused() throws Exception {
        // An empty phone number must be refused on the client with a toast.
        PwdLoginActivity pwd = passwordScreen("");
        waitFor(() -> true);
        pwd.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> true);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) pwd.findViewById(R.id.etMobile)).setText("13800000001");
        ((EditText) pwd.findViewById(R.id.etPwd)).setText("wrong");
        pwd.findViewById(R.id.tvSubmit).performClick();
        // The wrong password is refused by the server; the toast arrives asynchronously and the
        // screen stays open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserMgr.getInstance().isLogin());
        assertFalse(pwd.isFinishing());
    }
}
