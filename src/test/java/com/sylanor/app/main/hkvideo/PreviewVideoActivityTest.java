package com.sylanor.app.main.hkvideo;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.sylanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The plain preview screen plays its stream on the view's surface, once the surface is there.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewVideoActivityTest {

    /** The player's starts so far: with no stream server each one logs that it cannot play. */
    private static long starts() {
        return ShadowLog.getLogsForTag("DefaultHatomPlayer").stream().filter(log -> log.msg.startsWith("stream player not available")).count();
    }

    @Test
    public void theStreamStartsOnlyOnceTheSurfaceIsAvailable() throws Exception {
        ActivityController<PreviewVideoActivity> screen = Robolectric.buildActivity(PreviewVideoActivity.class).setup();
        Thread.sleep(200);
        assertEquals(0, starts());

        // the display system hands the window its surface
        TextureView texture = screen.get().findViewById(R.id.textureView);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        waitFor(() -> starts() == 1);
        screen.pause().stop().destroy();
    }
}
