/*
 * Opens the app share screen from the home's menu and checks the download code end to end: the
 * image shown on screen, the copy saved to the app's pictures folder, and the link it encodes,
 * which must serve the package the backend publishes. PickedPictures.decode reads the text from a
 * bitmap each time.
 */
package com.sylanor.app.main.share;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.PickedPictures;
import com.sylanor.app.main.web.BridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * App share, from the home's menu: the download QR code shown and saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppShareJobTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /**
     * Decoded text of the view's current image, or null while the drawable is still not a
     * decodable bitmap (a cast or decode failure), so that waitFor can keep polling.
     */
    private static String shown(ImageView view) {
        try {
            return PickedPictures.decode(((BitmapDrawable) view.getDrawable()).getBitmap());
        } catch (Exception notYet) {
            return null;
        }
    }

    @Test
    public void theShownAndSavedQrCodeDecodesToTheDownloadLink() throws Exception {
        // The link the code must carry, query parameters included, exactly as the server builds
        // it.
        String link = Backend.use().baseUrl() + "yjy/general/a/qrcode/callback/download/app?type=1001&qrCodeType=5";
        BridgeActivity home = Backend.home();
        Backend.menuEntry(home, R.id.llShare).performClick();
        AppShareActivity share = Backend.next(home, AppShareActivity.class);

        ImageView qrcode = share.findViewById(R.id.app_download_qrcode);
        // the loading placeholder first, then the code that the server sent
        waitFor(() -> link.equals(shown(qrcode)));

        share.findViewById(R.id.ll_save_qrcode).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The save goes to the app's external pictures directory under a fixed file name, which is
        // read back here.
        File saved = new File(share.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "下载二维码.jpg");
        byte[] png = Files.readAllBytes(saved.toPath());
        assertEquals(link, PickedPictures.decode(BitmapFactory.decodeByteArray(png, 0, png.length)));

        // a phone that scans it downloads the published package
        byte[] apk = "a published package".getBytes(StandardCharsets.UTF_8);
        // The package is published after the code was made: the link stays the same, and what it
        // serves is whatever the server holds when the link is requested.
        Backend.use().publishApk(apk);
        try (InputStream in = new URL(link).openStream()) {
            assertArrayEquals(apk, in.readAllBytes());
        }
    }
}
