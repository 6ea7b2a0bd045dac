package com.sylanor.app.main.main;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.contacts.ContactsActivity;
import com.sylanor.app.main.im.mygrouplist.MyGroupListActivity;
import com.sylanor.app.main.meeting.MeetingActivity;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.common.MyApplication;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sylanor.yunxin.uikit.business.session.activity.MessageActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The legacy main screen, started by the host as a declared screen after a login: it uploads
 * the push device token, shows the user in its drawer, its entries open contacts and the meeting, and
 * the users picked for a new group make a team whose chat opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void theMainScreenUploadsTheTokenAndItsEntriesOpenContactsAndTheMeeting() throws Exception {
        BackendServer backend = Backend.use();
        Activity pwd = Backend.logIn(Backend.loginScreen(), "13800000001", "site1234");
        // the login opens the home; the host then starts the main screen
        waitFor(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the start off the queue, so the later peeks on this screen
        // see only newer starts.
        assertEquals(BridgeActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        MyApplication app = MyApplication.getInstance();
        // The token is part of the expected upload line, so the main screen is opened only once it
        // is set.
        waitFor(() -> app.umToken != null);

        MainActivity main = Backend.open(MainActivity.class, null);
        String uploaded = "ymDeviceToken 13800000001 " + app.umToken + " Android";
        // Matched by prefix, so whatever the log adds after the platform name does not matter.
        waitFor(() -> backend.log().stream().anyMatch(line -> line.startsWith(uploaded)));
        assertEquals("张工", ((TextView) main.findViewById(R.id.tvName)).getText().toString());

        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.START, false);
        main.findViewById(R.id.llAddressBook).performClick();
        // The drawer and started-screen checks below run only after this wait.
        waitFor(() -> true);
        assertTrue(!drawer.isDrawerOpen(Gravity.START));
        Intent contacts = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());

        main.findViewById(R.id.iv_meeting).performClick();
        waitFor(() -> true);
        assertEquals(MeetingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the users picked for a new group (the user among them) come back with result 666: the team is made and its chat opens
        Intent picked = new Intent().putStringArrayListExtra("RESULT_DATA", new ArrayList<>(Arrays.asList("im_u1001", "im_u1002", "im_u1004")));
        // The picker screen is not run: its result goes straight to onActivityResult with request
        // code 666 and three accounts.
        main.onActivityResult(666, Activity.RESULT_OK, picked);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent session = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(SessionTypeEnum.Team, session.getSerializableExtra("type"));
        // The team name carries the count of the three picked accounts, the user included.
        assertTrue(backend.log().stream().anyMatch(line -> line.contains("张工创建的3人群组")));
        // and it is among the user's groups of the contacts
        MyGroupListActivity groups = Backend.open(MyGroupListActivity.class, new Intent(main, MyGroupListActivity.class));
        // The new team must also appear in the group list fetched from the backend, not only in
        // the opened chat.
        waitFor(() -> Screens.texts(groups).contains("张工创建的3人群组"));
    }
}
