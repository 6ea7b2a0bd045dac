/*
 * Robolectric test of contact selection started for a result from the home. The select screen is
 * opened from the intent the home recorded. One user is ticked on the search screen and another in
 * the company address book. Both confirm buttons are then pressed, and the test checks that the
 * result intent carries the IM account ids and the user ids of both picks in matching order.
 */
package com.sylanor.app.main.im.imaddressbook.select;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.imaddressbook.select.search.SelectUserSearchActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Users picked from a friend search and from the company come back as the result.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectUserJobsTest {

    /**
     * Runs after each test so that screens left open by one test do not carry over into the next.
     */
    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void usersPickedFromFriendsAndTheCompanyComeBack() throws Exception {
        BridgeActivity home = Screens.home();
        SelectUserActivity.startForResult(home, 666);
        // Robolectric does not launch the started screen itself, so the intent the home recorded
        // is opened by hand.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        SelectUserActivity select = Backend.open(SelectUserActivity.class, intent);
        // The list loads asynchronously; the headings and index letter are checked only after a
        // contact row has appeared.
        waitFor(() -> Screens.texts(select).contains("李工"));
        assertTrue(Screens.texts(select).toString(), Screens.texts(select).containsAll(List.of("选择联系人", "完成", "搜索联系人", "单位通讯录", "L")));
        // a friend picked on the search screen
        select.findViewById(R.id.et_search).performClick();
        SelectUserSearchActivity search = Backend.next(select, SelectUserSearchActivity.class);
        android.widget.EditText field = search.findViewById(R.id.et_search);
        field.setText("李");
        // The search is triggered through the keyboard's search action, not by typing alone.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Screens.texts(search).contains("李工"));
        Screens.tapRow(search, "李工");
        // a second search shows the friend picked as ticked
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Screens.texts(search).contains("李工"));
        android.widget.ImageView tick = Screens.row(search, "李工").findViewById(R.id.iv_select);
        // The tick is compared by the resource id its drawable was created from.
        assertEquals(R.drawable.icon_select_selected, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // The menu button confirms the picks and closes the search screen.
        search.findViewById(R.id.tv_menu).performClick();
        assertTrue(search.isFinishing());

        // The company address book is opened from the same select screen, so its pick is added to
        // the friend already chosen.
        select.findViewById(R.id.cl_company).performClick();
        CompanySelectUserActivity company = Backend.next(select, CompanySelectUserActivity.class);
        waitFor(() -> Screens.texts(company).contains("赵工"));
        assertTrue(Screens.texts(company).toString(), Screens.texts(company).containsAll(List.of("张工", "王工", "李工", "Z")));
        Screens.tapRow(company, "赵工");
        company.findViewById(R.id.tv_menu).performClick();
        assertTrue(company.isFinishing());

        select.findViewById(R.id.tv_menu).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        // The search pick comes first and the company pick second, in both lists.
        assertEquals(List.of("im_u1002", "im_u1004"), result.getStringArrayListExtra(SelectUserActivity.RESULT_DATA));
        assertEquals(List.of("u1002", "u1004"), result.getStringArrayListExtra(SelectUserActivity.RESULT_DATA_ID));
    }
}
