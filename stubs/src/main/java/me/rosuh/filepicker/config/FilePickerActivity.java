/*
 * Stand-in for AndroidFilePicker (me.rosuh:AndroidFilePicker), which the registry does not serve:
 * the picker screen. It opens the system document picker (ACTION_OPEN_DOCUMENT, any type), copies
 * the picked files (at most the configured number) into the app's cache so callers get paths,
 * keeps them for FilePickerManager.obtainData() and finishes with RESULT_OK, or RESULT_CANCELED
 * when nothing was picked. Declare it with a translucent theme.
 */
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubsupport.PickedFiles;

public class FilePickerActivity extends Activity {
    static final String EXTRA_MAX_SELECTABLE = "max_selectable";
    private static final String TAG = "FilePicker";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the system picker is already open
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no document picker", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> picked = PickedFiles.of(data, Integer.MAX_VALUE);
        final int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        final Context app = getApplicationContext();
        // copying may take a while: off the main thread
        new Thread(() -> {
            final List<String> paths = new ArrayList<>();
            for (Uri uri : picked) {
                if (paths.size() >= max) {
                    break;
                }
                // one folder per pick keeps the original file name, which callers show and upload
                File copy = PickedFiles.copy(app, uri, new File(app.getCacheDir(), "filepicker/" + System.nanoTime()),
                        PickedFiles.displayName(app, uri, "file"));
                if (copy != null) {
                    paths.add(copy.getAbsolutePath());
                }
            }
            runOnUiThread(() -> {
                FilePickerManager.saveData(paths);
                setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK);
                finish();
            });
        }).start();
    }

}
