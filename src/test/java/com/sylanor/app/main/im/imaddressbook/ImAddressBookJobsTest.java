/*
 * Tests the IM address book reached from the home menu and the organisation browser under
 * Robolectric, checking each screen through its visible texts. The first test opens a friend's
 * card from the letter-grouped list, showing the friend's phone, post and company. It then opens a
 * group's chat from the group list. The second test starts the organisation screen on a company
 * directly and taps one level per screen down to a user's card. The third test runs a search that
 * hits, then one that misses, and expects an empty result list.
 */
package com.sylanor.app.main.im.imaddressbook;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.card.UserCardActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The home menu's address book lists the friends, a friend opens the user card, a group
 * its chat; a company's organisation down to a user's card.
 */
@RunWith(RobolectricTestRunner.class)
public class ImAddressBookJobsTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void theMenusAddressBookListsFriendsAndOpensTheirCard() throws Exception {
        BridgeActivity home = Screens.home();
        // The address book is reached through the home menu entry found by its id.
        Backend.menuEntry(home, R.id.llAddressBook).performClick();
        ImAddressBookActivity book = Backend.next(home, ImAddressBookActivity.class);
        waitFor(() -> Screens.texts(book).contains("李工"));
        List<String> texts = Screens.texts(book);
        // The letter heading L appears only with a friend under it, so it shows the list is
        // grouped.
        assertTrue(texts.toString(), texts.containsAll(List.of("选择联系人", "搜索联系人", "我的群组", "L", "李工")));

        // the friend 李工 under L: the card shows who and where
        RecyclerView letterL = ((RecyclerView) book.findViewById(R.id.rv_user)).getChildAt(0).findViewById(com.yuanzhi.gjzy.R.id.recyclerview);
        letterL.getChildAt(0).performClick();
        UserCardActivity card = Backend.next(book, UserCardActivity.class);
        waitFor(() -> Screens.texts(card).contains("李工"));
        texts = Screens.texts(card);
        assertTrue(texts.toString(), texts.contains("电话：13800000002"));
        // Post and company share one text, joined by two spaces.
        assertTrue(texts.toString(), texts.contains("安全员  一号工地项目部"));

        // my groups: a group opens its chat
        Screens.tapRow(book, "我的群组");
        com.sylanor.app.main.im.team.TeamListActivity teams = Backend.next(book, com.sylanor.app.main.im.team.TeamListActivity.class);
        waitFor(() -> Screens.texts(teams).containsAll(List.of("群组", "一号工地项目群", "一号工地的日常沟通")));
        Screens.tapRow(teams, "一号工地项目群");
        Screens.assertSessionWith(teams, "t1");
    }

    @Test
    public void aCompanysOrganisationDownToAUsersCard() throws Exception {
        BridgeActivity home = Screens.home();
        // Started on company id 101 with the other arguments empty, so it lists that company's top
        // level.
        com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity.Companion.start(home, "一号工地项目部", "", "101", "");
        com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity top =
                Backend.next(home, com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity.class);
        // Each department shows a number beside its name, and both must be visible.
        waitFor(() -> Screens.texts(top).containsAll(List.of("组织架构", "一号工地项目部", "工程部", "3", "安全部", "1")));
        Screens.tapRow(top, "工程部");
        com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity engineering =
                Backend.next(top, com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity.class);
        waitFor(() -> Screens.texts(engineering).containsAll(List.of("施工组", "材料组")));
        Screens.tapRow(engineering, "施工组");
        com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity builders =
                Backend.next(engineering, com.sylanor.app.main.im.imaddressbook.organization.OrganizationActivity.class);
        waitFor(() -> Screens.texts(builders).containsAll(List.of("张工", "王工")));
        Screens.tapRow(builders, "王工");
        UserCardActivity card = Backend.next(builders, UserCardActivity.class);
        waitFor(() -> Screens.texts(card).contains("电话：13800000003"));
    }

    @Test
    public void aSearchWithNoHitListsNobody() throws Exception {
        BridgeActivity home = Screens.home();
        ImAddressBookActivity book = Backend.open(ImAddressBookActivity.class, new android.content.Intent(home, ImAddressBookActivity.class));
        // Tapping the search field opens a separate search screen rather than filtering in place.
        book.findViewById(R.id.et_search).performClick();
        com.sylanor.app.main.im.imaddressbook.search.UserSearchActivity search =
                Backend.next(book, com.sylanor.app.main.im.imaddressbook.search.UserSearchActivity.class);
        android.widget.EditText field = search.findViewById(R.id.et_search);
        field.setText("李");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Screens.texts(search).contains("李工"));
        field.setText("不存在的人");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The first search's hit must disappear before counting, or the count could be taken
        // before the new results replace the old.
        waitFor(() -> !Screens.texts(search).contains("李工"));
        // An adapter with no items, not merely hidden rows, shows the second search found nobody.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
