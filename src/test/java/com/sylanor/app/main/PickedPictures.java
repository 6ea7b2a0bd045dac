package com.sylanor.app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sylanor.Backend;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import backend.ProfileRoutes;

/**
 * Test host helpers for the jobs that pick pictures: the user's side of the system picker, QR code
 * pictures to pick, and reading a code back from what the screen shows.
 */
public final class PickedPictures {

    /** A PNG picture of the QR code of text, in the app's cache, drawn as the backend draws its codes. */
    public static File qrPicture(Activity context, String text) throws Exception {
        // 300 × 300 pixels, large enough for the decoder to read back.
        return save(context, ProfileRoutes.png(text, 300, 300));
    }

    /** A PNG picture of one plain colour, with no code in it. */
    public static File plainPicture(Activity context) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2F7CF6);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return save(context, png.toByteArray());
    }

    private static File save(Activity context, byte[] png) throws Exception {
        // nanoTime in the name keeps pictures saved in one test from overwriting each other.
        File file = new File(context.getCacheDir(), "picture" + System.nanoTime() + ".png");
        Files.write(file.toPath(), png);
        return file;
    }

    /** The text of the code in bitmap. */
    public static String decode(Bitmap bitmap) throws Exception {
        // One int per pixel, row by row, as RGBLuminanceSource expects: a 300 × 300 picture gives
        // 90000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // decode throws NotFoundException when there is no code, as with plainPicture.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** The user picks file (null: cancels) in the system picker that activity or its fragment opened last. */
    public static void pick(Activity activity, File file) throws InterruptedException {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Only an ACTION_GET_CONTENT request counts; any other started activity fails here.
        if (picker == null || !Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction())) {
            throw new AssertionError("no system picker open: " + picker);
        }
        if (file == null) {
            // A cancel comes back with no data intent.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        } else {
            // Uri.fromFile gives a file: uri for the picked file.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        Backend.waitFor(() -> true);
    }

    /**
     * The scanner that from started for its result: the user picks file there (null: cancels), and
     * its result goes back to from, as the system would hand it on.
     */
    public static void scan(Activity from, File file) throws InterruptedException {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started == null || !started.intent.getComponent().getClassName().equals(CaptureActivity.class.getName())) {
            throw new AssertionError("no scanner started: " + started);
        }
        // Robolectric only records started intents, so the scanner is built here from the recorded
        // one.
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup();
        CaptureActivity capture = controller.get();
        pick(capture, file);
        // After the pick, the scanner must finish by itself once it has set its result.
        if (!capture.isFinishing()) {
            throw new AssertionError("the scanner stays open");
        }
        while (shadowOf(from).getNextStartedActivity() != null) {
            // the scanner and its picker: what starts after the result is the result's
        }
        // The scanner's result code and intent go back to from under the intent it was started
        // with.
        shadowOf(from).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        controller.pause().stop().destroy();
        Backend.waitFor(() -> true);
    }

    /** The view under root that shows text. */
    public static View withText(View root, String text) {
        // contentEquals also matches spanned text. The search is depth-first, the first match in
        // child order wins, and the result is null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private PickedPictures() {
    }
}
