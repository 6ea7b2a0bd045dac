/*
 * Robolectric tests of joining video meetings through the conference entry screen. One
 * ConferenceSite is started for the whole class, and every test shares its log. Tests take the
 * log's size before acting and compare only the lines added after it. Each entry screen is opened
 * from an intent, gets its permission request answered by hand, and is then judged by its status
 * text and by the site's log lines. One test checks the roster's participant count directly, with
 * no screen involved.
 */
package com.sylanor.app.main.meeting;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.draritec.conference.ui.activity.LogoActivity;
import com.prirozo.conference.confctrl.UserCommon;
import com.prirozo.conference.domain.UserBean;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.ConferenceSite;

/**
 * The video meeting: from the home's openMeeting and from the meeting form to the conference
 * module's entry screen, which logs in to the conference site stand-in, joins through the engine
 * stand-in and reports the conference id.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /**
     * Shared by all tests in the class, so the log grows across tests in whatever order they run.
     */
    private static ConferenceSite site;

    @BeforeClass
    public static void startSite() throws Exception {
        // Started once before any test and stopped once after all of them.
        site = ConferenceSite.start(0);
    }

    @AfterClass
    public static void stopSite() {
        site.stop();
    }

    @Before
    public void useBackend() throws Exception {
        Backend.use();
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    private static String status(LogoActivity logo) {
        return ((TextView) logo.findViewById(R.id.tv_logo_status)).getText().toString();
    }

    /** The user answers the permissions the entry screen asks for, as the system then reports. */
    private static void answer(LogoActivity logo, int result) {
        // Answers every permission the screen last asked for with the same result, passing request
        // code 0, as the system would report back.
        String[] asked = shadowOf(logo).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        logo.onRequestPermissionsResult(0, asked, results);
    }

    private static void allow(LogoActivity logo) {
        answer(logo, PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The extras carry the site URL, the login, the nickname and the conference id and password.
     */
    private static LogoActivity entry(String userName, String password, String confId, String confPwd) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), LogoActivity.class)
                .putExtra("site", site.url()).putExtra("userName", userName).putExtra("password", password)
                .putExtra("nickName", "张工").putExtra("confId", confId).putExtra("confPwd", confPwd);
        return Backend.open(LogoActivity.class, it);
    }

    @Test
    public void theHomesOpenMeetingJoinsTheConference() throws Exception {
        BridgeActivity home = Backend.home();
        WebView web = home.findViewById(R.id.bridgeView);

        // The page's openMeeting data carries the same fields as the extras built by entry.
        Backend.callFromPage(web, "openMeeting", "{\"site\":\"" + site.url() + "\",\"userName\":\"zhanggong\","
                + "\"password\":\"site1234\",\"nickName\":\"张工\",\"confId\":\"20240001\",\"confPwd\":\"1234\"}", "cb1");
        LogoActivity logo = Backend.next(home, LogoActivity.class);
        allow(logo);
        // The status shows the conference id and topic only once login and join have both
        // succeeded.
        waitFor(() -> status(logo).equals("已加入会议 20240001 工地周例会"));

        assertTrue(site.log().contains("login zhanggong ok"));
        assertTrue(site.log().contains("join 20240001 zhanggong ok"));
        assertTrue(logo.findViewById(R.id.bt_leave).isShown());
        logo.findViewById(R.id.bt_leave).performClick();
        assertTrue(logo.isFinishing());
    }

    @Test
    public void theFormCreatesAMeetingAfterAnotherWithNoJoinOfThatOneAndShowsItsIdInRed() throws Exception {
        LogoActivity first = entry("zhanggong", "site1234", "20240001", "1234");
        allow(first);
        waitFor(() -> status(first).startsWith("已加入会议"));
        // The log size after the first join, so the later check sees only what the form's meeting
        // added.
        int logged = site.log().size();

        MeetingActivity form = Backend.open(MeetingActivity.class, null);
        form.et_site.setText(site.url());
        form.et_username.setText("ligong");
        form.et_pwd.setText("li#2024");
        form.et_nickname.setText("李工");
        // Ticking create disables the conference id field; the id of the new meeting is written
        // into it later.
        form.findViewById(R.id.cb_create).performClick();
        assertFalse(form.et_confid.isEnabled());
        form.et_confTopic.setText("塔吊验收");
        form.et_confpwd.setText("5678");
        form.findViewById(R.id.bt_join).performClick();

        LogoActivity logo = Backend.next(form, LogoActivity.class);
        allow(logo);
        waitFor(() -> status(logo).startsWith("已加入会议"));

        // Read after the join, when the form's id field holds the id of the meeting just created.
        String created = form.et_confid.getText().toString();
        // Exactly three new lines in this order: login, create with the new id, then join of that
        // id; the first meeting's id must not appear.
        assertEquals(Arrays.asList("login ligong ok", "create " + created + " by ligong", "join " + created + " ligong ok"),
                site.log().subList(logged, site.log().size()));
        assertEquals(Color.RED, form.et_confid.getCurrentTextColor());
        assertEquals("已加入会议 " + created + " 塔吊验收", status(logo));
    }

    @Test
    public void theRosterCountsEachParticipantOnceAsTheyJoinChangeRoleAndLeave() {
        com.prirozo.conference.common.impl.UserCommonImpl roster = new com.prirozo.conference.common.impl.UserCommonImpl();
        // Counting by participant: adding uid 7 and uid 8 gives 2, a role change of 8 keeps 2, and
        // removing 8 leaves 1.
        roster.onRosterInfoUpdate(participant(7, UserCommon.ROLE_HOST), UserCommon.ACTION_USER_ADD);
        roster.onRosterInfoUpdate(participant(8, 0), UserCommon.ACTION_USER_ADD);
        assertEquals(2, roster.getUserCount());
        roster.onRosterInfoUpdate(participant(8, UserCommon.ROLE_SPEAKER), UserCommon.ACTION_USER_MODIFY);
        assertEquals(2, roster.getUserCount());
        roster.onRosterInfoUpdate(participant(8, UserCommon.ROLE_SPEAKER), UserCommon.ACTION_USER_REMOVE);
        assertEquals(1, roster.getUserCount());
    }

    private static UserBean participant(int uid, int role) {
        UserBean user = new UserBean();
        user.setUid(uid);
        user.setUsername("user" + uid);
        user.setRole(role);
        return user;
    }

    @Test
    public void refusedPermissionsAWrongPasswordOrAnUnknownConferenceStopBeforeTheJoin() throws Exception {
        // Refused permissions must stop the screen before any login, so the log size must not
        // change.
        int logged = site.log().size();
        LogoActivity refused = entry("zhanggong", "site1234", "20240001", "1234");
        answer(refused, PackageManager.PERMISSION_DENIED);
        assertEquals("权限已被禁止，请在系统设置中允许后再进入会议", status(refused));
        assertEquals(logged, site.log().size());

        // A wrong site password fails at login, which the site logs as refused.
        LogoActivity wrongSitePassword = entry("zhanggong", "nope1234", "20240001", "1234");
        allow(wrongSitePassword);
        waitFor(() -> status(wrongSitePassword).equals("登录失败：账号或密码错误"));
        assertTrue(site.log().contains("login zhanggong refused"));

        // The size is taken again so that the check below sees only this attempt's lines.
        logged = site.log().size();
        LogoActivity noConference = entry("zhanggong", "site1234", "", "");
        allow(noConference);
        waitFor(() -> status(noConference).equals("会议号“”不存在"));
        assertTrue(site.log().subList(logged, site.log().size()).contains("login zhanggong ok"));
        // A join line for an empty conference id would contain "join" followed by two spaces; none
        // may appear.
        assertFalse(String.join("\n", site.log().subList(logged, site.log().size())).contains("join  "));

        // The site login is correct; only the conference password is wrong, so the failure happens
        // at the join.
        LogoActivity wrongConfPassword = entry("zhanggong", "site1234", "20240001", "0000");
        allow(wrongConfPassword);
        waitFor(() -> status(wrongConfPassword).equals("加入会议失败：会议密码错误"));
        assertTrue(site.log().contains("join 20240001 zhanggong wrong password"));
    }
}
