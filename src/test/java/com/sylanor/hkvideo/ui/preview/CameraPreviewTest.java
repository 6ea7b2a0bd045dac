/*
 * Tests camera live preview opened from the home's web page. preview() makes the page call the
 * bridge's ivmsplayv2 handler with JSON, takes the FullPreviewActivity that call started, and
 * gives its texture a surface. Each test then reads the URL from the first play window's
 * PlayViewModel and checks the screen's views. home and apiAddress are set fresh before each test,
 * and every screen is closed after it. The class also holds the static helpers runUntil, lastToast
 * and screenshot, which the other video tests import.
 */
package com.sylanor.hkvideo.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Camera live preview from the home's page (ivmsplayv2), with the stream address that the
 * page's apiaddress answers. There is no stream server, so the player reports a failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPreviewTest {

    private BridgeActivity home;
    private String apiAddress;

    @Before
    public void openTheHome() throws Exception {
        home = Backend.home();
        // The page's apiaddress field points at the test backend's camera/previewUrl route, so
        // that server answers the lookup of the stream address.
        apiAddress = Backend.use().baseUrl() + "camera/previewUrl";
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /** The page asks for a camera's preview; the preview screen it opens. */
    private FullPreviewActivity preview(String data) throws Exception {
        WebView web = home.findViewById(R.id.bridgeView);
        // "cb1" is the page's callback name for the bridge's answer.
        Backend.callFromPage(web, "ivmsplayv2", data, "cb1");
        FullPreviewActivity preview = Backend.next(home, FullPreviewActivity.class);
        // the display system hands the first window its surface
        TextureView texture = preview.findViewById(R.id.textureView);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        return preview;
    }

    /** Runs the main looper, its clock included, until done holds. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // There are at most 100 rounds. Each advances the looper clock 100 ms and sleeps 20 ms of
        // real time, so the worst case is 10 s of looper time and about 2 s of wall time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a test fails with "timed out"
        // instead of going on in a wrong state.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The text of the last toast shown, whichever way it was made. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast made with text has that text recorded by the shadow. One built from a custom
        // view has none, so its view tree is searched instead.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    /**
     * Searches depth first: the first TextView found wins, and null means the tree has no
     * TextView.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static void screenshot(Activity shown, String file) throws Exception {
        View root = shown.getWindow().getDecorView();
        // A window that is not yet laid out has width or height 0, and Bitmap.createBitmap rejects
        // zero sizes, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file name is relative to the working directory, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void thePagesCameraOpensWithTheUrlTheApiAnsweredAndItsFailureShows() throws Exception {
        FullPreviewActivity preview = preview("{\"apiaddress\":\"" + apiAddress + "\",\"videotape\":\"1\","
                + "\"postdata\":{\"appkey\":\"k\",\"appsecret\":\"s\",\"serverip\":\"cams.site.test\",\"port\":\"6304\",\"cameraid\":\"gate-01\"}}");
        PlayViewModel player = new ViewModelProvider(preview).get("PlayWindowView#0", PlayViewModel.class);
        TextView hint = preview.findViewById(R.id.hintText);
        runUntil(() -> hint.getVisibility() == View.VISIBLE);
        screenshot(preview, "camera-preview.png");

        // The expected URL combines serverip, port and cameraid from postdata.
        assertEquals("rtsp://cams.site.test:6304/openUrl/gate-01", player.getPlayUrl());
        assertTrue(hint.getText().toString().startsWith("播放失败"));
        // The record button is shown when videotape is "1"; the ivmsplay test below, with "0",
        // expects it gone.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.video_record).getVisibility());

        preview.findViewById(R.id.switch_screen_view).performClick();
        // Idling runs the orientation change that the click posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(preview, "camera-preview-full-screen.png");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, preview.getRequestedOrientation());
    }

    @Test
    public void theOldIvmsCallLogsInAndPlaysTheCamerasRealPlayUrl() throws Exception {
        WebView web = home.findViewById(R.id.bridgeView);
        Backend.callFromPage(web, "ivmsplay", "{\"address\":\"http://ivms.site.test:8080\",\"username\":\"admin\","
                + "\"password\":\"pw\",\"cameraid\":\"gate-01\",\"videotape\":\"0\"}", "cb1");
        // ivmsplay first logs in at the given address, so the activity start is awaited before
        // Backend.next looks for it.
        runUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        FullPreviewActivity preview = Backend.next(home, FullPreviewActivity.class);
        ((TextureView) preview.findViewById(R.id.textureView)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        PlayViewModel player = new ViewModelProvider(preview).get("PlayWindowView#0", PlayViewModel.class);
        // The URL stays empty until the login and the camera lookup have answered.
        runUntil(() -> !player.getPlayUrl().isEmpty());

        // the camera the page names is played
        assertTrue(player.getPlayUrl().startsWith("rtsp://ivms.site.test:554/realplay/gate-01/main?session="));
        assertEquals(View.GONE, preview.findViewById(R.id.video_record).getVisibility());
    }

    @Test
    public void aCameraWithoutIdGetsAnEmptyUrlAndAsksForOne() throws Exception {
        FullPreviewActivity preview = preview("{\"apiaddress\":\"" + apiAddress + "\",\"postdata\":{\"cameraid\":\"\"}}");
        PlayViewModel player = new ViewModelProvider(preview).get("PlayWindowView#0", PlayViewModel.class);
        // An empty cameraid gives an empty URL, so the screen asks for a URL with a toast instead
        // of loading.
        runUntil(() -> "请输入预览Url".equals(lastToast()));

        assertEquals("", player.getPlayUrl());
        assertEquals(View.GONE, preview.findViewById(R.id.loadingView).getVisibility());
    }

    @Test
    public void aCallWithoutPostdataStopsTheScreenBeforeAnyRequest() throws Exception {
        WebView web = home.findViewById(R.id.bridgeView);
        Backend.callFromPage(web, "ivmsplayv2", "{\"apiaddress\":\"" + apiAddress + "\"}", "cb1");
        // The log size is taken right after the call, as a baseline for requests made since.
        int logged = Backend.use().log().size();

        // Without postdata, no FullPreviewActivity is expected, and Backend.next is expected to
        // throw NullPointerException.
        assertThrows(NullPointerException.class, () -> Backend.next(home, FullPreviewActivity.class));
        // An unchanged log size shows that no request reached the backend.
        assertEquals(logged, Backend.use().log().size());
    }
}
