package com.sylanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.webkit.WebView;

import com.sylanor.app.main.activity.SplashActivity;
import com.sylanor.app.main.login.LoginActivity;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.time.Duration;

import backend.BackendServer;

/**
 * Runs the app from its launcher with Robolectric as the host: MyApplication as the manifest names
 * it, SplashActivity, the main looper past the splash delay, then prints the screen now showing
 * with its visible texts and saves a PNG of it as target/start-screen.png. With no saved login that
 * is the login screen: it then logs in as the first user of the backend stand-in (which runs on
 * loopback for it), prints the home's URL and title and saves target/home-screen.png.
 * Run: mvn -B install -DskipTests && mvn -B -pl app surefire:test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the backend stand-in on a free loopback port; the app reads its address from Network_Url
        BackendServer backend = Backend.use();
        System.out.println("Backend: " + backend.baseUrl() + " (users in stubs/src/main/resources/backend/users.json)");
        Activity splash = Backend.open(SplashActivity.class, null);
        // Three seconds of main-looper time let the splash's delayed start of the next screen
        // fire; too short an idle leaves no started intent, and the splash itself is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records started intents without launching them, so the next screen is opened
        // by hand below; null means the splash started nothing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = splash;
        if (next != null) {
            // The intent must name its class explicitly; asSubclass throws if that class is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Backend.open(type, next);
            // Runs what the new screen posted while starting, so the texts and picture show its
            // settled state.
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(shown, "start-screen.png");
        // Only the login screen leads on to the home; with a saved login the start screen is the
        // last one shown.
        if (shown instanceof LoginActivity) {
            showHome(logIn((LoginActivity) shown, "13800000001", "site1234"));
        }
    }

    /** What the user does on the login screen: agree, phone, password screen, tick, password, log in. */
    private static Activity logIn(LoginActivity login, String phone, String password) throws Exception {
        System.out.println("Logging in as " + phone + " / " + password);
        login.findViewById(R.id.agree_agreement).performClick();
        return Backend.next(Backend.logIn(login, phone, password), BridgeActivity.class);
    }

    /**
     * The home in its bridge WebView. Robolectric's WebView neither fetches nor runs pages, so the host
     * does the page's part: it reads the loaded page and makes the call its script makes once the
     * bridge is ready: setNavigation with the document's title as the workbench (type 1).
     */
    private static void showHome(Activity home) throws Exception {
        Backend.waitFor(() -> true);
        WebView web = home.findViewById(R.id.bridgeView);
        String url = shadowOf(web).getLastLoadedUrl();
        String page;
        // The page is fetched over its own URL, so it must be reachable from the host; nothing
        // loaded leaves the URL null and this fails.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Non-greedy and without DOTALL: the first title on a single line; with no match
        // setNavigation is not called.
        Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(page);
        if (title.find()) {
            Backend.callFromPage(web, "setNavigation", "{\"title\":\"" + title.group(1) + "\",\"type\":1}", "ready");
        }
        System.out.println("Home URL: " + url);
        System.out.println("Home title: " + ((TextView) home.findViewById(R.id.tv_title_web)).getText());
        show(home, "home-screen.png");
    }

    /** Prints the screen's class and visible texts and saves a PNG of it under target/. */
    private static void show(Activity shown, String file) throws Exception {
        View root = shown.getWindow().getDecorView();
        System.out.println("Showing: " + shown.getClass().getName());
        printTexts(root);
        // createBitmap throws on a zero width or height, which a view not yet laid out has; such a
        // screen gives a 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target/ must already exist, as it does under the Maven run, because FileOutputStream
        // creates no folders.
        File png = new File("target", file);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A gone or invisible view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
