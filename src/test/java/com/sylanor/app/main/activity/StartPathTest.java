/*
 * Walks the cold start from SplashActivity to LoginActivity and checks both answers to the
 * agreement popup. startToLogin asserts the SDKs are not yet initialised, lets the splash's delay
 * pass, and opens the LoginActivity intent the splash started. Each test then taps agree or
 * disagree and checks the init flag, the saved preference and whether the screen finishes.
 * backend() points the app at the local server before each test, and closeScreens destroys opened
 * activities after it.
 */
package com.sylanor.app.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;



import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.login.LoginActivity;
import com.sylanor.common.MyApplication;
import com.sylanor.utils.SharePreferenceUtilKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start as the manifest joins it: MyApplication, SplashActivity, then (no saved login)
 * LoginActivity with the agreement popup. Agreeing runs MyApplication.init() through the SDK
 * stand-ins and leaves the login screen usable; declining exits the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @After
    public void closeScreens() {
        com.sylanor.Backend.closeAll();
    }

    @Before
    public void backend() throws Exception {
        com.sylanor.Backend.use();
    }

    private LoginActivity startToLogin() {
        MyApplication app = (MyApplication) org.robolectric.RuntimeEnvironment.getApplication();
        assertNotNull(MyApplication.getInstance());
        // The SDKs must start uninitialised, so the agree test shows that the click is what starts
        // them.
        assertFalse(app.sdkIsInit());
        SplashActivity splash = Backend.open(SplashActivity.class, null);
        // Advances the looper clock by three seconds, so the splash's delayed step runs without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Backend.open(LoginActivity.class, next);
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void agreeingStartsTheSdksAndLeavesLoginUsable() {
        LoginActivity login = startToLogin();
        View agree = login.findViewById(R.id.agree_agreement);
        assertNotNull("agreement popup is showing", agree);
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MyApplication.getInstance().sdkIsInit());
        assertNotNull(MyApplication.fileCache);
        // Once agreed, the popup's views leave the hierarchy, so findViewById returns null.
        assertNull(login.findViewById(R.id.agree_agreement));
        assertTrue(SharePreferenceUtilKt.sharedPreferences(login).getBoolean("SP_IS_AGREE_AGREEMENT_KEY", false));

        EditText phone = login.findViewById(R.id.etMobile);
        phone.setText("13800000000");
        login.findViewById(R.id.tvCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the agreement box is not ticked yet, so no code is requested
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void decliningExitsTheApp() {
        LoginActivity login = startToLogin();
        TextView disagree = login.findViewById(R.id.disagree_agreement);
        // The previous manager is kept so finally can restore it even when the click exits;
        // otherwise later tests would run with exits blocked.
        SecurityManager previous = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            disagree.performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        // status stays -1 unless an exit was attempted, so 0 shows that exit(0) was called.
        assertEquals(0, status[0]);
        assertTrue(login.isFinishing());
        assertFalse(MyApplication.getInstance().sdkIsInit());
    }
}
