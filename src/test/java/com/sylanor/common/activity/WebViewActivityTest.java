package com.sylanor.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plain web screen, which nothing in the app starts: opened from the home through its own
 * jumpToWebView, its page loaded, and loaded again by the title bar's refresh icon.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void theRefreshIconReloadsThePage() throws Exception {
        BridgeActivity home = Backend.home();
        // A page on the test backend, so loading it needs no outside network.
        String page = Backend.use().baseUrl() + "cloudApp/notice/index";
        WebViewActivity.jumpToWebView(home, page, "通知");
        WebViewActivity screen = Backend.next(home, WebViewActivity.class);
        WebView web = screen.findViewById(R.id.webview);
        // The screen loads the URL it was given, unchanged.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        screen.findViewById(R.id.iv_menu).performClick();
        // One click gives exactly one reload of the same view, not a second load.
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
