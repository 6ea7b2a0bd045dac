package com.sylanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.webkit.WebView;
import android.widget.EditText;

import com.cg.baseproject.model.AppConfig;
import com.sylanor.app.main.login.LoginActivity;
import com.sylanor.app.main.login.pwd.login.PwdLoginActivity;
import com.sylanor.utils.SharePreferenceUtilKt;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Test host helpers: one backend stand-in per test JVM on a free loopback port (the app caches its
 * Retrofit service per base URL), pointed at through AppConfig.Network_Url as MyApplication leaves it.
 */
public final class Backend {
    /**
     * Shared by every test in the JVM; it is started once and not stopped here.
     */
    private static BackendServer server;

    public static synchronized BackendServer use() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = BackendServer.start(0);
        }
        // Set on every call, not only on first start, so each test points the app at this server.
        AppConfig.Network_Url = server.baseUrl();
        return server;
    }

    /** Runs the main looper until done holds (requests run on RxJava's io threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s, before it times out.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The last sleep may have let io threads post to the main looper, so it is run once more
        // before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Waits until the last loading dialog (a request's ProgressSubscriber) has closed. */
    public static void waitForRequest() throws InterruptedException {
        waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // No dialog yet counts as not done. The closed dialog of an earlier request also
            // satisfies this.
            return dialog != null && !dialog.isShowing();
        });
    }

    /** Starts the activity that from started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Only the next recorded intent is checked. Anything else started before it fails the
        // match.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getName() + ", got " + intent);
        }
        return open(type, intent);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates and shows an activity; closeAll() destroys it, so none stays on the EventBus. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start and resume and makes the window visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        // runs what the last test left posted, e.g. ButterKnife re-enabling clicks after its last click
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : opened) {
            try {
                // Closed in the order they were opened.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // destroyed by the app itself
            }
        }
        opened.clear();
    }

    /** The login screen of a user who has agreed to the agreement before. */
    public static LoginActivity loginScreen() {
        LoginActivity login = open(LoginActivity.class, null);
        // commit writes synchronously, so the flag is stored before the next step reads it.
        SharePreferenceUtilKt.sharedPreferences(login).edit().putBoolean("SP_IS_AGREE_AGREEMENT_KEY", true).commit();
        return login;
    }

    /** From the login screen to the password screen for phone, with the agreement ticked. */
    public static PwdLoginActivity passwordScreen(LoginActivity login, String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.etMobile)).setText(phone);
        login.findViewById(R.id.tvPassword).performClick();
        // waitFor(() -> true) idles the main looper once, so posted work such as the screen start
        // runs.
        waitFor(() -> true);
        PwdLoginActivity pwd = next(login, PwdLoginActivity.class);
        waitForRequest(); // the login key
        pwd.findViewById(R.id.ll_agreen).performClick();
        waitFor(() -> true);
        return pwd;
    }

    /** Logs in with a password as the user does; the password screen has finished and started the home. */
    public static PwdLoginActivity logIn(LoginActivity login, String phone, String password) throws InterruptedException {
        PwdLoginActivity pwd = passwordScreen(login, phone);
        ((EditText) pwd.findViewById(R.id.etPwd)).setText(password);
        pwd.findViewById(R.id.tvSubmit).performClick();
        waitFor(pwd::isFinishing);
        return pwd;
    }

    /** Calls the app the way the page script does, and returns the script the app answers with. */
    public static String callFromPage(WebView web, String handler, String data, String callbackId) throws Exception {
        Object nativeBridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        Method callNative = nativeBridge.getClass().getMethod("callNative", String.class, String.class, String.class);
        // Lets the call through even when the bridge's class is not public.
        callNative.setAccessible(true);
        callNative.invoke(nativeBridge, handler, data, callbackId);
        waitFor(() -> true);
        // Only the last evaluated script is returned; an earlier answer in the same round is not.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** The script the app answers the page's call callbackId with, once it has come. */
    public static String answerTo(WebView web, String callbackId) throws InterruptedException {
        // Matches the id in quotes, so an answer for "11" does not satisfy a wait for "1". A null
        // script reads as "null".
        waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("\"" + callbackId + "\""));
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    private Backend() {
    }

    /** 张工 (13800000001) logs in and the home opens. */
    public static com.sylanor.app.main.web.BridgeActivity home() throws Exception {
        return home("13800000001", "site1234");
    }

    /** The user logs in and the home opens; the home's own permission requests are taken off the started screens. */
    public static com.sylanor.app.main.web.BridgeActivity home(String phone, String password) throws Exception {
        use();
        // Reset so a system set by an earlier test in this JVM does not carry into this home.
        com.sylanor.app.main.web.H5SwitchSystemDataHelper.INSTANCE.setCurrentSystemData(null);
        com.sylanor.app.main.web.BridgeActivity home = next(logIn(loginScreen(), phone, password), com.sylanor.app.main.web.BridgeActivity.class);
        waitFor(() -> true);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home's own permission requests
        }
        return home;
    }

    /** Opens the home's more-menu and returns its entry id once the menu shows it. */
    public static android.view.View menuEntry(com.sylanor.app.main.web.BridgeActivity home, int id) throws InterruptedException {
        home.findViewById(R.id.iv_more_menu).performClick();
        // The menu's views appear only after the click is handled, so this waits until id is found
        // in the window.
        waitFor(() -> home.getWindow().getDecorView().findViewById(id) != null);
        return home.getWindow().getDecorView().findViewById(id);
    }

    /** A fresh IM server: no account holds anything but what the server itself sends it. */
    public static void freshImServer() {
        // Holds LocalStore.LOCK so that, for anyone locking on it, both maps are cleared in one
        // step.
        synchronized (com.netease.nimlib.local.LocalStore.LOCK) {
            com.netease.nimlib.local.LocalStore.accounts.clear();
            com.netease.nimlib.local.LocalStore.teams.clear();
        }
    }
}
