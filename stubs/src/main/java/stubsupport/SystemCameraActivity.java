package stubsupport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in support shared by the camera screens of the stand-ins (the face capture, the OCR ID-card
 * camera): takes one photo through the system camera app, saves the picture it returns as a JPEG in
 * the subclass's file and hands the file on; without a camera app or a photo it finishes with
 * RESULT_CANCELED.
 */
public abstract class SystemCameraActivity extends Activity {
    private static final String TAG = "SystemCamera";
    private static final int REQUEST_CAMERA = 1;

    /** Where the photo is saved. */
    protected abstract File photoFile();

    /** The photo has been saved in file; the subclass finishes the screen. */
    protected abstract void onCaptured(File file);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the camera app is already open
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no camera app", e);
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (photo == null) {
            cancel();
            return;
        }
        File file = photoFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Log.w(TAG, "photo not saved", e);
            cancel();
            return;
        }
        onCaptured(file);
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
