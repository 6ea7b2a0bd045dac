/*
 * Drives the video module's start screen through Robolectric and the two screens its buttons open.
 * open() starts MainActivity, taps a button, takes the activity that click started and hands it a
 * 1280x720 surface. play() then types a URL, taps start and waits for the failure hint before
 * reading the URL from the window's view model. Each test chains the two helpers, except the
 * empty-URL case, which stops after the click. The waiting, toast and screenshot helpers come from
 * CameraPreviewTest.
 */
package com.sylanor.hkvideo.ui;

import static com.sylanor.hkvideo.ui.preview.CameraPreviewTest.lastToast;
import static com.sylanor.hkvideo.ui.preview.CameraPreviewTest.runUntil;
import static com.sylanor.hkvideo.ui.preview.CameraPreviewTest.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.hkvideo.ui.playback.PlaybackActivity;
import com.sylanor.hkvideo.ui.preview.PlayViewModel;
import com.sylanor.hkvideo.ui.preview.PreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The video module's own start screen, and the playback and preview screens it opens with
 * a typed URL. There is no stream server, so the player reports a failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoModuleTest {

    @After
    public void closeScreens() {
        // Every activity is closed after each test, so a screen started by one test cannot be what
        // Backend.next returns in the next test.
        Backend.closeAll();
    }

    /** From the module's start to the screen its button opens, with the first window's surface ready. */
    private static <T extends Activity> T open(int button, Class<T> type) throws Exception {
        MainActivity start = Backend.open(MainActivity.class, null);
        // The screenshot is taken before the click, so the image shows the start screen itself.
        screenshot(start, "video-module.png");
        start.findViewById(button).performClick();
        // The screen's surface listener is then called by hand, as the display system would call
        // it, so the first play window has a surface to play into.
        T screen = Backend.next(start, type);
        ((TextureView) screen.findViewById(R.id.textureView)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        return screen;
    }

    /** Types the URL, presses start and waits for the window's answer; the URL the window played. */
    private static String play(Activity screen, int edit, int start, String url) throws Exception {
        ((EditText) screen.findViewById(edit)).setText(url);
        screen.findViewById(start).performClick();
        TextView hint = screen.findViewById(R.id.hintText);
        // runUntil allows at most 100 rounds of 100 ms of looper time; the hint becoming visible
        // is the sign that the player has answered.
        runUntil(() -> hint.getVisibility() == View.VISIBLE);
        // Only the failure prefix is checked; whatever text follows it is not pinned.
        assertTrue(hint.getText().toString().startsWith("播放失败"));
        // The key has to match the one the screen's first play window uses, because
        // ViewModelProvider.get with an unknown key creates a new model that has no URL.
        return new ViewModelProvider((androidx.activity.ComponentActivity) screen).get("PlayWindowView#0", PlayViewModel.class).getPlayUrl();
    }

    @Test
    public void theStartOpensPlaybackOfATypedUrl() throws Exception {
        PlaybackActivity playback = open(R.id.playbackButton, PlaybackActivity.class);
        String played = play(playback, R.id.playbackUrlEdit, R.id.startPlaybackButton, "rtsp://nvr.site.test/playback/gate-01");
        screenshot(playback, "video-playback.png");

        // Equality shows that the typed text reached the player unchanged.
        assertEquals("rtsp://nvr.site.test/playback/gate-01", played);
    }

    @Test
    public void theStartOpensPreviewOfATypedUrl() throws Exception {
        PreviewActivity preview = open(R.id.previewButton, PreviewActivity.class);
        String played = play(preview, R.id.previewUrlEdit, R.id.startPreviewButton, "rtsp://nvr.site.test/live/gate-01");
        screenshot(preview, "video-preview.png");

        assertEquals("rtsp://nvr.site.test/live/gate-01", played);
    }

    @Test
    public void playbackWithoutUrlAsksForOne() throws Exception {
        PlaybackActivity playback = open(R.id.playbackButton, PlaybackActivity.class);
        ((EditText) playback.findViewById(R.id.playbackUrlEdit)).setText("");
        playback.findViewById(R.id.startPlaybackButton).performClick();
        // The test waits for a toast rather than the hint, because with no URL no playback is
        // attempted.
        runUntil(() -> "请输入回放Url".equals(lastToast()));

        // The loading view stays gone, showing that the click stopped before any load began.
        assertEquals(View.GONE, playback.findViewById(R.id.loadingView).getVisibility());
    }
}
