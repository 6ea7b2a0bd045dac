/*
 * Exercises QR scanning from the home screen of a logged-in user, with camera permission granted
 * before each test. scanAtHome taps the home's scan button, then hands the scanner a picture, or
 * none, through PickedPictures. One test makes the page's two scan calls and reads the answer
 * evaluated back into the web view. One scans codes whose content picks different branches and
 * checks the started screen or the backend log. The last covers a picture without a code and a
 * cancelled pick.
 */
package com.sylanor.app.main.im.utils;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.PickedPictures;
import com.sylanor.app.main.im.detail.UserDetailActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

/**
 * QR scanning from the home: the page's scan calls, and the home's scan button, whose
 * result ScanQRCodeUtil takes to its branch. The scanner decodes a picture picked in the system
 * picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQRCodeJobTest {

    private BackendServer backend;
    private BridgeActivity home;

    @Before
    public void logInAndOpenTheHome() throws Exception {
        backend = Backend.use();
        home = Backend.home();
        // Granted before each test, since every test opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /** The home's scan button, and picture picked in the scanner (null: the user cancels). */
    private void scanAtHome(File picture) throws Exception {
        home.findViewById(R.id.iv_scan).performClick();
        // The always-true condition returns on the first check. It is called only for whatever
        // pending work waitFor runs before returning.
        waitFor(() -> true);
        PickedPictures.scan(home, picture);
    }

    @Test
    public void thePageGetsTheScannedText() throws Exception {
        WebView web = home.findViewById(R.id.bridgeView);
        // Each call name is also passed as the callback argument, and the decoded text embeds it
        // too. The answer must contain the quoted call name and that round's text, which tells the
        // two rounds apart.
        for (String call : new String[]{"scanQRCode", "scanCodeCard"}) {
            Backend.callFromPage(web, call, "", call);
            PickedPictures.scan(home, PickedPictures.qrPicture(home, "工牌0001-" + call));
            String answer = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(answer, answer.contains("\"" + call + "\"") && answer.contains("工牌0001-" + call));
        }
    }

    @Test
    public void eachKindOfCodeReachesItsBranch() throws Exception {
        String base = backend.baseUrl();
        // JSON holding a token takes the web-login branch. A success toast appears and the backend
        // logs that token as confirmed by the logged-in user.
        scanAtHome(PickedPictures.qrPicture(home, "{\"token\":\"web-login-1\"}"));
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.log().contains("web login web-login-1 confirmed by 13800000001"));

        // The notice url is opened as a page, passed unchanged in the webview_url extra.
        scanAtHome(PickedPictures.qrPicture(home, base + "cloudApp/notice/index?type=1001"));
        assertEquals(base + "cloudApp/notice/index?type=1001", shadowOf(home).getNextStartedActivity().getStringExtra("webview_url"));

        // With type=1002 and page=100201, the userId parameter is passed as USER_ID to the user
        // detail screen.
        scanAtHome(PickedPictures.qrPicture(home, base + "app/page?type=1002&page=100201&userId=u1003"));
        Intent user = shadowOf(home).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("u1003", user.getStringExtra("USER_ID"));

        // type=1003 starts no screen here. The outcome is awaited in the backend log as a direct
        // request carrying deviceId=d1.
        scanAtHome(PickedPictures.qrPicture(home, base + "yjy/general/a/qrcode/direct?type=1003&deviceId=d1"));
        waitFor(() -> backend.log().stream().anyMatch(line -> line.startsWith("direct 13800000001") && line.contains("deviceId=d1")));

        // A url without a type parameter still opens as a page with the same url.
        scanAtHome(PickedPictures.qrPicture(home, base + "cloudApp/news/index"));
        assertEquals(base + "cloudApp/news/index", shadowOf(home).getNextStartedActivity().getStringExtra("webview_url"));
    }

    @Test
    public void aPictureWithoutACodeOrNothingPickedScansNothing() throws Exception {
        // A picture without a code gives a toast and starts nothing.
        scanAtHome(PickedPictures.plainPicture(home));
        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A null picture stands for a cancelled pick. Nothing starts and the home stays open.
        scanAtHome(null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
