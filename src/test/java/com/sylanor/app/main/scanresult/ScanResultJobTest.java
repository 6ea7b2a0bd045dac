/*
 * Covers the screen that shows a scanned business code. It is opened the way its caller does,
 * through MainJumpUtils, with the backend's qrcode info url for a given uuid. result resets
 * toasts, opens the screen, and waits until it finishes, fills its action button or shows a toast.
 * text reads a view's string. The tests cover an enterprise to join, a park to switch to, sign-in
 * and user codes that open other screens, and an unknown code.
 */
package com.sylanor.app.main.scanresult;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.MainJumpUtils;
import com.sylanor.app.main.im.card.UserCardActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Scan results: a scanned business code's url handed to ScanResultActivity as its caller
 * does (MainJumpUtils.jumpToScanResultActivity), and each kind of code's branch against the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultJobTest {

    private BackendServer backend;
    private BridgeActivity home;

    @Before
    public void logInAndOpenTheHome() throws Exception {
        backend = Backend.use();
        home = Backend.home();
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    private ScanResultActivity result(String qrcodeUuid) throws Exception {
        // Reset first, so a toast left from an earlier scan in the same test cannot end the wait
        // below.
        ShadowToast.reset();
        MainJumpUtils.jumpToScanResultActivity(home, backend.baseUrl() + "porgan/a/qrcode/info?qrcodeUuid=" + qrcodeUuid);
        ScanResultActivity result = Backend.next(home, ScanResultActivity.class);
        // Three ways the load can end: a code that opens another screen finishes this one, a code
        // to act on fills the action button, and a refused code shows a toast.
        waitFor(() -> result.isFinishing() || ((TextView) result.findViewById(R.id.tvOprate)).length() > 0
                || ShadowToast.getTextOfLatestToast() != null);
        return result;
    }

    private static String text(ScanResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void anEnterpriseCodeShowsTheEnterpriseToJoinAndAParkCodeSwitchesThePark() throws Exception {
        ScanResultActivity enterprise = result("q1");
        assertEquals("城建第一工程有限公司", text(enterprise, R.id.tvName));
        assertEquals("所属园区： 滨江产业园", text(enterprise, R.id.tvParkName));
        assertEquals("申请加入", text(enterprise, R.id.tvOprate));
        // Joining finishes the screen with a success toast. The backend logs the enterprise id
        // together with the logged-in user.
        enterprise.findViewById(R.id.tvOprate).performClick();
        waitFor(enterprise::isFinishing);
        assertTrue(backend.log().contains("join e1 13800000001"));
        assertEquals("申请加入成功", ShadowToast.getTextOfLatestToast());

        ScanResultActivity park = result("q3");
        assertEquals("滨江产业园", text(park, R.id.tvName));
        assertEquals("所在城市： 杭州", text(park, R.id.tvParkName));
        // No wait is needed after this click, because the toast and the finish follow it directly.
        park.findViewById(R.id.tvOprate).performClick();
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(park.isFinishing());
    }

    @Test
    public void signInAndUserCodesOpenTheirScreens() throws Exception {
        ScanResultActivity sign = result("q2");
        // The sign-in code starts a web page with its own title and url, then finishes.
        Intent page = shadowOf(sign).getNextStartedActivity();
        assertEquals("活动签到", page.getStringExtra("webview_title"));
        assertEquals(backend.baseUrl() + "cloudApp/sign/index?activityId=a1", page.getStringExtra("webview_url"));
        assertTrue(sign.isFinishing());

        ScanResultActivity user = result("q5");
        // A user code starts the user card and finishes.
        assertEquals(UserCardActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        assertTrue(user.isFinishing());
    }

    @Test
    public void anUnknownCodeIsRefusedAndTheScreenStaysEmpty() throws Exception {
        ScanResultActivity unknown = result("q9");
        // The refusal leaves the name empty and the screen open.
        waitFor(() -> "二维码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(unknown, R.id.tvName));
        assertFalse(unknown.isFinishing());
    }
}
