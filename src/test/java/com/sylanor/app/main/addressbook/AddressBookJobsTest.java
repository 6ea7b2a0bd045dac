/*
 * Walks the OA address book from the logged-in home under Robolectric, polling the screen's
 * visible texts because each list fills after a request. The test starts at the top of the
 * organisation tree and taps one row per level down to a group's users. There, tapping a user
 * starts a dial intent with that user's number instead of opening a screen. The menu icon then
 * switches to every user grouped by letter, and a search narrows that list.
 */
package com.sylanor.app.main.addressbook;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The OA address book's organisation tree down to a post's users, all users by letter, search.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookJobsTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void theTreeDownToAPostsUsersThenAllUsersAndASearch() throws Exception {
        BridgeActivity home = Screens.home();
        AddressBookActivity book = Backend.open(AddressBookActivity.class, new Intent(home, AddressBookActivity.class));
        waitFor(() -> Screens.texts(book).containsAll(List.of("通讯录", "一号工地项目部", "工程部", "安全部")));

        Screens.tapRow(book, "工程部");
        // The breadcrumb text with its separator shows the screen has gone one level below the
        // root.
        waitFor(() -> Screens.texts(book).containsAll(List.of("通讯录  >  ", "工程部", "施工组", "材料组")));
        Screens.tapRow(book, "施工组");
        waitFor(() -> Screens.texts(book).containsAll(List.of("张工", "项目经理", "王工", "施工员")));
        Screens.tapRow(book, "王工");
        // A user's row hands off to the dialler; the number checked is the one the backend holds
        // for that user.
        Intent dial = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());

        // the icon switches to all users by their letters
        book.findViewById(R.id.iv_menu).performClick();
        waitFor(() -> Screens.texts(book).containsAll(List.of("L", "李工", "W", "王工", "Z", "张工", "赵工")));
        EditText search = book.findViewById(com.yuanzhi.gjzy.R.id.etSearch);
        search.setText("赵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search waits for an unwanted name to disappear, because the wanted one was already
        // listed before the search.
        waitFor(() -> !Screens.texts(book).contains("李工"));
        assertTrue(Screens.texts(book).contains("赵工"));
        assertFalse(Screens.texts(book).contains("王工"));
    }
}
