/*
 * Plays a local recording through LocalVideoPlayActivity from start to finish. The test writes a 1
 * KB file of zeros at the app's record path and registers with ShadowMediaPlayer that this path
 * lasts 125,000 ms. It then opens the activity on that path and gives its texture a surface. From
 * there it steps the main looper's clock to check the time labels, pause and resume, the end
 * state, and a restart from a seek position.
 */
package com.sylanor.hkvideo.ui.local;

import static com.sylanor.hkvideo.ui.preview.CameraPreviewTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.hkvideo.ui.preview.CameraPreviewTest;
import com.sylanor.hkvideo.utils.MyUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * A local recording: LocalVideoPlayActivity plays the file through the player's platform
 * MediaPlayer, with its times, pause and end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalVideoPlayTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void aRecordingPlaysWithItsTimesPausesAndEnds() throws Exception {
        String path = MyUtils.getLocalRecordPath(RuntimeEnvironment.getApplication());
        // The file only has to exist at the path; its bytes are never decoded, because the
        // registered media info supplies the duration.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[1024]);
        }
        // what the platform's decoder reads from the file: a recording of 2:05
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(125_000, 0));
        LocalVideoPlayActivity screen = Backend.open(LocalVideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocalVideoPlayActivity.class).putExtra("mediaFilePath", path));
        ((TextureView) screen.findViewById(R.id.texture_view)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        TextView played = screen.findViewById(R.id.left_time_text);
        TextView pause = screen.findViewById(R.id.pause_button);

        runUntil(() -> "02:05".equals(((TextView) screen.findViewById(R.id.right_time_text)).getText().toString()));
        // Each runUntil round advances 100 ms, so reaching 3 s of play takes about 30 rounds.
        runUntil(() -> "00:03".equals(played.getText().toString()));
        CameraPreviewTest.screenshot(screen, "local-play.png");

        pause.performClick();
        assertEquals("播放", pause.getText().toString());
        // While paused, the pause button offers resume and the sound button is disabled.
        assertFalse(screen.findViewById(R.id.sound_button).isEnabled());
        pause.performClick();
        assertEquals("暂停", pause.getText().toString());

        // 130 s of looper time runs past the 125 s length, so the player completes. The checks
        // that follow show the end state: start image shown, played time reset, pause disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.start_image).getVisibility());
        assertEquals("00:00", played.getText().toString());
        assertTrue(!pause.isEnabled());

        // the thumb put at the middle after the end: the next start plays from there
        ((SeekBar) screen.findViewById(R.id.seek_bar)).setProgress(50);
        ((TextureView) screen.findViewById(R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(0));
        screen.findViewById(R.id.start_image).performClick();
        // Comparing strings works here because both fields are two zero-padded digits. 01:02 is 62
        // s, just under half of 125 s (62.5 s), so playback resumed near the thumb.
        runUntil(() -> played.getText().toString().compareTo("01:02") >= 0);
    }
}
