/*
 * Calls the home screen's bridge handlers as the page would, through Backend.callFromPage with a
 * handler name, JSON data and a callback id, and reads each answer back with Backend.answerTo.
 * Every test starts from a home opened after a login in the setup and closes all screens
 * afterwards. Tokens and user info live in the UserMgr singleton, so tests read them before and
 * after a call. Screen changes are checked through the intents Robolectric records as started. The
 * tests cover system switching, session and login renewal, navigation and the back key,
 * permissions, linked pages, auto login, the device and contact handlers, the side menu and the
 * app update.
 */
package com.sylanor.app.main.web;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.cg.baseproject.manager.UserMgr;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.zhuxiao.first.ZhuXiaoActivity;
import com.sylanor.common.CommonConfig;
import com.sylanor.update.VersionMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home's handlers as the page calls them through the bridge, after a password login.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {

    private BridgeActivity home;
    private WebView web;
    /**
     * Counts the calls within one test so that each callback id is unique and each answer is
     * matched to its own call.
     */
    private int calls;

    @Before
    public void logInAndOpenTheHome() throws Exception {
        home = Backend.home();
        web = home.findViewById(R.id.bridgeView);
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /** The page's call, and the app's answer to its callback once it has come. */
    private String call(String handler, String data) throws Exception {
        // The first call in a test gets "cb1", the third "cb3", and so on.
        String callbackId = "cb" + (++calls);
        Backend.callFromPage(web, handler, data, callbackId);
        return Backend.answerTo(web, callbackId);
    }

    @Test
    public void switchingSystemsGetsTheSystemsTokenAndItsSessionAnswersFromThere() throws Exception {
        // Without a sysCode the handler answers with its validation message and switches nothing.
        assertTrue(call("switchSystem", "{}").contains("sysCode 不可为空"));
        String appToken = UserMgr.getInstance().getToken();

        assertTrue(call("switchSystem", "{\"sysCode\":\"site\"}").contains("success"));
        // The helper singleton holds the system chosen last, and that system's token must differ
        // from the app's own token.
        SystemData site = H5SwitchSystemDataHelper.INSTANCE.getCurrentSystemData();
        assertEquals("site", site.getSystemCode());
        String systemToken = site.getSystemToken();
        assertNotEquals(appToken, systemToken);
        assertTrue(call("getToken", "").contains(systemToken));
        String session = call("getSessionStorage", "");
        assertTrue(session.contains("张工") && session.contains(systemToken));

        // Renewing while in a system answers success without the old system token and leaves the
        // app's token in UserMgr as it was.
        String renewed = call("reStartLogin", "");
        assertTrue(renewed.contains("success"));
        assertFalse(renewed.contains(systemToken));
        assertEquals(appToken, UserMgr.getInstance().getToken());
    }

    @Test
    public void theAppsOwnSessionAndNavigation() throws Exception {
        String appToken = UserMgr.getInstance().getToken();
        String session = call("getSessionStorage", "");
        // The session holds the user and window ids that the test backend gives this user,
        // together with the current app token.
        assertTrue(session.contains("u1001") && session.contains("w1") && session.contains(appToken));

        // Outside a system, renewing replaces the app token in UserMgr and hands the new one to
        // the page.
        String renewed = call("reStartLogin", "");
        String newToken = UserMgr.getInstance().getToken();
        assertNotEquals(appToken, newToken);
        assertTrue(renewed.contains(newToken));

        assertTrue(call("navigationBackAction", "{}").contains("参数不可为空"));
        // A toroot call starts a fresh home screen on the index URL, with the home flag set.
        Backend.callFromPage(web, "navigationBackAction", "{\"type\":\"toroot\"}", "root");
        Intent root = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonConfig.getHomeUrlInfo().getIndexUrl(), root.getStringExtra("webview_url"));
        assertTrue(root.getBooleanExtra("webview_is_home", false));

        // a page that intercepts the back key is asked first, and the screen stays
        call("setCanInterceptBackKey", "{\"canIntercept\":true}");
        // The finished-load callback is run by hand, as a real page load would run it, before the
        // back key is pressed.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> true);
        String asked = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(asked.contains("notifyOnBackPressed"));
        assertFalse(home.isFinishing());

        // a page that answers with nothing has not taken the key: the screen goes back itself
        java.util.regex.Matcher callback = java.util.regex.Pattern.compile("native_cb_[0-9_]+").matcher(asked);
        assertTrue(callback.find());
        Object page = shadowOf(web).getJavascriptInterface("AndroidBridge");
        // The bridge object's respondToNative is invoked by reflection with an empty reply, the
        // way the page answers when it does not consume the key.
        java.lang.reflect.Method respond = page.getClass().getMethod("respondToNative", String.class, String.class);
        respond.setAccessible(true);
        respond.invoke(page, callback.group(), "");
        waitFor(() -> true);
        // This toast shows that the home ran its own back handling after the empty reply, instead
        // of closing at once.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedPermissionIsAnsweredToThePage() throws Exception {
        Backend.callFromPage(web, "getCameraAuth", "", "camera");
        android.app.Fragment asking = home.getFragmentManager().findFragmentByTag("RxPermissions");
        // The permission request goes through the fragment tagged RxPermissions, and delivering a
        // denied result to it acts as the user's refusal.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(Backend.answerTo(web, "camera").contains("获取用户授权失败"));
    }

    @Test
    public void aLinkedPageClosesAndRefreshesThePageThatOpenedIt() throws Exception {
        String page = Backend.use().baseUrl() + "cloudApp/set/index";
        // With hidden 0 and isHome false, openLink starts a second BridgeActivity on the given
        // page.
        Backend.callFromPage(web, "openLink", "{\"title\":\"设置\",\"url\":\"" + page + "\",\"isHome\":false,\"hidden\":0}", "link");
        BridgeActivity linked = Backend.next(home, BridgeActivity.class);
        waitFor(() -> true);
        // A preRefresh at step 1 from the linked page finishes that page, while the home stays
        // open.
        Backend.callFromPage(linked.findViewById(R.id.bridgeView), "preRefresh", "{\"step\":1,\"type\":0,\"data\":\"saved\"}", "");
        assertTrue(linked.isFinishing());
        assertFalse(home.isFinishing());
        // the page before gets the data through the callback of its openLink call
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        // The answer is evaluated in the home's web view and names the openLink call's callback id
        // "link" together with the data passed on.
        assertTrue(answer, answer.contains("\"link\"") && answer.contains("saved"));
    }

    @Test
    public void aPageLogsInWithTheTokenItWasGiven() throws Exception {
        String token = UserMgr.getInstance().getToken();
        // Login state, user info and the saved home URL are cleared, so autoLogin has to rebuild
        // each of them from the token alone.
        UserMgr.getInstance().setIsLogin(false);
        UserMgr.getInstance().updateUserInfo(null);
        CommonConfig.saveHomeUrlInfo(new com.sylanor.app.main.web.entity.H5SaveHomeUrlEntity());

        Backend.callFromPage(web, "autoLogin", "{\"token\":\"" + token + "\"}", "");
        // user info, IM account and login, then the home window, then the home
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(UserMgr.getInstance().isLogin());
        assertEquals("张工", UserMgr.getInstance().getUserName());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonConfig.getHomeUrlInfo().getIndexUrl(), next.getStringExtra("webview_url"));
        // The index URL ends with the window id from the user's data.
        assertTrue(next.getStringExtra("webview_url").endsWith("windowsId=w1"));
    }

    @Test
    public void deviceContactsAndAccountHandlers() throws Exception {
        assertTrue(call("getDeviceInfo", "").contains("1.0.0"));
        // Any of the four connection types is accepted; (?s) lets the dot also match line breaks
        // in the answer.
        assertTrue(call("getNetworkConnectType", "").matches("(?s).*(MOBILE|WIFI|UNKNOWN|NO).*"));
        assertTrue(call("launchApp", "{\"packageName\":\"com.example.absent\"}").contains("应用未安装"));
        // The call handler starts a dial intent with a tel: URI; nothing is dialled directly.
        Backend.callFromPage(web, "call", "{\"phone\":\"13800000003\"}", "dial");
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());

        // From here on, both permissions are granted, so the camera check answers that access is
        // granted and the contact pick starts without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        assertTrue(call("getCameraAuth", "").contains("用户已授权"));
        Backend.callFromPage(web, "chooseMobileContacts", "", "pick");
        assertEquals(Intent.ACTION_PICK, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        Backend.callFromPage(web, "saveMobileContacts", "{\"name\":\"王工\",\"phone\":\"13800000003\"}", "save");
        Intent insert = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("13800000003", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // deleteAccount only opens the first screen of the account deletion flow.
        Backend.callFromPage(web, "deleteAccount", "", "delete");
        assertEquals(ZhuXiaoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSideMenuShowsTheUserAndOpensItsEntries() throws Exception {
        android.view.View switchSystem = Backend.menuEntry(home, R.id.ll_switch);
        android.view.View menu = home.getWindow().getDecorView();
        // The header's texts are read from the window's decor view once menuEntry has looked up
        // the switch entry.
        assertEquals("张工", ((android.widget.TextView) menu.findViewById(R.id.tvName)).getText().toString());
        assertEquals("智慧工地", ((android.widget.TextView) menu.findViewById(R.id.tvSystem)).getText().toString());
        assertEquals("一号工地", ((android.widget.TextView) menu.findViewById(R.id.tvClient)).getText().toString());
        switchSystem.performClick();
        // The switch entry opens the workbench selection page in a web screen.
        assertEquals(CommonConfig.HOME_MENU_WORKBENCH_SELECT_URL, shadowOf(home).getNextStartedActivity().getStringExtra("webview_url"));

        // no face on record yet: the face capture starts
        Backend.menuEntry(home, R.id.llFace).performClick();
        // With no face on record, the face entry starts the face capture action.
        assertEquals(com.baidu.idl.face.example.FaceConstants.FACE_DETECTION_COLLECTION_ACTION, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void anOfferedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        backend.BackendServer server = Backend.use();
        byte[] apk = {'P', 'K', 3, 4, 1, 2};
        server.publishVersion("9.9.9", "新版本", true);
        server.publishApk(apk);
        try {
            // Lets the package manager report that the app may request installs, so the update
            // flow can go on to the installer intent.
            shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
            assertTrue(call("checkAppVersion", "").contains("success"));
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            android.app.Dialog offer = ShadowDialog.getLatestDialog();
            // The offer may be either an AppCompat or a platform AlertDialog, and both branches
            // press its positive button.
            if (offer instanceof androidx.appcompat.app.AlertDialog) {
                ((androidx.appcompat.app.AlertDialog) offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else {
                ((android.app.AlertDialog) offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent install = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.sylanor.fileprovider", install.getData().getAuthority());
            // The file at the update manager's APK path holds exactly the published bytes, so the
            // download finished before the installer was started.
            assertArrayEquals(apk, java.nio.file.Files.readAllBytes(new java.io.File(VersionMgr.getApkPath()).toPath()));
        } finally {
            // Puts the server's version and package back so that later tests are not offered this
            // update.
            server.publishVersion("1.0.0", "当前版本", true);
            server.publishApk(null);
        }
    }
}
