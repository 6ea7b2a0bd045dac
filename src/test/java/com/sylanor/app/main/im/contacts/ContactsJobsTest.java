/*
 * Exercises the contacts screens against the backend under Robolectric. The first test resets the
 * IM server and drills into a company one screen per level, then checks the new-friend unread
 * count and accepts a request. It then searches the friends and the groups, and opens a group's
 * chat. Every search goes through one helper, which takes over the search screen the previous tap
 * started and checks its exact texts. The helper then opens the hit's detail. The second test
 * refuses another pending request with a typed reason given in a popup. It checks that the row
 * swaps its buttons for a status.
 */
package com.sylanor.app.main.im.contacts;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.PickedPictures;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.company.CompanyActivity;
import com.sylanor.app.main.im.detail.UserDetailActivity;
import com.sylanor.app.main.im.myfriendlist.MyFriendListActivity;
import com.sylanor.app.main.im.mygrouplist.MyGroupListActivity;
import com.sylanor.app.main.im.newfriendlist.NewFriendListActivity;
import com.sylanor.app.main.im.search.UserSearchActivity;
import com.sylanor.app.main.im.utils.nim.NimMsgUtil;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The contacts screen with its companies and their users, new friends, friends and groups, and the searches of a company, the friends and the groups.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void companiesTheirUsersFriendsNewFriendsAndGroups() throws Exception {
        // Only this test resets the IM server, since the unread count of 2 below depends on the
        // seeded requests being unread.
        Backend.freshImServer();
        BridgeActivity home = Screens.home();
        ContactsActivity contacts = Backend.open(ContactsActivity.class, new Intent(home, ContactsActivity.class));
        // The company row comes from a request, so it is awaited; the fixed entries are checked
        // once it is there.
        waitFor(() -> Screens.texts(contacts).contains("一号工地项目部"));
        assertTrue(Screens.texts(contacts).containsAll(List.of("通讯录", "新的朋友", "我的好友", "我的群聊")));

        // the company, down its organisation to the users
        Screens.tapRow(contacts, "一号工地项目部");
        // Each organisation level is its own screen, taken from the one tapped, so a reference is
        // kept per level.
        CompanyActivity company = Backend.next(contacts, CompanyActivity.class);
        waitFor(() -> Screens.texts(company).containsAll(List.of("工程部", "安全部")));
        // The search entry is found by its visible text, and searches the top company, whose name
        // the helper expects as title.
        PickedPictures.withText(company.getWindow().getDecorView(), "搜索").performClick();
        search(company, "一号工地项目部", "赵", "赵工");
        Screens.tapRow(company, "工程部");
        CompanyActivity engineering = Backend.next(company, CompanyActivity.class);
        waitFor(() -> Screens.texts(engineering).containsAll(List.of("施工组", "材料组")));
        Screens.tapRow(engineering, "施工组");
        CompanyActivity builders = Backend.next(engineering, CompanyActivity.class);
        waitFor(() -> Screens.texts(builders).containsAll(List.of("张工", "王工")));

        // the two pending requests are the IM server's unread add-friend messages until new friends is opened
        assertEquals(2, NimMsgUtil.getAddFriendUnreadNum());
        // a new friend accepted is among the friends
        contacts.findViewById(R.id.tv_new_friend).performClick();
        NewFriendListActivity newFriends = Backend.next(contacts, NewFriendListActivity.class);
        // The count drops to 0 as soon as the screen opens, before any request row is loaded or
        // answered.
        assertEquals(0, NimMsgUtil.getAddFriendUnreadNum());
        waitFor(() -> Screens.texts(newFriends).containsAll(List.of("赵工", "接受", "拒绝")));
        // The accept button is taken from inside the row showing that name, so it answers that
        // request and not the other pending one.
        Screens.row(newFriends, "赵工").findViewById(R.id.tvAccept).performClick();
        waitFor(() -> Screens.texts(newFriends).contains("已同意"));
        assertTrue("好友请求通过".equals(ShadowToast.getTextOfLatestToast()));

        contacts.findViewById(R.id.tv_my_friend).performClick();
        MyFriendListActivity friends = Backend.next(contacts, MyFriendListActivity.class);
        waitFor(() -> Screens.texts(friends).containsAll(List.of("我的好友", "李工", "赵工")));
        assertEquals(View.VISIBLE, friends.menuIV.getVisibility());
        assertNotNull(friends.menuIV.getDrawable()); // the 搜索 placeholder
        friends.menuIV.performClick();
        search(friends, "我的好友", "李", "李工");

        contacts.findViewById(R.id.tv_my_team).performClick();
        MyGroupListActivity groups = Backend.next(contacts, MyGroupListActivity.class);
        waitFor(() -> Screens.texts(groups).contains("一号工地项目群"));
        groups.findViewById(R.id.iv_menu).performClick();
        search(groups, "协作组", "王", "王工");
        Screens.tapRow(groups, "一号工地项目群");
        // The team chat is identified by the team id t1 in the started intent's extras.
        Screens.assertSessionWith(groups, "t1");
    }

    /** The search the screen from opened: the key typed and searched lists the person found, whose row opens the detail. */
    private static void search(Activity from, String title, String key, String found) throws Exception {
        UserSearchActivity search = Backend.next(from, UserSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Screens.texts(search).contains(found));
        // The exact list pins order and count: title, then the key echoed in the field, then a
        // single hit; any extra row fails it.
        assertEquals(List.of(title, key, found), Screens.texts(search));
        Screens.tapRow(search, found);
        // Ends by opening the hit's detail, proving the found row is tappable.
        Backend.next(search, UserDetailActivity.class);
    }

    @Test
    public void aRefusedRequestIsRefusedWithItsReason() throws Exception {
        BridgeActivity home = Screens.home();
        NewFriendListActivity newFriends = Backend.open(NewFriendListActivity.class, new Intent(home, NewFriendListActivity.class));
        waitFor(() -> Screens.texts(newFriends).contains("陈工"));
        Screens.row(newFriends, "陈工").findViewById(R.id.tvRefuse).performClick();
        // The reason is typed into a popup window, reached through the application's latest popup
        // rather than the activity's views.
        android.view.View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) popup.findViewById(R.id.et_remark)).setText("不认识");
        popup.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "好友请求拒绝".equals(ShadowToast.getTextOfLatestToast()));
        // The status view becomes visible only after the refusal comes back, so it is awaited
        // before the texts are read.
        waitFor(() -> Screens.row(newFriends, "陈工").findViewById(R.id.tvStatus).getVisibility() == android.view.View.VISIBLE);
        assertTrue(Screens.texts(newFriends).contains("已拒绝"));
        // After refusing, the row's accept and refuse controls must be hidden.
        assertTrue(Screens.row(newFriends, "陈工").findViewById(R.id.llOperate).getVisibility() != android.view.View.VISIBLE);
    }
}
