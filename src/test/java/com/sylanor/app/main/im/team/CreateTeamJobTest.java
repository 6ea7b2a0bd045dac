/*
 * Drives team creation through the screens against a fresh IM server. createScreen opens the
 * creation screen from the team list's create button and names the team, picker lays out the
 * member tiles and taps the add tile, and createWithPicks comes back from the picker and confirms.
 * The shared controller field lets these helpers pause and resume the creation screen, and lets
 * the teardown destroy it. The first test messages the new team and removes a member from it. The
 * second picks one member from the recent contacts and another down the company tree, then checks
 * the team from that member's own login.
 */
package com.sylanor.app.main.im.team;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.msglist.MessageListJobTest;
import com.sylanor.app.main.im.team.select.TeamUserSelectActivity;
import com.sylanor.app.main.im.team.select.company.CompanySelectActivity;
import com.sylanor.yunxin.uikit.business.session.activity.MessageActivity;
import com.sylanor.yunxin.uikit.business.team.myteam.TeamListActivity;

import com.sylanor.app.main.im.imaddressbook.delete.DeleteTeamUserEvent;
import com.sylanor.app.main.im.imaddressbook.delete.ImDeleteUserActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A team made of two picked members, from the team list's create button; a team of a recent contact and a
 * colleague known only to the contacts is among each member's groups.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamJobTest {

    /**
     * The creation screen is driven through its controller. picker pauses it, createWithPicks
     * resumes it, and closeScreens destroys it. JUnit makes a new instance per test, so this stays
     * null in a test that never reaches createScreen.
     */
    private ActivityController<CreateTeamActivity> create;

    @Before
    public void freshImServer() {
        // Runs before each test, so every test's messages and teams start from the state
        // freshImServer sets up.
        Backend.freshImServer();
    }

    @After
    public void closeScreens() {
        // The controller is taken down in lifecycle order (pause, stop, destroy) before Backend
        // closes the remaining screens. The null check covers tests that stopped before
        // createScreen built it.
        if (create != null) {
            create.pause().stop().destroy();
        }
        Backend.closeAll();
    }

    /** What a team info screen would receive. */
    public static class Deleted {
        /**
         * Collects every DeleteTeamUserEvent posted while the subscriber is registered, in order
         * of arrival, so the test can read the first one.
         */
        final List<DeleteTeamUserEvent> events = new ArrayList<>();

        @Subscribe
        public void on(DeleteTeamUserEvent event) {
            events.add(event);
        }
    }

    /**
     * An unlaid RecyclerView has no child views to click. A fixed 1080×1600 measure and layout
     * binds the tiles so getChildAt can reach them.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
    }

    /** 张工 logs in; the create button of 我的群组 opens the team creation, the team named. */
    private CreateTeamActivity createScreen(String name) throws Exception {
        // The home opens first and the team list's request is awaited. The intent the create
        // button starts then builds the creation screen, and setup takes it through create, start
        // and resume.
        Screens.home();
        TeamListActivity teams = Backend.open(TeamListActivity.class, null);
        Backend.waitForRequest();
        teams.findViewById(R.id.iv_menu).performClick();
        create = Robolectric.buildActivity(CreateTeamActivity.class, shadowOf(teams).getNextStartedActivity()).setup();
        ((EditText) create.get().findViewById(R.id.et_name)).setText(name);
        return create.get();
    }

    /** Back from the picker with two people picked, the team of three is created. */
    private void createWithPicks(CreateTeamActivity screen, TeamUserSelectActivity pick) throws InterruptedException {
        // The picker is finished and the creation screen resumed, which is how the picks come
        // back. The count must then read 3, the creator plus two picks, before create is tapped.
        // The wait ends once the creation screen finishes.
        pick.finish();
        create.resume();
        assertEquals("3人", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        screen.findViewById(R.id.tv_create_team).performClick();
        waitFor(screen::isFinishing);
    }

    /** The add tile opens the member picker. */
    private TeamUserSelectActivity picker(CreateTeamActivity screen) {
        // The tiles are laid out first so that child 1 exists. That is the add tile, after the
        // creator's tile at 0.
        RecyclerView tiles = screen.findViewById(R.id.recyclerview);
        layout(tiles);
        tiles.getChildAt(1).performClick();
        // The creation screen is paused as the picker comes to the front, so the later resume in
        // createWithPicks follows a pause.
        create.pause();
        return Backend.next(screen, TeamUserSelectActivity.class);
    }

    @Test
    public void twoPickedMembersMakeATeamThatOpensItsSession() throws Exception {
        // Two messages to the creator give two recent contacts for the picker to list.
        MessageListJobTest.sendAs("im_u1002", "im_u1001", "三号楼的整改谁负责？");
        MessageListJobTest.sendAs("im_u1003", "im_u1001", "我这边可以配合");
        CreateTeamActivity screen = createScreen("三号楼整改组");

        // the creator alone is not a team
        screen.findViewById(R.id.tv_create_team).performClick();
        assertEquals("请继续添加成员", ShadowToast.getTextOfLatestToast());

        // the add tile opens the picker with the recent contacts; two are picked
        TeamUserSelectActivity pick = picker(screen);
        RecyclerView people = pick.findViewById(R.id.recyclerview);
        // The picker's rows fill in after it opens. Waiting for at least two rows ensures both
        // senders are listed before their rows are tapped.
        waitFor(() -> people.getAdapter().getItemCount() >= 2);
        Screens.tapRow(pick, "李工");
        Screens.tapRow(pick, "王工");
        createWithPicks(screen, pick);
        // The created team's session is started with the Team type. Its account extra carries the
        // team id used below to find the session in each member's store.
        Intent session = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(SessionTypeEnum.Team, session.getSerializableExtra("type"));
        MessageActivity chat = Backend.open(MessageActivity.class, session);
        assertEquals("三号楼整改组", String.valueOf(((Toolbar) chat.findViewById(R.id.toolbar)).getTitle()));

        // a message in the team reaches both members
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("明早七点现场碰头");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        String teamId = session.getStringExtra("account");
        for (String member : new String[]{"im_u1002", "im_u1003"}) {
            // Each member's local store keys recent contacts by session id and type. The team's
            // entry must hold exactly one unread message whose content includes the sent text.
            RecentContact contact = LocalStore.data(member).recents.get(LocalStore.sessionKey(teamId, SessionTypeEnum.Team));
            assertEquals(1, contact.getUnreadCount());
            assertTrue(contact.getContent().contains("七点"));
        }

        // the creator picks a member to delete; the choice goes out once confirmed
        ImDeleteUserActivity.start(chat, teamId, true);
        ImDeleteUserActivity delete = Backend.next(chat, ImDeleteUserActivity.class);
        Backend.waitForRequest();
        RecyclerView members = delete.findViewById(R.id.recyclerview);
        assertEquals(2, members.getAdapter().getItemCount()); // the members but the creator
        Screens.tapRow(delete, "李工");
        // The subscriber is registered only around the confirm click. The get(0) below therefore
        // passes only if the event is posted during that click.
        Deleted subscriber = new Deleted();
        EventBus.getDefault().register(subscriber);
        delete.findViewById(R.id.tv_menu).performClick();
        delete.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        EventBus.getDefault().unregister(subscriber);
        // The event carries only the tapped member's account, even though the screen listed two.
        assertEquals(java.util.Collections.singletonList("im_u1002"), subscriber.events.get(0).getImAccIds());
        assertTrue(delete.isFinishing());
    }

    @Test
    public void aTeamOfARecentContactAndAColleagueOfTheContactsIsInEachMembersGroups() throws Exception {
        // A single message makes one recent contact. The picker lists it beside the company entry
        // that leads to the other member.
        MessageListJobTest.sendAs("im_u1003", "im_u1001", "材料明天进场");
        CreateTeamActivity screen = createScreen("材料进场协调组");
        TeamUserSelectActivity pick = picker(screen);
        waitFor(() -> Screens.texts(pick).containsAll(List.of("王工", "一号工地项目部")));
        Screens.tapRow(pick, "王工");
        // 赵工, known only to the contacts, is picked down the company's organisation
        Screens.tapRow(pick, "一号工地项目部");
        // Each tapped department opens a further CompanySelectActivity, three screens deep. Each
        // screen's rows are waited for before one is tapped.
        CompanySelectActivity company = Backend.next(pick, CompanySelectActivity.class);
        waitFor(() -> Screens.texts(company).contains("工程部"));
        Screens.tapRow(company, "工程部");
        CompanySelectActivity engineering = Backend.next(company, CompanySelectActivity.class);
        waitFor(() -> Screens.texts(engineering).contains("材料组"));
        Screens.tapRow(engineering, "材料组");
        CompanySelectActivity materials = Backend.next(engineering, CompanySelectActivity.class);
        waitFor(() -> Screens.texts(materials).contains("赵工"));
        Screens.tapRow(materials, "赵工");
        // The member picked inside the company screens counts with the recent contact, so
        // createWithPicks still finds 3.
        createWithPicks(screen, pick);

        // 王工 finds it among the groups he joined, of three members with 赵工
        Backend.closeAll();
        Backend.home("13800000003", "old12345");
        TeamListActivity teams = Backend.open(TeamListActivity.class, null);
        Backend.waitForRequest();
        ((com.google.android.material.tabs.TabLayout) teams.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitFor(() -> Screens.texts(teams).contains("材料进场协调组"));
        assertEquals("3人", ((TextView) Screens.row(teams, "材料进场协调组").findViewById(R.id.tv_number)).getText().toString());
    }
}
