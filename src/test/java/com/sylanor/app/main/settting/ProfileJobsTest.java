/*
 * Drives the profile screens reached from the home's side menu against the test backend under
 * Robolectric. Each test starts from a logged-in home opened in the setup, and every screen is
 * closed after it. The avatar steps go from settings to my info, open the head's sheet, hand a
 * picture to the picker through PickedPictures, and then poll until the user manager's avatar or a
 * toast changes. The rename changes the name on the update screen and puts the first name back in
 * a finally block, so the next run's opening name assertion still holds.
 */
package com.sylanor.app.main.settting;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.manager.UserMgr;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.PickedPictures;
import com.sylanor.app.main.settting.my.MyInfoActivity;
import com.sylanor.app.main.settting.setting.SettingActivity;
import com.sylanor.app.main.settting.updateme.UpdateMeActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import backend.BackendServer;

/**
 * Settings and profile, from the home's menu: my info with a new avatar from the album,
 * the rename, and the settings' web entries.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    /**
     * Shared test server from Backend.use(); its baseUrl is the prefix the uploaded avatar's URL
     * is checked against.
     */
    private BackendServer backend;
    private BridgeActivity home;

    @Before
    public void logInAndOpenTheHome() throws Exception {
        backend = Backend.use();
        home = Backend.home();
        // Camera and storage permissions are granted before any test, so choosing the album is not
        // held up by a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /**
     * Clicks the side menu's setting entry and returns the SettingActivity that the home started.
     */
    private SettingActivity settings() throws Exception {
        Backend.menuEntry(home, R.id.ivSetting).performClick();
        return Backend.next(home, SettingActivity.class);
    }

    /** Picks the avatar from the album in my info's sheet; the upload and the avatar change follow. */
    private void pickAvatar(MyInfoActivity myInfo, File picture) throws Exception {
        myInfo.findViewById(R.id.fl_head).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        PickedPictures.withText(sheet.getWindow().getDecorView(), "从手机相册选择").performClick();
        // The picker is started asynchronously, so this polls until an activity for result has
        // been started; PickedPictures.pick answers that request, and without it there would be
        // nothing to answer.
        waitFor(() -> shadowOf(myInfo).peekNextStartedActivityForResult() != null);
        PickedPictures.pick(myInfo, picture);
    }

    @Test
    public void aNewAvatarAndANameAreShownAfterTheRoundTrip() throws Exception {
        SettingActivity settings = settings();
        settings.findViewById(R.id.my_info).performClick();
        MyInfoActivity myInfo = Backend.next(settings, MyInfoActivity.class);
        assertEquals("张工", ((TextView) myInfo.findViewById(R.id.user_name)).getText().toString());

        // The picture is a code encoding the text "avatar", so the file the server stores can be
        // checked later by decoding it back.
        pickAvatar(myInfo, PickedPictures.qrPicture(myInfo, "avatar"));
        // The avatar only becomes a URL under the backend's files/ path once the upload has
        // finished and the user info holds the new value.
        waitFor(() -> UserMgr.getInstance().getUserInfo().avatar != null
                && UserMgr.getInstance().getUserInfo().avatar.startsWith(backend.baseUrl() + "files/"));
        String avatar = UserMgr.getInstance().getUserInfo().avatar;
        // Fetches the stored URL directly: decoding "avatar" from it shows that the server kept
        // the uploaded image, not just a name.
        try (InputStream served = new URL(avatar).openStream()) {
            assertEquals("avatar", PickedPictures.decode(BitmapFactory.decodeStream(served)));
        }
        ImageView head = myInfo.findViewById(R.id.nivHead);
        // The head view gets a bitmap only once the image load has finished, so this polls instead
        // of asserting at once.
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable);

        myInfo.findViewById(R.id.user_name).performClick();
        UpdateMeActivity updateMe = Backend.next(myInfo, UpdateMeActivity.class);
        try {
            rename(updateMe, "张工程");
            assertEquals("修改用户名成功", ShadowToast.getTextOfLatestToast());
            // the user info fetched afterwards carries both the new name and the avatar
            assertEquals(avatar, UserMgr.getInstance().getUserInfo().avatar);
            // Opening my info again shows the name from the refreshed user info, not from the
            // field that was just edited.
            settings.findViewById(R.id.my_info).performClick();
            MyInfoActivity again = Backend.next(settings, MyInfoActivity.class);
            assertEquals("张工程", ((TextView) again.findViewById(R.id.user_name)).getText().toString());
        } finally {
            // Runs even when an assertion above fails, so the account keeps its first name for
            // later tests.
            rename(updateMe, "张工");
        }
    }

    /**
     * Types the name, submits it with the title bar's menu text, and returns only when UserMgr
     * reports that name, so the server round trip has finished.
     */
    private static void rename(UpdateMeActivity updateMe, String name) throws Exception {
        ((EditText) updateMe.findViewById(R.id.user_name)).setText(name);
        updateMe.findViewById(R.id.tv_menu).performClick();
        waitFor(() -> name.equals(UserMgr.getInstance().getUserName()));
    }

    @Test
    public void theSettingsOpenTheQrCodeAndAccountSecurityPages() throws Exception {
        SettingActivity settings = settings();
        settings.findViewById(R.id.my_qrcode_layout).performClick();
        Intent qrcode = shadowOf(settings).getNextStartedActivity();
        assertEquals(Backend.use().baseUrl() + "cloudApp/addFriends/code", qrcode.getStringExtra("webview_url"));
        settings.findViewById(R.id.account_security).performClick();
        assertEquals(Backend.use().baseUrl() + "cloudApp/set/index", shadowOf(settings).getNextStartedActivity().getStringExtra("webview_url"));
    }

    @Test
    public void aRefusedUploadOrAnEmptyPickKeepsTheAvatar() throws Exception {
        SettingActivity settings = settings();
        settings.findViewById(R.id.my_info).performClick();
        MyInfoActivity myInfo = Backend.next(settings, MyInfoActivity.class);
        String before = UserMgr.getInstance().getUserInfo().avatar;
        File empty = new File(myInfo.getCacheDir(), "empty.png");
        // createNewFile returns false when a file from an earlier run is still there, and the
        // exists() check lets the assertion pass in that case too.
        assertTrue(empty.createNewFile() || empty.exists());
        pickAvatar(myInfo, empty);
        // Waits for any toast and then compares its text, so a different message fails with a
        // readable mismatch instead of a timeout.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有上传文件", ShadowToast.getTextOfLatestToast());
        assertEquals(before, UserMgr.getInstance().getUserInfo().avatar);

        // A null picture answers the picker with nothing picked: the avatar stays as it was and my
        // info stays open.
        pickAvatar(myInfo, null);
        assertEquals(before, UserMgr.getInstance().getUserInfo().avatar);
        assertFalse(myInfo.isFinishing());
    }
}
