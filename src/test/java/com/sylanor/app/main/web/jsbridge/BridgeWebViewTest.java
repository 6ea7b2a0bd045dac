/*
 * Tests BridgeWebView on its own, in a bare Application, with MyClient as its client. Page loads
 * are simulated through the shadow's successful load callbacks, and page-side calls are made by
 * reflection on the object registered as AndroidBridge. The main looper is idled by hand, so a
 * test can check the state both before and after a posted handler runs. The last evaluated
 * JavaScript is how each test reads what native code sent to the page.
 */
package com.sylanor.app.main.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sylanor.app.main.web.jsbridge.client.MyClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The native half of the page bridge: the page script's calls reach the registered handler on the
 * main thread and its answer goes back to the page's callback; native calls wait for the page's
 * bridge and receive the page's reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeWebViewTest {

    private BridgeWebView webView;
    private ShadowWebView shadowWebView;

    @Before
    public void setUp() {
        webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        webView.setWebViewClient(new MyClient(webView));
        shadowWebView = shadowOf(webView);
    }

    /** Loads a page the way WebView reports a successful load to the view's client. */
    private void loadPage() {
        // The callbacks are set up before loadUrl so that the client's finished callback runs for
        // this load and injects the bridge script.
        shadowWebView.performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("https://h5.test/index.html");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls a method of the object the page script sees as window.AndroidBridge. */
    private void callFromPage(String method, String... args) throws Exception {
        Object nativeBridge = shadowWebView.getJavascriptInterface("AndroidBridge");
        Class<?>[] types = new Class<?>[args.length];
        // Every bridge method takes only strings, one parameter per argument, so null arguments
        // still select the right method.
        java.util.Arrays.fill(types, String.class);
        Method m = nativeBridge.getClass().getMethod(method, types);
        m.setAccessible(true);
        // Cast to Object[] so the arguments are passed one by one and not as a single array.
        m.invoke(nativeBridge, (Object[]) args);
    }

    @Test
    public void loadedPageGetsTheBridgeScript() {
        loadPage();

        String script = shadowWebView.getLastEvaluatedJavascript();
        assertTrue(script.contains("window.WebViewJavascriptBridge = {"));
        assertTrue(script.contains("window.AndroidBridge"));
    }

    @Test
    public void pageCallRunsHandlerOnMainThreadAndAnswersCallback() throws Exception {
        List<String> received = new ArrayList<>();
        webView.registerHandler("getToken", (data, function) -> {
            received.add(data);
            function.onCallBack("{\"status\":\"success\",\"msg\":\"a \\\"b\\\"\\n\u2028\"}");
        });
        loadPage();

        callFromPage("callNative", "getToken", "{\"a\":1}", "cb_1_5");
        // The handler is posted to the main thread, so it has not run until the looper is idled.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("{\"a\":1}", received.get(0));
        assertEquals("window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleResponse("
                        + "\"cb_1_5\",\"{\\\"status\\\":\\\"success\\\",\\\"msg\\\":\\\"a \\\\\\\"b\\\\\\\"\\\\n\\u2028\\\"}\");",
                shadowWebView.getLastEvaluatedJavascript());
    }

    @Test
    public void pageCallWithoutDataOrCallbackGetsNoAnswer() throws Exception {
        List<String> received = new ArrayList<>();
        webView.registerHandler("logout", (data, function) -> {
            received.add(data);
            function.onCallBack("done");
        });
        // With null data and a null callback id, the handler gets "" and nothing is evaluated,
        // because there is no callback to answer.
        callFromPage("callNative", "logout", null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("", received.get(0));
        assertNull(shadowWebView.getLastEvaluatedJavascript());
    }

    @Test
    public void nativeCallWaitsForPageBridgeAndReceivesReply() throws Exception {
        List<String> replies = new ArrayList<>();
        // Called before any page has loaded, so nothing is evaluated until the load injects the
        // page's bridge.
        webView.callHandler("notifyOnBackPressed", "", replies::add);
        assertNull(shadowWebView.getLastEvaluatedJavascript());

        loadPage();
        String call = shadowWebView.getLastEvaluatedJavascript();
        Matcher matcher = Pattern
                .compile("^WebViewJavascriptBridge\\._handleMessageFromNative\\(\"notifyOnBackPressed\",\"\",\"(native_cb_[0-9_]+)\"\\);$")
                .matcher(call);
        assertTrue(call, matcher.matches());

        // The page answers using the generated id that it received in the call.
        callFromPage("respondToNative", matcher.group(1), "{\"isConsumed\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        assertEquals("{\"isConsumed\":true}", replies.get(0));

        // one reply per call
        callFromPage("respondToNative", matcher.group(1), "again");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
    }
}
